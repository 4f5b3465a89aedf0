/*
 * Builds and runs a GET UrlRequest inside a coroutine, returning the response as a String.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

private suspend fun CoroutineScope.getString(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)?
): String {
    // If the coroutine is already cancelled, this throws a CancellationException before any
    // request is built.
    coroutineContext.ensureActive()
    return UrlRequest().apply {
        this.path = path
        this.method = Method.GET
        this.group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        // Runs last, so the block can replace any of the settings made above.
        block?.invoke(this)
    }.execute()
}
