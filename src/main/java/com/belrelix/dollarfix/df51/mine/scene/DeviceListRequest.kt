/*
 * Two equivalent UrlRequest configurations: each sets DeviceListClient as the client and adds the
 * device-list method parameter.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.request.UrlRequest

val deviceListRequest: UrlRequest.() -> Unit = {
    setClient(DeviceListClient)
    param("method", "usercenter.userdevice.list")
}

object DeviceListRequest: Function1<UrlRequest,Unit> {
    override fun invoke(p1: UrlRequest) {
        p1.setClient(DeviceListClient)
        p1.param("method", "usercenter.userdevice.list")
    }
}
