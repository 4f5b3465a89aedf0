/*
 * Defines postString, which calls Net's Post with a String response type and passes the url, tag
 * and setUp block through unchanged.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.postString(
    url: String,
    tag: Any? = null,
    noinline setUp: BodyRequest.() -> Unit = {}
) = Post<String>(url, tag, setUp)
