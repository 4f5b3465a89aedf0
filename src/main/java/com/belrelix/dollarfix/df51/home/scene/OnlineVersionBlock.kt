/*
 * Request customizer that adds a firmware version method parameter and the scene's sn as request
 * parameters.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.request.UrlRequest

private class OnlineVersionBlock(
    private val scene: TabHomeScene,
) : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        request.param("method", "firmware.version")
        request.param("sn", scene.sn)
    }
}
