package com.belrelix.dollarfix.basic.manager

import com.drake.net.interceptor.RetryInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

// 60 s timeouts with up to 3 retries for the license request
internal val NewDiagBigLicenseClientSetup: (OkHttpClient.Builder) -> Unit = {
    it.run {
        // The call timeout covers the whole call, including any retries by the interceptor below.
        callTimeout(60, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        connectTimeout(60, TimeUnit.SECONDS)
        addInterceptor(RetryInterceptor(3))
    }
}
