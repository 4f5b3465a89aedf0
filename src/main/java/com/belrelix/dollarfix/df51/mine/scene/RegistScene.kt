/*
 * Drives email sign-up. The user asks for a code sent to their email, and sending is blocked until
 * the agreement box is ticked. A completed code entry is checked against the server, which then
 * reveals the password step. Submitting the password logs in: the session is stored, LoginScene
 * entries are dropped from the navigation stack, the IM client is signed in and the scene pops.
 * The scene shares state across these steps through the bound views, the countdown job, the
 * captured email and the password-visibility level, so each step depends on the one before it
 * having changed the layout.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.dialog.InfoGlobalBottomDialog
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.basic.util.spannabletext.ITextListener
import com.belrelix.dollarfix.basic.util.spannabletext.SpannableText
import com.belrelix.dollarfix.basic.websocket.constant.Constants
import com.belrelix.dollarfix.df51.mine.R.id as ViewId
import com.belrelix.dollarfix.df51.mine.bean.VerifyCodeBean
import com.belrelix.dollarfix.df51.mine.databinding.SceneRegisterBinding
import com.belrelix.dollarfix.df51.mine.dialog.AgreementDialog
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.UserInfoEntity
import com.evtavo.baisc.entity.Data
import com.evtavo.baisc.extensions.countDown
import com.evtavo.baisc.extensions.hideKeyboard
import com.evtavo.baisc.http.url.H5_AGREEMENT
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.startWebForUrl
import com.evtavo.baseres.R
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.listener.LoginCallback
import kotlinx.coroutines.Job
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

/**
 * Serves as the single click listener for every button in the layout and as the ITextListener that
 * receives the tag strings "1" to "4" when a span in the agreement text is tapped.
 */
class RegistScene : MvvmScene<SceneRegisterBinding>(), View.OnClickListener, ITextListener {

    /**
     * Password visibility state: 0 means masked and 1 means visible. The same value is used as the
     * image level of the eye icon, so the icon follows the state.
     */
    private var curSeeLevel = 0
    private var mineMessenger: MineMessenger? = null
    /**
     * Starts true. onToolbarBack leaves the scene when it is true and otherwise resets the layout
     * to the password-login state.
     */
    private var isPswLogin = true
    var deviceNotDetectedDlg: InfoGlobalBottomDialog? = null
    /**
     * Captured when the register button is clicked, so the agreement dialog callback can read it
     * later.
     */
    private var email: String = ""

