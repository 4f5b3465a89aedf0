/*
 * Runs the email code screen: a send button with a resend countdown, and a code field that checks
 * the code once it is full. Sending goes through MineMessenger as a SendVerifyCodeByEmail input,
 * and the VerifyCodeBean output starts the countdown. mCurrentState drives the button through
 * updateUiByCurrentState. Type 1 is checked with loginAfterVerifyCode and other types with
 * runCheckVerifyCode, each in a network scope tied to this scene. setLogin, handleIMLogin and
 * writeConflict2File are open to other parts of these flows, which use them to store the session,
 * log into IM and record an IM conflict; VerifyCodeIMLoginCallback calls writeConflict2File.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.VerifyCodeBean
import com.belrelix.dollarfix.df51.mine.databinding.SceneAccountCancellationGetVerifyCodeBinding
import com.belrelix.dollarfix.df51.mine.scene.message.SendVerifyCodeByEmail
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.net.utils.scopeNetLife
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.UserInfoEntity
import com.evtavo.baisc.utils.AccountUtil
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.thinkim.core.im.ThinkClient
import org.json.JSONObject
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

/**
 * Asks for the emailed code and acts on it by "type": 1 logs in (from LoginScene), 2 registers
 * (from RegistScene), 3 resets the password, 4 confirms the account cancellation (opened without
 * arguments, for the stored user).
 */
