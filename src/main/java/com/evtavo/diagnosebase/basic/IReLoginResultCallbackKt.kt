/*
 * Named like the interface, so callers can write IReLoginResultCallback { ok -> ... } as if
 * calling a constructor.
 */
package com.evtavo.diagnosebase.basic

/**
 * Builds a re-login callback from a block that receives only whether the login succeeded.
 */
fun IReLoginResultCallback(onResult: (isSuccess: Boolean) -> Unit): IReLoginResultCallback =
    object : IReLoginResultCallback {
        override fun onReLoginResult(isSuccess: Boolean) {
            onResult(isSuccess)
        }
    }
