/*
 * Switches the register screen into its code-entry state once a code has been sent. It hides the
 * agreement, email and get-code views, shows the code field, resend button and help text, and
 * focuses the code field. It also leaves the resend button disabled and half-transparent with a
 * 60-second label.
 */
package com.belrelix.dollarfix.df51.mine.scene

import androidx.core.view.isVisible
import com.belrelix.dollarfix.df51.mine.databinding.SceneRegisterBinding
import com.evtavo.baseres.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class CodeSentBlock(
    private val scene: RegistScene, private val sceneLoginBinding: SceneRegisterBinding
) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        // If the scene's binding is null, all view changes are skipped, but the resend button
        // below is still locked.
        scene.binding?.let {
            // 1. 协议勾选区域
            it.rlAgreement.isVisible = false
            it.tvLoginTitle.text = scene.getString(R.string.erification_code)
            // 2. 已输入邮箱+获取验证码区域
            it.tvRegisterTips.text = scene.getString(R.string.verification_code_has_been_sent_to_your_email)
            it.tvRegisterTips.isVisible = true
            it.llEmail.isVisible = false
            it.btnGetCode.isVisible = false
            it.tvNoAccount.isVisible = false
            it.tvLoginNow.isVisible = false
            // 3.输入验证码区域
            it.pswYzmEt.isVisible = true
            // 4.底部验证码状态区域：倒计时+重发+收不到验证码
            it.btnResend.isVisible = true
            it.tvCantReceveCode.isVisible = true
            // 这里进行聚焦和弹起键盘
            it.pswYzmEt.requestFocus()
            it.pswYzmEt.performClick()
            // runBlocking blocks the calling thread for 200 ms between the two clicks on the code
            // field.
            runBlocking {
                delay(200)
            }
            it.pswYzmEt.performClick()
        }
        // This works on the constructor's binding rather than scene.binding, so it runs even when
        // scene.binding is null.
        sceneLoginBinding.btnResend.isEnabled = false
        sceneLoginBinding.btnResend.alpha = .5f
        sceneLoginBinding.btnResend.text =
            scene.getString(R.string.resends, "60")
    }
}
