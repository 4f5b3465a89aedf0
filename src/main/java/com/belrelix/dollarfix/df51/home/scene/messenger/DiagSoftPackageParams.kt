package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.request.UrlRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.utils.PhoneInfoUtils
import com.evtavo.baisc.utils.lang.LangManager

/**
 * Soft package params
 */
internal fun diagSoftPackageParams(sn: String): UrlRequest.() -> Unit =
    {
        setClient(diagRetryClient)
        param("device_sn", sn)
        param("lan_type", LangManager.lanId)
        param("app_type", if (PhoneInfoUtils.getAppBit() == "64") "3" else "2")
        setConverter(SerializationConverter1(ConverterEnum.THINK_DEVICE))
    }
