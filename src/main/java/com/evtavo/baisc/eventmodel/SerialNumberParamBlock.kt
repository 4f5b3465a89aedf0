/*
 * Request block that sets the sn parameter from the messenger's device serial number on each call.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.request.UrlRequest

/**
 * 为请求添加设备序列号参数 sn
 */
internal class SerialNumberParamBlock(private val messenger: CarIconMessenger) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.param("sn", messenger.device.sn().get())
    }
}
