/*
 * Sets a UrlRequest to use VehicleListClient's client setup and adds the method parameter for the
 * vehicle list call.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.request.UrlRequest

object VehicleListRequest : Function1<UrlRequest, Unit> {
    override fun invoke(p1: UrlRequest) {
        p1.client = VehicleListClient
        p1.param("method", "usercenter.uservehicles.list")
    }
}
