/*
 * Hides the scene's loading indicator when the login scope finishes, whether or not an error was
 * passed in.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.scope.AndroidScope
import com.evtavo.baisc.utils.hideLoading

internal class LoginFinallyHandler(private val scene: AccountCancellationGetVerifyCodeScene) :
    (AndroidScope, Throwable?) -> Unit {

    override fun invoke(scope: AndroidScope, it: Throwable?) {
        hideLoading(scene)
    }
}
