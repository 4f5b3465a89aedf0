/*
 * Configures a request with the firmware version method and the scene's sn as parameters.
 */
package com.evtavo.diagnosebase.ui

import com.drake.net.request.UrlRequest

class OnlineVersionRequestBlock(private val scene: FirmwareFixNewScene) : Function1<UrlRequest, Unit> {
    override fun invoke(it: UrlRequest) {
        it.param("method", "firmware.version")
        it.param("sn", scene.sn)
    }
}
