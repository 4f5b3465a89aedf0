// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: retry interceptor.
package com.drake.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** Sends a request again, up to [max] more times, while it fails with an IOException. */
class RetryInterceptor(var max: Int = 3) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var retried = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (retried >= max || chain.call().isCanceled()) throw e
                retried++
            }
        }
    }
}
