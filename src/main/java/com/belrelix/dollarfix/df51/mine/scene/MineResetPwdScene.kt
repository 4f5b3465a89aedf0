/*
 * Collects the email address for a password reset, prefilled from the "email" argument. It
 * validates the address and asks MineMessenger to send a verification code. initEvent waits for a
 * VerifyCodeBean. When the bean carries data, it pushes AccountCancellationGetVerifyCodeScene with
 * the email, the resend interval and type 3. Otherwise it toasts the bean's message. The
 * subscription uses mineMessenger, which is set in initViewModel; if it is still null, no
 * subscription is made.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.VerifyCodeBean
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMineResetPwdBinding
import com.belrelix.dollarfix.df51.mine.scene.message.SendVerifyCodeByEmail
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading

class MineResetPwdScene : MvvmScene<LayoutMineResetPwdBinding>() {

    private var email = ""
    private var mineMessenger: MineMessenger? = null

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // The "email" argument is required, and the !! throws when it is absent.
        email = bundle.getString("email")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // An empty argument leaves the field as it is in the layout.
            if (!TextUtils.isEmpty(email)) {
                etEmail.setText(email)
            }
            btnResetPwd.setOnClickListener {
                val inputEmail = etEmail.text.toString()
                // A blank address or one rejected by RegexUtils.isEmail shows a toast, and no
                // request is sent.
                if (TextUtils.isEmpty(
                        inputEmail
                    ) || !RegexUtils.isEmail(inputEmail)
                ) {
                    ToastUtils.showShort(com.evtavo.baseres.R.string.baseres_mine_input_email_tip)
                    return@setOnClickListener
                }
                showLoading(this@MineResetPwdScene)
                // The same 3 is later forwarded as "type" to the verification-code scene.
                mineMessenger?.input(SendVerifyCodeByEmail(inputEmail, 3))
            }
            ivBack.setOnClickListener {
                onToolbarBack()
            }
        }
    }

    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_mine_reset_pwd)
    }

    override fun initEvent() {
        mineMessenger?.let {
            it.output(this) { data: Any? ->
                if (data is VerifyCodeBean) {
                    hideLoading(this)
                    if (data.data != null) {
                        val bundle = Bundle()
                        // Reads the field's current text rather than the argument, so an address
                        // the user edited is the one forwarded.
                        bundle.putString("email", binding?.etEmail?.text.toString())
                        // The interval comes from the response, so the next scene uses the
                        // server's value.
                        bundle.putInt("interval", data.data.interval)
                        bundle.putInt("type", 3)
                        pushScene(
                            AccountCancellationGetVerifyCodeScene::class.java,
                            bundle
                        )
                    } else {
                        ToastUtils.showShort(data.message)
                    }
                }
            }
        }
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun isShowToolbar(): Boolean {
        return false
    }
}
