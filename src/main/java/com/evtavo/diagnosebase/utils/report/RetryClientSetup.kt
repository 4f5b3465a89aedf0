package com.evtavo.diagnosebase.utils.report

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

/**
 * Client setup that adds a retry interceptor (2 retries)
 */
object RetryClientSetup : (OkHttpClient.Builder) -> Unit {
    /**
     * Each call adds another interceptor, so applying this twice stacks retries.
     */
    override fun invoke(setClient: OkHttpClient.Builder) {
        setClient.addInterceptor(RetryInterceptor(2))
    }
}
