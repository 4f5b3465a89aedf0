// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: scope for network work.
package com.drake.net.scope

import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.R
import com.drake.net.utils.runMain
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch as launchCoroutine

/**
 * An [AndroidScope] for requests: a failure nobody catches is shown to the user, and a [preview]
 * block (local or cached data) can run before the main block.
 */
open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, dispatcher) {

    private var preview: (suspend CoroutineScope.() -> Unit)? = null
    private var breakError = false
    private var previewErrorEnds = false
    private var previewSucceeded = false

    override fun launch(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        launchCoroutine {
            preview?.let {
                try {
                    it()
                    previewSucceeded = true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    if (previewErrorEnds) throw e
                    Net.debug(e)
                }
            }
            block()
        }.invokeOnCompletion { finally?.invoke(this, it) }
        return this
    }

    /**
     * Runs [block] before the main block (which starts after this call returns). A failure of the
     * preview is logged, or ends the scope when [previewErrorEnds]. Once the preview succeeded, a
     * failure of the main block is only logged when [breakError].
     */
    fun preview(breakError: Boolean = false, previewErrorEnds: Boolean = false, block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        this.breakError = breakError
        this.previewErrorEnds = previewErrorEnds
        preview = block
        return this
    }

    override fun handleFailure(e: Throwable) {
        if (breakError && previewSucceeded) Net.debug(e) else super.handleFailure(e)
    }

    /** Logs the failure and shows its message. */
    override fun handleError(e: Throwable) {
        super.handleError(e)
        if (!NetConfig.isAppInitialized()) return
        val text = e.message?.takeIf { it.isNotBlank() } ?: NetConfig.app.getString(R.string.no_error_message)
        runMain { Toast.makeText(NetConfig.app, text, Toast.LENGTH_SHORT).show() }
    }
}