    /**
     * Holds the running resend countdown. getCode cancels it before each new request, so only one
     * countdown updates the buttons at a time.
     */
    var countDownJob: Job? = null
    var user_agreement = ""
    var service_agreement = ""
    var privacy_agreement = ""
    var community_self_regulation_pact = ""
    override fun initViewModel() {
        // Scoped to the scene. initEvent subscribes to its output, which is how verify-code
        // results reach this screen.
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.belrelix.dollarfix.df51.mine.R.layout.scene_register)
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        // ADJUST_PAN pans the window instead of resizing it, so the form layout is not squeezed
        // when the keyboard opens.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        binding?.apply {
            ivBack.setOnClickListener(this@RegistScene)
            ivClean.setOnClickListener(this@RegistScene)
            ivSee.setOnClickListener(this@RegistScene)
            btnLogin.setOnClickListener(this@RegistScene)
            btnGetCode.setOnClickListener(this@RegistScene)
            btnResend.setOnClickListener(this@RegistScene)
            tvLoginNow.setOnClickListener(this@RegistScene)
            tvAgreement.setOnClickListener(this@RegistScene)
            tvCantReceveCode.setOnClickListener(this@RegistScene)
            btnRegister.setOnClickListener(this@RegistScene)
            etEmail.requestFocus()
            // The agreement sentence is built from the same resource strings that are passed to
            // setParam below, so SpannableText can find each title inside the text.
            val content =
                "${getString(R.string.i_have_read_and_agreed_to_the)}" +
                    " ${getString(R.string.user_agreement)}" +
                    " · ${getString(R.string.service_agreement)}" +
                    " · ${getString(R.string.privacy_agreement)}" +
                    " · ${getString(R.string.community_self_regulation_pact)}"
            tvAgreement.text = content
            tvRegisterTips.visibility = View.VISIBLE
            val spanText = SpannableText(requireActivity(), this@RegistScene)
            // Titles and tags are paired by position: user agreement "1", service "2", privacy
            // "3", community pact "4". onClickText branches on these same tags.
            spanText.setParam(
                content,
                getString(R.string.user_agreement),
                getString(R.string.service_agreement),
                getString(R.string.privacy_agreement),
                getString(R.string.community_self_regulation_pact), "1", "2", "3", "4"
            )
            spanText.setTextView(tvAgreement)
            etNickName.addTextChangedListener(NickNameWatcher(this))
            // Fires on every change of the code field but sends a request only once isComplete
            // reports that all digits are entered. The email is read at that moment, not when the
            // code was requested.
            pswYzmEt.setOnTextChangeListener { token, isComplete ->
                if (isComplete) {
                    val email = etEmail.text.toString()
                    checkCodeReq(email, code = token, type = 2)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewId.iv_back -> {
                logEvent("register_back_button_click")
                requireActivity().onBackPressed()
            }
            ViewId.iv_clean -> {
                binding?.apply {
                    etEmail.setText("")
                }
            }
            ViewId.iv_see -> {
                binding?.apply {
                    // Toggles between visible-password input and masked web-password text input,
                    // flipping curSeeLevel between 0 and 1.
                    if (curSeeLevel == 0) {
                        curSeeLevel = 1
                        etPsw.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        curSeeLevel = 0
                        etPsw.inputType =
                            InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD or InputType.TYPE_CLASS_TEXT
                    }
                    ivSee.setImageLevel(curSeeLevel)
                    // Moves the caret back to the end of the text, since the input type has just
                    // been replaced.
                    etPsw.setSelection(etPsw.length())
                }
            }
            ViewId.btn_login -> {
                binding?.apply {
                    val emailStr = etEmail.text.toString()
                    val nickName = etNickName.text.toString()
                    val pswStr = etPsw.text.toString()
                    // Length is checked as an inclusive 6..20 range: a 5-character password shows
                    // the rule toast, while 6 and 20 characters pass.
                    if (pswStr.isEmpty()) {
                        showShortToast(R.string.please_enter_password)
                    } else if (pswStr.length < 6 || pswStr.length > 20) {
                        val tips = getString(R.string.psw_rule)
                        showShortToast(tips)
                    } else {
                        // scopeNetLife ties the request to the scene's lifecycle. After a
                        // successful await, the order is: store the session, remove LoginScene
                        // entries, toast, sign in to IM, pop. Any failure goes to ClickLoginError
                        // instead.
                        scopeNetLife {
                            val userInfoEntity = Post<UserInfoEntity>("") {
                                UserInfoEntityRequest(emailStr, pswStr)(this)
                            }.await()
                            setLogin(userInfoEntity)
                            // Removing every LoginScene on the stack means pop() afterwards does
                            // not land back on a login screen.
                            requireNavigationScene().sceneList.forEach { scene ->
                                if (scene is LoginScene) {
                                    requireNavigationScene().remove(scene)
                                }
                            }
                            showShortToast(R.string.login_success)
                            handleIMLogin(userInfoEntity)
                            pop()
                        }.catch(ClickLoginError(this@apply))
                    }
                }
            }
            ViewId.tv_cant_receve_code -> {
                showCantReceiveCodeDialog()
            }
            ViewId.btn_get_code -> {
                binding?.apply {
                    // The connectivity check runs before email validation, so an offline user sees
                    // the network toast even when the email is also invalid.
                    if (!NetworkUtils.isConnected()) {
                        showShortToast(R.string.net_connect_error)
                        return
                    }
                    val email = etEmail.text.toString()
                    if (!RegexUtils.isEmail(email)) {
                        showShortToast(R.string.please_enter_email_address)
                        return
                    }
                    logEvent("Verification_code_button_click")
                    getCode(email, this, this@RegistScene)
                }
            }
            // Resend skips the network and format checks done by btn_get_code. getCode still
            // rejects a malformed address.
            ViewId.btn_resend -> {
                binding?.apply {
                    val email = etEmail.text.toString()
                    logEvent("Verification_code_resend_click")
                    getCode(email, this, this@RegistScene)
                }
            }
            ViewId.tv_login_now -> {
                pop()
            }
            ViewId.btn_register -> {
                // Calling toString() on a null chain yields the text "null" rather than throwing,
                // and the result is trimmed before use.
                email = binding?.etEmail?.text.toString().trim()
                // With the agreement ticked, a non-empty email moves to
                // AccountCancellationGetVerifyCodeScene with type 2. Otherwise the agreement
                // dialog is shown first, and agreeing ticks the box and continues with the same
                // captured email. An empty email after agreeing does nothing.
                if (binding?.rbEn?.isChecked!!) {
                    if (!TextUtils.isEmpty(email)) {
                        val bundle = Bundle()
                        bundle.putString("email", email)
                        bundle.putInt("type", 2)
                        pushScene(AccountCancellationGetVerifyCodeScene::class.java, bundle)
                    } else {
                        ToastUtils.showShort(getString(R.string.baseres_mine_input_email_tip))
                    }
                } else {
                    val dialog = AgreementDialog(this, false)
                    dialog.setOnAgreeClickListener(object : AgreementDialog.OnAgreeClickListener {
                        override fun onClick() {
                            binding?.rbEn?.isChecked = true
                            dialog.dismiss()
                            if (!TextUtils.isEmpty(email)) {
                                val bundle = Bundle()
                                bundle.putString("email", email)
                                bundle.putInt("type", 2)
                                pushScene(
                                    AccountCancellationGetVerifyCodeScene::class.java,
                                    bundle
                                )
                            }
                        }
                    })
                    showXpopup(dialog)
                }
            }
        }
    }

