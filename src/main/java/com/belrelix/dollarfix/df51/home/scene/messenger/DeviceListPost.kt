/*
 * Per-request setup for the device list body request: it uses the list client settings and parses
 * responses with the THINK_BBS converter.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal val DeviceListPost : BodyRequest.() -> Unit = {
    // 为这个请求配置独立的OkHttpClient
    setClient(DeviceListClientConfig)
    converter = SerializationConverter1(ConverterEnum.THINK_BBS)
}
