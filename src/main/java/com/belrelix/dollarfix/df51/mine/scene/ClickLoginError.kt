/*
 * Takes the scope and the failure, in the shape a scope's catch block expects. For a failure that
 * is not a network failure, tvErrMsg gets the throwable's message, which may be null, and is made
 * visible. Nothing here hides it again.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.view.View
import com.belrelix.dollarfix.df51.mine.databinding.SceneRegisterBinding
import com.drake.net.exception.NetworkingException
import com.drake.net.scope.AndroidScope

/**
 * Network failures go to the scope's error handler; any other login failure shows the server
 * message under the form.
 */
class ClickLoginError(
    private val sceneLoginBinding: SceneRegisterBinding
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        if (throwable is NetworkingException) {
            scope.handleError(throwable)
            return
        }
        sceneLoginBinding.tvErrMsg.text = throwable.message
        sceneLoginBinding.tvErrMsg.visibility = View.VISIBLE
    }
}
