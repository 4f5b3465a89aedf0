package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.request.UrlRequest
import com.evtavo.baisc.utils.PhoneInfoUtils
import java.util.Locale

/**
 * Soft package params
 */
internal fun dndSoftPackageParams(sn: String): UrlRequest.() -> Unit =
        {
            setClient(dndRetryClient)
            param("method", "dndsoft.softinfo.list")
            param("language", Locale.getDefault().language)
            param("sn", sn)
            param("app_type", if (PhoneInfoUtils.getAppBit() == "64") "3" else "2")
        }
