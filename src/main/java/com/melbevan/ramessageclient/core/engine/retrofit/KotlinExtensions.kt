/*
 * Bridges callback-based remote calls and reflective method invocation into Kotlin coroutines.
 * awaitResponse suspends until the remote listener delivers a Message, then builds the result from
 * it. invokeCompat and invokeSuspend let reflection call suspend functions by passing the caller's
 * continuation as the extra trailing argument.
 */
package com.melbevan.ramessageclient.core.engine.retrofit

import android.os.Message
import android.os.Parcelable
import com.melbevan.model.RaRequestTypeParameter
import com.melbevan.ramessageclient.RaClientApi
import com.melbevan.ramessageclient.core.listener.RaRemoteMessageListener
import com.melbevan.ramessageclient.core.util.ResponseHandler
import com.melbevan.ramessageservice.util.ServerUtil
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.resume
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

/**
 * 挂起直到远程方法调用的响应到达。
 */
@SuppressWarnings("UNCHECKED_CAST")
internal suspend fun <T : Any, F : Parcelable> awaitResponse(
    clientPackageName: String,
    methodName: String,
    parameters: ArrayList<RaRequestTypeParameter>,
    argsList: ArrayList<F>
): T {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
        }
        RaClientApi.INSTANCE.remoteMethodCallAsync(clientPackageName, methodName, parameters, argsList, object : RaRemoteMessageListener {
            override fun onMessageArrived(message: Message?) {
                // The isActive check skips resuming after cancellation; the cancellation handler
                // is empty, so the remote call itself is not stopped.
                if (continuation.isActive) {
                    // The cast to T is unchecked, so the result's type is not verified here.
                    continuation.resume(ResponseHandler.makeupMessageForRsp<T>(message) as T)
                }
            }
        })
    }
}

/**
 * Suspends, then resumes with this exception from a dispatched task so that it is thrown.
 */
internal suspend fun Exception.suspendAndThrow(): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        })
        // Returning COROUTINE_SUSPENDED means the exception arrives later from the
        // Default-dispatcher task, not thrown directly in this frame.
        COROUTINE_SUSPENDED
    }
}

@Throws(IllegalAccessException::class, InterruptedException::class, InvocationTargetException::class)
internal fun Method.invokeCompat(obj: Any, vararg args: Any?): Any? {
    // A suspend method takes a Continuation as its last JVM parameter, so runBlocking supplies one
    // and blocks the calling thread until it completes.
    return if (ServerUtil.isSuspendMethod(this)) runBlocking {
        this@invokeCompat.invokeSuspend(obj, *args)
    } else invoke(obj, *args)
}

/**
 * The reflected call returns either its result or COROUTINE_SUSPENDED, and both are passed through
 * for the coroutine machinery to handle.
 */
internal suspend fun Method.invokeSuspend(obj: Any?, vararg args: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        invoke(obj, *args, continuation)
    }
