/*
 * Error handler that prints the throwable's stack trace and reports failure by calling the
 * response callback with null.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.scope.AndroidScope

internal class UploadIoTestErrorLambda(private val response: (response: Any?) -> Unit) : Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
        response(null)
    }
}
