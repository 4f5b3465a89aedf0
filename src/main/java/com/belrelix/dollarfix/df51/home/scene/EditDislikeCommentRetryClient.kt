/*
 * Adds Net's RetryInterceptor, built with 3, to the OkHttp builder of edit-dislike requests.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.interceptor.RetryInterceptor
import okhttp3.OkHttpClient

object EditDislikeCommentRetryClient: (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        builder.addInterceptor(RetryInterceptor(3))
    }
}
