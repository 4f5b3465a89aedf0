/*
 * Runs a forgotten-password flow in one scene: the user enters an email, the scene checks that the
 * account exists and asks for a verification code, then swaps the email field for a code input and
 * starts a resend countdown. Once a full code is typed, it is checked with the server, and a valid
 * code opens ChangePswScene with the email and code. countDownJob is the only state shared between
 * these steps, so that each new code request stops the previous countdown.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.Post
import com.drake.net.exception.NetworkingException
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.bytedance.scene.interfaces.PushOptions
import com.belrelix.dollarfix.df51.mine.databinding.SceneForgetPswBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.extensions.countDown
import com.evtavo.baisc.extensions.hideKeyboard
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baseres.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class ForgetPswScene : MvvmScene<SceneForgetPswBinding>() {

    /**
     * Holds the running resend countdown so getCode can cancel it before starting another one.
     */
    var countDownJob: Job? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.belrelix.dollarfix.df51.mine.R.layout.scene_forget_psw)
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun initViewModel() {

    }


    override fun initData() {
        super.initData()
        // LoginScene hands on the email of an account that has no password yet.
        binding?.etEmail?.setText(arguments?.getString("email"))
    }

    override fun initEvent() {
        super.initEvent()
        binding?.apply {
            etEmail.setOnFocusChangeListener { _, hasFocus -> // 判断输入框获取焦点状态
                if (hasFocus) {
                    ivEmail.setImageLevel(1)
                } else {
                    ivEmail.setImageLevel(0)
                }
            }

            ivBack.setOnClickListener {
                pop()
            }
            // Checks the email here before calling getCode, which checks it again. The resend
            // button relies on getCode's check alone.
            btnGetCode.setOnClickListener {
                if (!RegexUtils.isEmail(etEmail.text.toString())) {
                    showShortToast(R.string.please_enter_email_address)
                    return@setOnClickListener
                }
                getCode(etEmail.text.toString(), this, this@ForgetPswScene)

            }

            btnResend.setOnClickListener {
                getCode(etEmail.text.toString(), this, this@ForgetPswScene)
            }


            // Only a complete code triggers verification. The email is read again from etEmail,
            // which still holds its text after being hidden.
            pswYzmEt.setOnTextChangeListener { text, complete ->
                val email = etEmail.text.toString()
                if (complete) {
                    checkCodeReq(email, code = text)
                }
            }

            ivClean.setOnClickListener {
                etEmail.setText("")
            }

        }

    }

    /**
     * Makes two requests in order: first the existence check, then the code request, which runs
     * only if the account exists. Both suspend in one scopeNetLife block, so a failure in either
     * goes to the same catch and finally.
     */
    private fun getCode(emailStr: String, sceneLoginBinding: SceneForgetPswBinding, forgetPswScene: ForgetPswScene) {
        // Cancels before validation, so even a rejected click stops any countdown that is still
        // running and cannot leave two jobs writing to btnResend.
        countDownJob?.cancel()
        if (!RegexUtils.isEmail(emailStr)) {
            showShortToast(R.string.please_enter_email_address)
            return
        }
        showLoading(this)
        scopeNetLife {
            // Each request gets a RetryInterceptor with a count of 2 added to its client.
            val isExist = async(Dispatchers.IO + SupervisorJob()) {
                Post<Boolean>("") {
                    setClient {
                        addInterceptor(RetryInterceptor(2))

                    }
                    param("method", "usercenter.userinfo.userExists")
                    param("email", emailStr)
                }.await()
            }.await()
            // Returning here skips the code request and the UI switch; finally still hides the
            // loading dialog.
            if (!isExist) {
                showShortToast(R.string.user_does_not_exist)
                return@scopeNetLife
            }


            async(Dispatchers.IO + SupervisorJob()) {
                Post<String>("") {
                    setClient {
                        addInterceptor(RetryInterceptor(2))

                    }
                    param("method", "usercenter.userinfo.sendVerificationCode")
                    param("email", emailStr)
                    param("type", 3)
                    param("deviceType", 1)
                }.await()
            }.await()
            // Switches the same scene from the email step to the code step by hiding the email row
            // and the get-code button and showing the code input and the resend button.
            binding?.run {
                tvLoginTitle.text = getString(R.string.erification_code)
                tvRegisterTips.text = getString(R.string.sent_to_your_email)
                llEmail.visibility = View.GONE
                btnGetCode.visibility = View.GONE

                pswYzmEt.visibility = View.VISIBLE
                btnResend.visibility = View.VISIBLE
                etPsw.hideKeyboard()
            }
            // The first callback disables and dims btnResend and labels it with 60. The second
            // restores its normal label, enabled state and full alpha. The third writes its
            // argument into the countdown label.
            countDownJob = forgetPswScene.countDown(60,
                {
                    sceneLoginBinding.btnResend.isEnabled = false
                    sceneLoginBinding.btnResend.alpha = 0.5f
                    sceneLoginBinding.btnResend.text = getString(R.string.resends, "60")
                    scope {
                        delay(300L)
                    }
                    binding?.pswYzmEt?.callOnClick()
                },
                {
                    sceneLoginBinding.btnResend.text = getString(R.string.resend)
                    sceneLoginBinding.btnResend.isEnabled = true
                    sceneLoginBinding.btnResend.alpha = 1f
                },
                {
                    sceneLoginBinding.btnResend.text = getString(R.string.resends, it.toString())
                })
        }.catch {
            if (it is NetworkingException) {
                handleError(it)
            }
            sceneLoginBinding.btnResend.text = getString(R.string.resend)
            sceneLoginBinding.btnResend.isEnabled = true
            sceneLoginBinding.btnResend.alpha = 1f
        }.finally {
            hideLoading(this@ForgetPswScene)
        }

    }


    /**
     * Only emailStr and code are sent. The request always uses type 3 whatever the parameter
     * holds.
     */
    private fun checkCodeReq(
        emailStr: String,
        pswStr: String = "",
        code: String = "",
        type: Int = 3
    ) {
        showLoading(this)
        scopeNetLife {
            val data = async(Dispatchers.IO + SupervisorJob()) {
                Post<Boolean>("") {
                    setClient {
                        addInterceptor(RetryInterceptor(2))
                    }
                    param("method", "usercenter.userinfo.verifyCode")
                    param("email", emailStr)
                    param("code", code)
                    param("type", 3)
                }.await()
            }.await()
            // A true reply pushes ChangePswScene with the email and the accepted code.
            // clearCurrent removes this scene, so going back does not return to the code step.
            if (data) {
                val bundle = Bundle()
                bundle.putString("email", emailStr)
                bundle.putString("code", code)
                bundle.putInt("type", ChangePswScene.fromForgetPswScene)
                val options: PushOptions = PushOptions.Builder()
                    .clearCurrent()
                    .build()
                pushScene(ChangePswScene::class.java, bundle, options)

            } else {
                // The code input keeps its text, so the user can correct it. A new complete entry
                // triggers another check.
                showShortToast(R.string.app_enter_vaild_verification_code)
            }
        }.finally {
            // This call has no catch block, so only the loading dialog is reset here when a
            // request fails.
            hideLoading(this@ForgetPswScene)
        }
    }

}
