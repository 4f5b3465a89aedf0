/*
 * Request configuration that adds a `RetryInterceptor(2)` to the client and sets the "method"
 * parameter for the user-vehicle list call.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.UrlRequest

private val UserVehicleListRequest: UrlRequest.() -> Unit = {
    setClient {
        addInterceptor(RetryInterceptor(2))
    }
    param("method", "usercenter.uservehicles.list")
}
