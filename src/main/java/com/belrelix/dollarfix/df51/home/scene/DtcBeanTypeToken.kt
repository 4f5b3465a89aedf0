/*
 * Subclassing TypeToken captures DtcBean as the generic argument, which postDtcBean's converter
 * reads.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.entity.DtcBean

class DtcBeanTypeToken : TypeToken<DtcBean>()
