/*
 * Error callback for an AndroidScope that prints the stack trace and does not rethrow.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import com.drake.net.scope.AndroidScope

internal object ShopStateErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
