/*
 * Captures OptionJsonBean as a runtime Type for postDownloadOptionJson's converter.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.api.download.bean.OptionJsonBean

class DownloadOptionJsonToken : TypeToken<OptionJsonBean>()
