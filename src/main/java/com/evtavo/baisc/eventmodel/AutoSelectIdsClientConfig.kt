/*
 * OkHttp builder block that sets one-minute connect and read timeouts for ids requests.
 */
package com.evtavo.baisc.eventmodel

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

internal val AutoSelectIdsClientConfig: OkHttpClient.Builder.() -> Unit = {
    // 连接超时
    connectTimeout(1, TimeUnit.MINUTES)
    // 读取超时
    readTimeout(1, TimeUnit.MINUTES)
}