    override fun initEvent() {
        // Only VerifyCodeBean is handled: the loading indicator is hidden in every case, and the
        // server message is toasted only when data is null.
        mineMessenger?.output(this@RegistScene) {
            when (it) {
                is VerifyCodeBean -> {
                    hideLoading(this@RegistScene)
                    if (it.data == null) {
                        ToastUtils.showShort(it.message)
                    }
                }
            }
        }
    }

    override fun onToolbarBack() {
        // Keyboards are hidden on all three inputs first, whichever one holds focus.
        binding?.apply {
            etPsw.hideKeyboard()
            etEmail.hideKeyboard()
            pswYzmEt.hideKeyboard()
        }
        // When not in password-login mode, the layout is switched back to email + password + login
        // button, and the code widgets are hidden instead of leaving the scene.
        if (isPswLogin) {
            super.onToolbarBack()
        } else {
            binding?.apply {
                isPswLogin = true
                tvLoginTitle.text = getString(R.string.login)
                tvRegisterTips.visibility = View.GONE
                llEmail.visibility = View.VISIBLE
                rlAgreement.visibility = View.VISIBLE
                llPsw.visibility = View.VISIBLE
                tvNoAccount.visibility = View.VISIBLE
                btnLogin.visibility = View.VISIBLE
                btnGetCode.visibility = View.GONE
                pswYzmEt.visibility = View.GONE
                btnResend.visibility = View.GONE
                tvCantReceveCode.visibility = View.GONE
            }
        }
    }

