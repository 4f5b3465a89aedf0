/*
 * Counts down the resend delay in one-second ticks and stores the remaining seconds on the scene.
 * While it runs, the get-code button stays disabled and shows a countdown label. On finish it sets
 * the scene's state to 2 and refreshes the UI.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.CountDownTimer

import com.belrelix.dollarfix.df51.mine.databinding.SceneAccountCancellationGetVerifyCodeBinding
import com.evtavo.baseres.R

internal class ResendCountDownTimer(
    private val scene: AccountCancellationGetVerifyCodeScene,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        scene.binding?.apply {
            // Integer division floors, so 2500 ms shows 2. A tick under 1000 ms gives 0, which
            // re-enables the button before onFinish.
            scene.resend = (millisUntilFinished / 1000).toInt()
            getCodeT.isEnabled = false
            getCodeT.text = scene.getString(R.string.resend) + "(" + scene.resend.toString() + "S)"

            if (scene.resend == 0) {
                getCodeT.isEnabled = true
                getCodeT.text = scene.getString(R.string.resend)
            }
        }
    }

    /**
     * 倒计时结束，切换状态并刷新界面
     */
    override fun onFinish() {
        scene.mCurrentState = 2
        scene.updateUiByCurrentState()
    }
}
