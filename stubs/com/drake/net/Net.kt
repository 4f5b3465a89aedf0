// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: request factory and log.
package com.drake.net

import android.util.Log
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest

object Net {
    private const val TAG = "Net"

    /** A GET request to run with execute/enqueue. */
    fun get(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): UrlRequest =
        UrlRequest().apply {
            setPath(path)
            method = Method.GET
            tag(tag)
            block?.invoke(this)
        }

    /** A POST request to run with execute/enqueue. */
    fun post(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BodyRequest =
        BodyRequest().apply {
            setPath(path)
            method = Method.POST
            tag(tag)
            block?.invoke(this)
        }

    /** Logs the messages (a Throwable with its stack trace). */
    fun debug(vararg message: Any?) {
        message.forEach {
            if (it is Throwable) Log.d(TAG, it.toString(), it) else Log.d(TAG, it.toString())
        }
    }
}
