/*
 * Configures the OkHttp client builder for the comment-list request by adding a RetryInterceptor
 * with the value 3.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

internal object DynamicDetailCommentClient: (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.addInterceptor(RetryInterceptor(3))
    }
}
