/*
 * Captures DownLoadBinBean as a full generic type for the converter call.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.api.download.bean.DownLoadBinBean

internal class GetOnlineVerTypeToken : TypeToken<DownLoadBinBean>()
