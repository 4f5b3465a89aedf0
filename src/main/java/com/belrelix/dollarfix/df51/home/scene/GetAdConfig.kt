/*
 * Request configuration block that leaves the given UrlRequest unchanged.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.request.UrlRequest

internal object GetAdConfig : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
    }

}
