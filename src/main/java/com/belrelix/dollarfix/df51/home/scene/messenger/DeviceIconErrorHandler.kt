/*
 * Error callback for a network scope that only prints the stack trace.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.scope.AndroidScope

internal val DeviceIconErrorHandler : (AndroidScope.(Throwable) -> Unit) = { e ->
    e.printStackTrace()
}