class AccountCancellationGetVerifyCodeScene :
    MvvmScene<SceneAccountCancellationGetVerifyCodeBinding>() {

    /**
     * Set in initViewModel. Calls go through ?. so they do nothing while it is null.
     */
    internal var mineMessenger: MineMessenger? = null
    /**
     * The address the code is sent to. It comes from the arguments, or from the stored user in
     * initData, and sendCode sends it unchanged.
     */
    var email: String? = null
    /**
     * Defaults to 4 both here and in initArguments, so a scene opened without a type runs the
     * cancellation check.
     */
    private var type = 4

    /**
     * Seconds of the resend countdown; a caller that already sent the code passes it as
     * "interval".
     */
    private var interval = 0
    var resend = 0

    /**
     * 0: no code sent yet, 1: counting down, 2: countdown over, the code can be sent again.
     */
    var mCurrentState = 0
    /**
     * At most one timer runs: startCountDown cancels the previous one, and onDestroyView cancels
     * the last.
     */
    private var countDownTimer: ResendCountDownTimer? = null
    lateinit var userInfoEntity: UserInfoEntity
    /**
     * The last complete code entered, kept for the birthday step that showRegisteredStatus pushes.
     */
    private var verifiableCode = ""

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.scene_account_cancellation_get_verify_code)
    }

    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        email = bundle.getString("email")
        type = bundle.getInt("type", 4)
        interval = bundle.getInt("interval", 0)
    }

    override fun initData() {
        super.initData()
        if (type == 4) {
            toolbar.setTitle(com.evtavo.baseres.R.string.account_cancellation)
        }
        // Without an email argument the code goes to the signed-in user's address.
        if (TextUtils.isEmpty(email)) {
            // If no user is stored, email becomes an empty string and the code request is sent
            // with it.
            email = EvtaVoDBManager.db.userInfoDao.getUserInfo().firstOrNull()?.email ?: ""
        }
        binding.emailT.text = email
        binding.getCodeT.setOnClickListener {
            sendCode()
        }
        // Only a complete code starts a check; partial input does nothing.
        binding.pswYzmEt.setOnTextChangeListener { code, isComplete ->
            if (isComplete) {
                verifiableCode = code
                checkCode(code)
            }
        }
        // A caller that already sent the code starts the countdown here.
        if (interval > 0) {
            startCountDown(interval)
        } else {
            // Otherwise the state stays 0: the button reads get-code and the cannot-receive text
            // is hidden.
            updateUiByCurrentState()
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Only VerifyCodeBean outputs are handled, and each one closes the loading that sendCode
        // showed.
        mineMessenger?.output(this) {
            if (it is VerifyCodeBean) {
                hideLoading(this)
                if (it.code == 0) {
                    // A reply without a positive interval falls back to 60 seconds. For example,
                    // interval 0 gives a 60000 ms timer.
                    startCountDown(if (it.data.interval > 0) it.data.interval else 60)
                } else {
                    // On a non-zero code the state is left unchanged, so an enabled button stays
                    // enabled for another try.
                    showShortToast(it.message)
                }
            }
        }
    }

    private fun sendCode() {
        showLoading(this)
        mineMessenger?.input(SendVerifyCodeByEmail(email ?: "", type))
    }

    private fun startCountDown(seconds: Int) {
        // Cancelling first stops an older timer from writing to the button after a resend.
        countDownTimer?.cancel()
        mCurrentState = 1
        updateUiByCurrentState()
        // Seconds are turned into milliseconds for the timer, so 60 becomes 60000.
        countDownTimer = ResendCountDownTimer(this, seconds * 1000L).also { it.start() }
    }

    /**
     * Shows the send button as the current state wants it; the countdown text itself is written by
     * ResendCountDownTimer.
     */
    fun updateUiByCurrentState() {
        binding.apply {
            when (mCurrentState) {
                0 -> {
                    getCodeT.isEnabled = true
                    getCodeT.text = getString(com.evtavo.baseres.R.string.get_code)
                }
                1 -> {
                    getCodeT.isEnabled = false
                }
                2 -> {
                    getCodeT.isEnabled = true
                    getCodeT.text = getString(com.evtavo.baseres.R.string.resend)
                }
            }
            // The cannot-receive text shows in states 1 and 2, that is after a send succeeded or
            // after a caller passed an interval.
            cannotReceiveCodeT.visibility = if (mCurrentState == 0) View.GONE else View.VISIBLE
        }
    }

    private fun checkCode(code: String) {
        showLoading(this)
        // Type 1 has its own error and finally handlers. Every other type, including 4, goes
        // through runCheckVerifyCode, and its catch closes the loading before the shared error
        // handling.
        when (type) {
            1 -> scopeNetLife {
                loginAfterVerifyCode(this@AccountCancellationGetVerifyCodeScene, code)
            }.catch(LoginErrorHandler(this)).finally(LoginFinallyHandler(this))

            else -> scopeNetLife {
                runCheckVerifyCode(type, code)
            }.catch {
                hideLoading(this@AccountCancellationGetVerifyCodeScene)
                handleError(it)
            }
        }
    }

    /**
     * The account was created and the reply carries the new user: it is logged in, and the profile
     * steps (birthday, then job) follow.
     */
    internal fun showRegisteredStatus(result: JSONObject) {
        hideLoading(this)
        // loginWithUserInfo runs before the birthday scene is pushed with the email and the code
        // kept in verifiableCode.
        loginWithUserInfo(result)
        pushScene(ChooseBrithdayScene::class.java, Bundle().apply {
            putString("email", email)
            putString("verifiable_code", verifiableCode)
        })
    }

    /**
     * Stores the session in preferences and the database and announces the login.
     */
    internal fun setLogin(emailStr: String, userInfoEntity: UserInfoEntity) {
        SPUtils.getInstance().put("cc", userInfoEntity.cc)
        SPUtils.getInstance().put("access_token", userInfoEntity.access_token)
        // The request interceptor sends the user config's token (the access token) on every call.
        AccountUtil.token = userInfoEntity.access_token
        // The golo token is written under both "golo_token" and "token". ActivityDeviceScene reads
        // "cc" and "golo_token" back when it activates a device.
        SPUtils.getInstance().put("golo_token", userInfoEntity.goloToken)
        SPUtils.getInstance().put("token", userInfoEntity.goloToken)
        SPUtils.getInstance().put("user_id", userInfoEntity.user_id.toString())
        SPUtils.getInstance().put("account_avatar", userInfoEntity.avatar)
        // An empty email in the reply falls back to the address passed in.
        if (!TextUtils.isEmpty(userInfoEntity.email)) {
            SPUtils.getInstance().put("account_email", userInfoEntity.email)
        } else {
            SPUtils.getInstance().put("account_email", emailStr)
        }
        SPUtils.getInstance().put("account_user_name", userInfoEntity.name)
        SPUtils.getInstance().put("IS_LOGIN", true)
        // id becomes the user id as a string, and VerifyCodeIMLoginCallback later uses it as the
        // IM user id.
        userInfoEntity.id = userInfoEntity.user_id.toString()
        userInfoEntity.isLogin = true
        // The stored user is deleted before the new one is inserted, and initData reads the stored
        // user back with firstOrNull.
        EvtaVoDBManager.db.userInfoDao.deleteUserInfoEntity()
        EvtaVoDBManager.db.userInfoDao.insertSerialEntity(userInfoEntity)
        // The login event is posted only after both the preferences and the database are written.
        postEvent(CommonEvent.LOGIN_SUC)
    }

    /**
     * IM login is skipped when the client is already logged in.
     */
    fun handleIMLogin(userInfoEntity: UserInfoEntity) {
        if (!ThinkClient.getInstance().isLogin) {
            ThinkClient.getInstance().login(
                "${userInfoEntity.id}", userInfoEntity.name, userInfoEntity.avatar,
                VerifyCodeIMLoginCallback(userInfoEntity, this)
            )
        }
    }

    /**
     * Keeps only the latest IM login conflict, with the access token, in Token/conflict.txt.
     */
    fun writeConflict2File(err: String?, userInfoEntity: UserInfoEntity) {
        // The file lives under Token in the app's external files directory.
        val dir = File(requireActivity().getExternalFilesDir(null), "Token")
        if (!dir.exists() && dir.mkdirs()) {
            Log.i("File", "make dir success")
        }
        // Write errors are caught so they stay inside this method, which VerifyCodeIMLoginCallback
        // calls from onFail.
        try {
            BufferedWriter(FileWriter(File(dir, "conflict.txt"))).use { writer ->
                writer.write("IM登录冲突 token : ${userInfoEntity.access_token} \n $err")
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        // Stops the timer before the view goes away, so the timer no longer touches this scene's
        // views.
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
