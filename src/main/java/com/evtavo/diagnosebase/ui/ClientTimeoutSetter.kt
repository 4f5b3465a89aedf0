/*
 * Sets two-minute read and write timeouts on an OkHttp client builder.
 */
package com.evtavo.diagnosebase.ui

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

internal val ClientTimeoutSetter: OkHttpClient.Builder.() -> Unit = {
    readTimeout(2, TimeUnit.MINUTES)
    writeTimeout(2, TimeUnit.MINUTES)
}
