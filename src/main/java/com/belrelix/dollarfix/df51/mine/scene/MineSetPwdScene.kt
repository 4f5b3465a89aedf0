/*
 * Final step of a password reset. It receives the email, verification code and type as arguments
 * and lets the user type a new password twice. It then sends a ForgetPassword message through
 * MineMessenger. The reply arrives as a JSON string: code 0 opens a success dialog whose OK button
 * pops to the navigation root, and any other code toasts the message. Back navigation also removes
 * the verification-code and reset-email scenes, so the user leaves the whole flow. Each password
 * field has its own eye icon, and curSeeLevel1 and curSeeLevel2 track the two fields separately.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutSetPwdBinding
import com.belrelix.dollarfix.df51.mine.scene.message.ForgetPassword
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import org.json.JSONObject

class MineSetPwdScene : MvvmScene<LayoutSetPwdBinding>() {

    private var email: String = ""
    private var verifiableCode: String = ""
    private var type = 0
    private var mineMessenger: MineMessenger? = null
    /**
     * 0 means the first field is masked and 1 means it is visible. The same value is used as the
     * eye icon's image level.
     */
    private var curSeeLevel1 = 0
    private var curSeeLevel2 = 0

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // Both string arguments are required, and the !! throws when either is missing.
        email = bundle.getString("email")!!
        type = bundle.getInt("type")
        verifiableCode = bundle.getString("verifiable_code")!!
    }

    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_set_pwd)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle("Set password")
        binding?.apply {
            tvCurrentEmail.text = email
            createConfirmNext.setOnClickListener {
                val pwd = etInputPwd.text.toString()
                val pwdAgain = etInputPwdAgain.text.toString()
                // Equality is checked before the format. For example, "abc" against "abd" gets the
                // inconsistency toast rather than the illegal-password toast.
                if (pwd != pwdAgain) {
                    ToastUtils.showShort("Inconsistency in passwords entered twice")
                    return@setOnClickListener
                }else{
                    if (isPasswordValid(pwd)) {
                        showLoading(this@MineSetPwdScene)
                        // Uses the email and code received as arguments; only the password comes
                        // from the input fields.
                        mineMessenger?.input(ForgetPassword(email,verifiableCode,pwd))
                    }else{
                        ToastUtils.showShort("Illegal passwords")
                    }
                }
            }

            ivSee1.setOnClickListener {
                if (curSeeLevel1 == 0) {
                    curSeeLevel1 = 1
                    // Switches to plain visible text. The else branch restores masking with the
                    // web-password variation.
                    etInputPwd.inputType =
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    curSeeLevel1 = 0
                    etInputPwd.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                }
                // The typeface is set after every inputType change, so both states share the same
                // font.
                etInputPwd.typeface = Typeface.SANS_SERIF
                ivSee1.setImageLevel(curSeeLevel1)
                // Puts the cursor at the end of the text after each toggle.
                etInputPwd.setSelection(etInputPwd.length())
            }
            ivSee2.setOnClickListener {
                if (curSeeLevel2 == 0) {
                    curSeeLevel2 = 1
                    etInputPwdAgain.inputType =
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    curSeeLevel2 = 0
                    etInputPwdAgain.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                }
                etInputPwdAgain.typeface = Typeface.SANS_SERIF
                ivSee2.setImageLevel(curSeeLevel2)
                etInputPwdAgain.setSelection(etInputPwdAgain.length())
            }
        }
    }

    override fun onToolbarBack() {
        // Removes the two earlier scenes of the flow from the stack before popping this one, so
        // back does not land on either of them.
        val scenes = requireNavigationScene().sceneList
        for (scene in scenes) {
            if (scene is AccountCancellationGetVerifyCodeScene || scene is MineResetPwdScene) {
                requireNavigationScene().remove(scene)
            }
        }
        pop()
    }

    override fun initEvent() {
        super.initEvent()
        mineMessenger?.output(this) {
            hideLoading(this)
            // Every payload is cast to String and parsed as JSON. optInt returns 0 when "code" is
            // absent, so such a reply takes the success branch.
            val resp = JSONObject(it as String)
            val code = resp.optInt("code")
            val message = resp.optString("message")
            if (code == 0) {
                showXpopup(
                    CenterCustomDialog(requireActivity())
                        .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                        .setMsg("Password changed successfully")
                        .setCancelVisible(false)
                        .setOnActionListener(object : OnActionListener() {
                            override fun onOk(v: BasePopupView) {
                                v.dismiss()
                                // Pops to the root, which closes every scene of the reset flow at
                                // once.
                                requireNavigationScene().popToRoot()
                            }
                        }), false
                )
            } else {
                ToastUtils.showShort(message)
            }
        }
    }

    //   8-20 英文或数字或字符
    fun isPasswordValid(password: String): Boolean {
        // Accepts 8 to 20 characters drawn from letters, digits and the listed symbols. For
        // example, "abc12345" passes, while "abc 1234" fails because of the space and "abc1234"
        // fails because it is only 7 characters.
        val passwordPattern = "^[A-Za-z0-9!@#￥%……*.()]{8,20}$"

        return password.matches(passwordPattern.toRegex())
    }
}