    /**
     * 处理IM登录情况，正常IM登录
     */
    fun handleIMLogin(userInfoEntity: UserInfoEntity) {
        // Sign-in is attempted only when the client reports it is not logged in, so repeated calls
        // do not start a second session. The numeric id is sent as a string.
        if (!ThinkClient.getInstance().isLogin) {
            ThinkClient.getInstance().login("${userInfoEntity.id}",
                userInfoEntity.name,
                userInfoEntity.avatar,
                object : LoginCallback {
                    override fun onSuccess() {}
                    // Each failure code is turned into a localized message with the code in
                    // brackets, then written to the conflict file. Success needs no action.
                    override fun onFail(msg: String, code: Int) {
                        when (code) {
                            Constants.RESULT_CODE_LOGIN_CONFLICT -> {
                                writeConflict2File("${getString(R.string.app_token_conflict)}(${Constants.RESULT_CODE_LOGIN_CONFLICT})", userInfoEntity)
                            }
                            Constants.RESULT_CODE_LOGIN_BAN -> {
                                writeConflict2File("${getString(R.string.app_token_block)}(${Constants.RESULT_CODE_LOGIN_BAN})", userInfoEntity)
                            }
                            else -> {
                                writeConflict2File("${getString(R.string.app_net_erro)}(${Constants.RESULT_CODE_LOGIN_BAN})", userInfoEntity)
                            }
                        }
                    }
                    fun onException(exception: Throwable) {
                        writeConflict2File("${getString(R.string.app_token_login_error)}(${exception.message})", userInfoEntity)
                    }
                })
        }
    }

