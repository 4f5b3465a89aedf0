/*
 * Tick callback that writes the remaining seconds into the resend button's label. It changes only
 * the text, leaving the enabled state and alpha as set elsewhere.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.belrelix.dollarfix.df51.mine.databinding.SceneRegisterBinding
import com.evtavo.baseres.R

//倒计时的执行，每次回调时更新重发按钮上的剩余秒数
class ResendCountdownBlock(
    private val sceneLoginBinding: SceneRegisterBinding,
    private val scene: RegistScene
) : (Int) -> Unit {
    override fun invoke(time: Int) {
        sceneLoginBinding.btnResend.text =
            scene.getString(R.string.resends, time.toString())
    }
}
