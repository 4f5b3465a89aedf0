/*
 * Shows an email verification screen whose send button asks the scene-scoped MineMessenger to send
 * a code by email, passing a fixed address and the value 1. The reply arrives through the
 * messenger's output in initEvent; a VerifyCodeBean only has its interval written to the error
 * log, and other replies are ignored.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.util.Log
import android.view.View
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.VerifyCodeBean
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineEmailVerificationBinding
import com.belrelix.dollarfix.df51.mine.scene.message.SendVerifyCodeByEmail
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene

class MineEmailVerificationScene : MvvmScene<LayoutMineEmailVerificationBinding>() {

    private var mineMessenger: MineMessenger? = null

    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_mine_email_verification)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle("Email verification")

        binding?.let {
            // Each tap sends a new request; nothing here disables the button or waits for the
            // previous reply.
            it.tvSend.setOnClickListener {
                // 获取验证码
                mineMessenger?.input(SendVerifyCodeByEmail("user@mail.example", 1))
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        mineMessenger?.output(this) {
            when (it) {
                is VerifyCodeBean -> {
                    Log.e("verifyCode", it.data.interval.toString())
                }
            }
        }
    }
}
