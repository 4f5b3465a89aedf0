/*
 * Client setup shared, as one object, by every task-list GET that CommunityTaskListRequest builds.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor

import okhttp3.OkHttpClient

internal object CommunityTaskListRetryClient : (OkHttpClient.Builder) -> Unit {
  override fun invoke(builder: OkHttpClient.Builder) {
    // Every call made with this client is retried up to 3 times on failure.
    builder.addInterceptor(RetryInterceptor(3))
  }
}
