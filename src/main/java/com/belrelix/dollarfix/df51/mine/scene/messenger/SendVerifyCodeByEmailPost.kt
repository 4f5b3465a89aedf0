/*
 * Builds a POST BodyRequest from a path, a tag and an optional block inside a coroutine, then runs
 * it and returns the body as a String.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

private suspend fun CoroutineScope.sendVerifyCodeByEmailPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): String {
    coroutineContext.ensureActive()
    return BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        // Stores the scope's CoroutineExceptionHandler, or null if there is none, as the request's
        // group.
        this.group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }.execute<String>()
}
