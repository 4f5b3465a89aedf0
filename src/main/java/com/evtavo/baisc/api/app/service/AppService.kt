/*
 * Declares one call that takes a reset flag and a no-result callback.
 */
package com.evtavo.baisc.api.app.service

interface AppService {
    fun showAutoSelectSoftDiag(isReset: Boolean, obtain: () -> Unit)
}
