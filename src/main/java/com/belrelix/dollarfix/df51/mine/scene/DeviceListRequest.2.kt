package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.request.UrlRequest

object DeviceListRequest: Function1<UrlRequest,Unit> {
    override fun invoke(p1: UrlRequest) {
        // Every device-list request is built with DeviceListClient, so its client setup applies to
        // this call.
        p1.client = DeviceListClient
        p1.param("method", "usercenter.userdevice.list")
    }
}
