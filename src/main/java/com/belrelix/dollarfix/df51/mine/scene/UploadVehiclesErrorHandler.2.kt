package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.scope.AndroidScope
import com.evtavo.connect.physics.utils.MLog

/**
 * Error handler for vehicle upload scopes; it only logs the message, so failures are not shown to
 * the user.
 */
object UploadVehiclesErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(androidScope: AndroidScope, error: Throwable) {
        MLog.e("weq",error.message.toString())
    }
}
