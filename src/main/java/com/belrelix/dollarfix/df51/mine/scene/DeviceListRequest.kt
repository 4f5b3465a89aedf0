package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.request.UrlRequest

/**
 * Request setup for the device list: uses the device client and selects the list method by the
 * "method" query parameter.
 */
val deviceListRequest: UrlRequest.() -> Unit = {
    setClient(deviceClientSetup)
    param("method", "usercenter.userdevice.list")
}
