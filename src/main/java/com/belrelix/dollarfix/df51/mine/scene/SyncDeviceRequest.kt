package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.db.entity.DeviceListEntity

/**
 * Configures the device-sync POST: a client retrying twice, the method name and the
 * device's name and serial number.
 */
internal class SyncDeviceRequest(
    private val entity: DeviceListEntity
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // RetryInterceptor(2) allows two retries, so up to three attempts.
        post.setClient { addInterceptor(RetryInterceptor(2)) }
        post.param("method", "usercenter.userdevice.store")
        post.param("deviceName", entity.deviceName)
        post.param("deviceSn", entity.deviceSn)
    }
}
