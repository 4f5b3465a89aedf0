package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.entity.DtcBean

/**
 * Captures the nested DtcBean.data1 type so the converter can target it.
 */
class DtcDataTypeToken : TypeToken<DtcBean.data1>()
