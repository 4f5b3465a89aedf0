/*
 * Per-request setup for the icon fetch: it uses the icon client settings and the THINK_BBS
 * converter, and sends the default sn as the sn parameter.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.request.UrlRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.utils.CarIconUtils

internal val DeviceIconRequest : UrlRequest.() -> Unit = {
    // 为这个请求配置独立的OkHttpClient
    setClient(DeviceIconClientConfig)

    converter = SerializationConverter1(ConverterEnum.THINK_BBS)
    param("sn", CarIconUtils.getInstance().defaultSn)
}
