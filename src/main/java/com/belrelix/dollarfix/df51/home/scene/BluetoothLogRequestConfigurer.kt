/*
 * Request setup block for the bluetooth log create call: it adds a retry interceptor to the
 * request's client and sets the method and scene serial parameters.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest

internal class BluetoothLogRequestConfigurer(
    private val scene: TabHomeScene,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(3))
        }

        request.param("method", "bluetooth.log.create")
        // The serial is read from the scene each time the block runs, not captured when the
        // configurer is built.
        request.param("sn", scene.sn)
    }
}
