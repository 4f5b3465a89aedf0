/*
 * Restores the resend button at the end of a countdown: plain resend label, enabled and full
 * opacity, the same state CodeErrorHandler sets after a failure.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.belrelix.dollarfix.df51.mine.databinding.SceneRegisterBinding
import com.evtavo.baseres.R

class ResendResetBlock(
    private val sceneLoginBinding: SceneRegisterBinding,
    private val scene: RegistScene
) : () -> Unit {
    override fun invoke() {
        sceneLoginBinding.btnResend.text = scene.getString(R.string.resend)
        sceneLoginBinding.btnResend.isEnabled = true
        sceneLoginBinding.btnResend.alpha = 1f
    }
}
