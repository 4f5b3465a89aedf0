/*
 * OkHttp builder block giving car requests one-minute connect and read timeouts.
 */
package com.evtavo.baisc.eventmodel

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

internal val AutoSelectCarClientConfig: OkHttpClient.Builder.() -> Unit = {
    // 连接超时
    connectTimeout(1, TimeUnit.MINUTES)
    // 读取超时
    readTimeout(1, TimeUnit.MINUTES)
}
