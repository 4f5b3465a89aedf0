/*
 * Error callback called like a function through invoke; it prints the throwable's stack trace and
 * rethrows nothing.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.scope.AndroidScope

object GetUserStatisticsInfoErrorHandler {

    operator fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
