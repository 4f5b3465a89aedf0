/*
 * Error callback for the registration scope: it prints the stack trace and dismisses the searching
 * dialog so that it does not stay open.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.scope.AndroidScope

class SnRegisterErrorHandler(private val scene: ActivityDeviceScene) :
    Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
        scene.dismissSearchingDialog()
    }
}
