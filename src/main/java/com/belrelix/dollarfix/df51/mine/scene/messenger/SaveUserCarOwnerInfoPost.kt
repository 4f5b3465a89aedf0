/*
 * Builds and runs a POST BodyRequest inside a coroutine, returning the response converted to a
 * String.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

private suspend fun CoroutineScope.saveUserCarOwnerInfoPost(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
): String {
    // Throws a CancellationException if the coroutine is already cancelled, so no request is
    // started.
    coroutineContext.ensureActive()
    return BodyRequest().apply {
        this.path = path
        this.method = Method.POST
        this.group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        // Runs last, so the block can override the path, method and group set above.
        block?.invoke(this)
    }.execute<String>()
}