    /**
     * Writes to Token/conflict.txt under the app's external files directory. FileWriter opens
     * without append, so the file holds only the most recent entry. mkdir creates just the last
     * folder level, and exceptions from creating or writing the file are swallowed.
     */
    fun writeConflict2File(ex: String?, userInfoEntity: UserInfoEntity) {
        //1.获取文件夹
        val path = """${requireActivity().getExternalFilesDir(null)}${File.separator}Token${File.separator}"""
        val dir = File(path)
        if (!dir.exists()) {
            val mk = dir.mkdir()
            if (mk) {
                Log.i("File", "make dir success $mk")
            }
        }
        //        2.获取文件
        val file = File(path, "conflict.txt")
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: Exception) {
            }
        }
        //        3.使用BufferedWriter流写入内容
        try {
            val writer = BufferedWriter(FileWriter(file))
            // use closes the writer even if write throws, and the surrounding catch then discards
            // the error.
            writer.use {
                it.write("IM登录冲突 user : ${userInfoEntity.id} \n $ex")
            }
        } catch (ex: Exception) {
        }
    }

    override fun onClickText(string: String?) {
        // Each tag opens its agreement page by appending a path to H5_AGREEMENT, with the matching
        // title. A null or unknown tag does nothing.
        string?.let {
            when (string) {
                "1" -> {
                    startWebForUrl(
                        H5_AGREEMENT + "user-protocol",
                        title = getString(R.string.user_agreement)
                    )
                }
                "2" -> {
                    startWebForUrl(
                        H5_AGREEMENT + "agreement",
                        title = getString(R.string.service_agreement)
                    )
                }
                "3" -> {
                    startWebForUrl(
                        H5_AGREEMENT + "privacy",
                        title = getString(R.string.privacy_agreement)
                    )
                }
                "4" -> {
                    startWebForUrl(
                        H5_AGREEMENT + "community",
                        title = getString(R.string.community_self_regulation_pact)
                    )
                }
            }
        }
    }

    /**
     * Passes title and content to AgreementScene through the bundle keys "title" and "content".
     */
    fun goToAgreementScent(title: String, content: String) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("content", content)
        pushScene(AgreementScene::class.java, bundle)
    }

    private fun getAgreement(id: String): String {
        // When offline it toasts and returns an empty string without showing the loading
        // indicator.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.net_connect_error)
            return ""
        }
        showLoading(this)
        var data: Data? = null
        scopeNetLife {
            data = getAgreementData(id, this@RegistScene)
        }.catch(AgreementCatchHandler).finally {
            hideLoading(this@RegistScene)
        }

        return data?.content ?: ""
    }

    private fun showCantReceiveCodeDialog() {
        // The dialog is stored in a field because its own close-button listener dismisses it
        // through that reference.
        deviceNotDetectedDlg = InfoGlobalUtil.Builder.buildBottomDialog(
            requireActivity()
        ) {
            setText(
                InfoGlobalUtil.Ids.tv1Id,
                R.string.no_verification_code_received
            ).setText(
                InfoGlobalUtil.Ids.tv3Id,
                R.string.if_ou_cannot_receive
            ).setOnClickListener(
                InfoGlobalUtil.Ids.closeId
            ) {
                deviceNotDetectedDlg?.dismiss()
            }
        }
        deviceNotDetectedDlg?.let {
            showXpopup(deviceNotDetectedDlg!!)
        }
    }

    private fun getCode(emailStr: String, sceneLoginBinding: SceneRegisterBinding, loginScene: RegistScene) {
        // If the agreement box is unticked, only the agreement dialog is shown, with
        // RegistAgreeListener attached, and no request is made.
        if (binding != null && !binding?.rbEn?.isChecked()!!) { // 未同意用户协议和隐私政策
            val dialog = AgreementDialog(this)
            dialog.setOnAgreeClickListener(
                RegistAgreeListener(
                    binding!!,
                    dialog
                )
            )
            showXpopup(dialog)
            return
        }
        showLoading(this)
        // Any previous countdown is cancelled before the email is checked, so a rejected address
        // still stops an older countdown.
        countDownJob?.cancel()
        if (!RegexUtils.isEmail(emailStr)) {
            showShortToast(R.string.email_address_incorrect)
            return
        }
        scopeNetLife {
            // First asks whether the email is already registered. An existing user gets a toast
            // and no code is sent.
            val isExist = Post<Boolean>("") { UserExistsRequestConfig(emailStr)(this) }.await()
            if (isExist) {
                showShortToast(R.string.the_user_already_exists)
            } else {
                Post<Boolean>("") { SendCodeRequestConfig(emailStr)(this) }.await()
                // The code is sent, then a 60-step countdown starts through the three blocks. The
                // job is kept in countDownJob so the next request can cancel it. Failures go to
                // CodeErrorHandler, and loading is hidden in finally on both paths.
                countDownJob = loginScene.countDown(60, CodeSentBlock(
                    this@RegistScene,
                    sceneLoginBinding
                ), ResendResetBlock(
                    sceneLoginBinding,
                    this@RegistScene
                ), ResendCountdownBlock(
                    sceneLoginBinding,
                    this@RegistScene
                ))
            }
        }.catch(CodeErrorHandler(sceneLoginBinding, this@RegistScene)).finally { hideLoading(this@RegistScene) }
    }

    private fun checkCodeReq(
        emailStr: String,
        pswStr: String = "",
        code: String = "",
        type: Int = 1,
    ) {
        scopeNetLife {
            // The server answers with a Boolean. True moves the layout to the nickname/password
            // step, and false shows the invalid-code toast.
            val data = Post<Boolean>("") { CheckCodeRequestConfig(emailStr, code)(this) }.await()
            if (data) {
                binding?.apply {
                    tvLoginTitle.text = getString(R.string.user_name_and_password)
                    tvRegisterTips.visibility = View.GONE
                    llPsw.visibility = View.VISIBLE
                    btnResend.visibility = View.GONE
                    tvCantReceveCode.visibility = View.GONE
                    btnLogin.visibility = View.VISIBLE
                    tvPswInputTips.visibility = View.VISIBLE
                    pswYzmEt.visibility = View.GONE
                    // The code field's keyboard is hidden and focus moves to the nickname field,
                    // the first input of the revealed step.
                    pswYzmEt.hideKeyboard()
                    etNickName.requestFocus()
                }
            } else {
                showShortToast(R.string.app_enter_vaild_verification_code)
            }
        }
    }

    /**
     * Stores the access token, user id and a login flag in shared preferences, then inserts the
     * user into the local database. It runs before IM sign-in, so the session is saved even if IM
     * login fails.
     */
    private fun setLogin(userInfoEntity: UserInfoEntity) {
        SPUtils.getInstance().put("access_token", userInfoEntity.access_token)
        SPUtils.getInstance().put("user_id", userInfoEntity.id)
        SPUtils.getInstance().put("IS_LOGIN", true)
        EvtaVoDBManager.db.userInfoDao.insertSerialEntity(userInfoEntity)
    }

}
