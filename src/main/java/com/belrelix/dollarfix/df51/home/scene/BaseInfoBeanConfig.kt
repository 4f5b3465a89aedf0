/*
 * Configures the home page info request by adding RetryInterceptor(2) to its client and setting
 * the method parameter to dndsoft.apphomepage.info.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.UrlRequest

internal object BaseInfoBeanConfig : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(2))
        }
        request.param("method", "dndsoft.apphomepage.info")
    }
}
