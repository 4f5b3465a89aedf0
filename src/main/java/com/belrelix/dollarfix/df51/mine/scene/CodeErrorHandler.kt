/*
 * Handles a failed code request: networking failures go to the scope's own error handling, then
 * the resend button is re-enabled.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.belrelix.dollarfix.df51.mine.databinding.SceneRegisterBinding
import com.drake.net.exception.NetworkingException
import com.drake.net.scope.AndroidScope
import com.evtavo.baseres.R

class CodeErrorHandler(
    private val sceneLoginBinding: SceneRegisterBinding, private val scene: RegistScene
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        // Other throwables are not reported here, but the button is still reset below for any
        // throwable, so the user can always retry.
        if (throwable is NetworkingException) {
            scope.handleError(throwable)
        }
        sceneLoginBinding.btnResend.text = scene.getString(R.string.resend)
        sceneLoginBinding.btnResend.isEnabled = true
        sceneLoginBinding.btnResend.alpha = 1f
    }
}
