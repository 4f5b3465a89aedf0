/*
 * Supplies the setUp block for the user number count request: it adds a retry interceptor and an
 * optional id parameter taken from the message.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import android.text.TextUtils
import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserNumberCount
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.UrlRequest

internal class QueryUserNumberCountRequestBlock(
    private val intent: QueryUserNumberCount
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(3))
        }
        // TextUtils.isEmpty is true for both null and empty ids, so in either case the request
        // goes out without an id parameter.
        if (!TextUtils.isEmpty(intent.id)) {
            request.param("id", intent.id)
        }
    }


}
