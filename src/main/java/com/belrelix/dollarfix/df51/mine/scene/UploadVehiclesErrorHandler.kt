/*
 * Error callback for a Net scope that only logs the throwable's message under the tag "weq".
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.scope.AndroidScope
import com.evtavo.connect.physics.utils.MLog

object UploadVehiclesErrorHandler : (AndroidScope, Throwable)->Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        // If the throwable has no message, toString() logs the text "null".
        MLog.e("weq",throwable.message.toString())
    }
}
