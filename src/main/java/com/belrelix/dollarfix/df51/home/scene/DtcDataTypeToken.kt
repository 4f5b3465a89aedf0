package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.entity.DtcBean

/**
 * Captures the nested DtcBean.DtcData type so the converter can target it.
 */
class DtcDataTypeToken : TypeToken<DtcBean.DtcData>()
