/*
 * Sets up the log request: it uses the retrying client and adds the method name and the scene's
 * serial number as parameters.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.request.UrlRequest

internal class BluetoothLogRequestConfig(private val scene: TabHomeScene) :
    (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        request.setClient(BluetoothLogRetryClient)
        request.param("method", "bluetooth.log.get")
        request.param("sn", scene.sn)
    }
}
