// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: lifecycle-bound coroutine scope.
package com.drake.net.scope

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.request.cancelGroup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch as launchCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope that is cancelled when [lifecycleOwner] is destroyed. A failure of its
 * block goes to the [catch] block, or to [handleError] when none is set; [finally] runs after the
 * block in any case. Cancelling the scope also cancels the HTTP calls started in it.
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {

    protected var catch: (AndroidScope.(Throwable) -> Unit)? = null
    protected var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    /** Also the group of the requests made in this scope (see Get/Post). */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleFailure(throwable) }

    private val job = SupervisorJob().apply { invokeOnCompletion { cancelGroup(exceptionHandler) } }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + job

    init {
        lifecycleOwner?.let { owner ->
            val observe = {
                owner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.lifecycle.removeObserver(this)
                            cancel()
                        }
                    }
                })
            }
            if (Looper.myLooper() == Looper.getMainLooper()) observe() else Handler(Looper.getMainLooper()).post(observe)
        }
    }

    /** Starts [block] in this scope. */
    internal open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launchCoroutine(block = block).invokeOnCompletion { finally?.invoke(this, it) }
        return this
    }

    /** Handles a failure of the block (instead of [handleError]). */
    open fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        catch = block
        return this
    }

    /** Runs when the block ends, with its failure or null. */
    open fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        finally = block
        return this
    }

    /** Cancels the scope, and with it the requests started in it. */
    fun cancel(cause: CancellationException? = null) {
        job.cancel(cause)
    }

    /** A failure of the block: given to [catch] when set, else logged. */
    protected open fun handleFailure(e: Throwable) {
        catch?.invoke(this, e) ?: handleError(e)
    }

    /** What happens with a failure nobody catches: it is logged. */
    open fun handleError(e: Throwable) {
        Log.e("AndroidScope", e.toString(), e)
    }
}
