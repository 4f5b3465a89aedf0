/*
 * Runs the login screen, which has two modes: a password login that posts the email and password,
 * and a code login that posts the email with the code typed into the code boxes. Every control's
 * tap goes through onClick, which switches between the modes by showing and hiding views.
 * onToolbarBack either switches back from code mode or leaves the screen. Both logins end in
 * setLogin, which stores the session in preferences and the database, posts the login event and
 * launches background syncs of vehicles, devices and a log line. The IM login and the posting of
 * the user object follow, and agreement links in the footer text open web pages through
 * onClickText.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.InfoGlobalBottomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.DeviceListEvent
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.basic.util.spannabletext.ITextListener
import com.belrelix.dollarfix.basic.util.spannabletext.SpannableText
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.VerifyCodeBean
import com.belrelix.dollarfix.df51.mine.databinding.SceneLoginBinding
import com.belrelix.dollarfix.df51.mine.dialog.AgreementDialog
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.exception.NetworkingException
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.DeviceListEntity
import com.evtavo.baisc.db.entity.UserInfoEntity
import com.evtavo.baisc.db.roomdao.DeviceListDao
import com.evtavo.baisc.db.roomdao.ThinkReportDao
import com.evtavo.baisc.db.roomdao.UserVehicleDao
import com.evtavo.baisc.entity.AgreementResponseBean
import com.evtavo.baisc.entity.Data
import com.evtavo.baisc.extensions.hideKeyboard
import com.evtavo.baisc.utils.AccountUtil
import com.evtavo.baisc.http.url.BBS_LOGIN
import com.evtavo.baisc.http.url.H5_AGREEMENT
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.startWebForUrl
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.baseres.R.string as BResString
import com.evtavo.thinkim.core.im.ThinkClient
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter
import com.blankj.utilcode.util.LanguageUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

/**
 * One instance is both the click listener of every control and the span callback of the agreement
 * text, so onClick and onClickText receive all user actions of the screen.
 */
class LoginScene : MvvmScene<SceneLoginBinding>(), View.OnClickListener, ITextListener {

    /**
     * Set in initViewModel and observed in initEvent, where only VerifyCodeBean values are tested.
     */
    private var mineMessenger: MineMessenger? = null
    /**
     * Sent as "type" in the bundle that getCode passes to the verify-code scene; nothing in this
     * class changes it from 1.
     */
    private var loginType = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    override fun initData() {
        super.initData()
        // Inside apply, this is the binding, so each listener is given this@LoginScene explicitly.
        binding?.apply {
            ivBack.setOnClickListener(this@LoginScene)
            ivClean.setOnClickListener(this@LoginScene)
            ivSee.setOnClickListener(this@LoginScene)
            btnLogin.setOnClickListener(this@LoginScene)
            btnVerificationCodeLogin.setOnClickListener(this@LoginScene)
            btnGetCode.setOnClickListener(this@LoginScene)
            btnResend.setOnClickListener(this@LoginScene)
            tvCreateNow.setOnClickListener(this@LoginScene)
            tvAgreement.setOnClickListener(this@LoginScene)
            tvForgetPsw.setOnClickListener(this@LoginScene)
            btnPasswordLogin.setOnClickListener(this@LoginScene)
            tvCantReceveCode.setOnClickListener(this@LoginScene)
            etEmail.requestFocus()

            // The footer reads the consent phrase, a space, then the user agreement name, " · "
            // and the privacy agreement name.
            var agreementText = getString(BResString.i_have_read_and_agreed_to_the)
            agreementText += " " + getString(BResString.user_agreement) + " · " +
                getString(BResString.privacy_agreement)
            tvAgreement.text = agreementText
            // The two names become tappable spans tagged "1" and "3"; the tags come back as the
            // url argument of onClickText, which opens the user agreement and privacy pages.
            val spanText = SpannableText(requireActivity(), this@LoginScene)
            spanText.setParam(agreementText,
                getString(BResString.user_agreement),
                getString(BResString.privacy_agreement),
                "1", "3")
            spanText.setTextView(tvAgreement)

            // Image level 1 marks a focused field and level 0 an unfocused one; the email icon is
            // set to 0 below, although the email field was just given focus.
            etEmail.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    ivEmail.setImageLevel(1)
                } else {
                    ivEmail.setImageLevel(0)
                }
            }
            etPsw.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    ivPsw.setImageLevel(1)
                } else {
                    ivPsw.setImageLevel(0)
                }
            }
            ivEmail.setImageLevel(0)

            // isFull reports that every code box is filled, and only then is the code (res) posted
            // with the current email; loading is shown here and hidden in getVerifyCodeLogin's
            // finally.
            pswYzmEt.setOnTextChangeListener { res, isFull ->
                if (isFull) {
                    val email = etEmail.text.toString()
                    showLoading()
                    // getVerifyCodeLogin is an extension on CoroutineScope, so it is called inside
                    // this lifecycle-bound scope, which also receives any NetworkingException it
                    // rethrows.
                    scopeNetLife {
                        getVerifyCodeLogin(this@LoginScene, this@apply, res, email)
                    }
                }
            }
        }
    }


    override fun initEvent() {
        // The observer is bound to this scene.
        mineMessenger?.output(this) {
            if (it is VerifyCodeBean) {

            }
        }
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.scene_login)

    override fun onResume() {
        super.onResume()
    }

    /**
     * 0 while the password is hidden and 1 while it is shown; the same value is the eye icon's
     * image level.
     */
    private var curSeeLevel = 0
    override fun onClick(v: View?) {
        // The back icon and the password-login button both end in the activity's back press.
        val isBack =
            v?.id == R.id.iv_back || v?.id == R.id.btn_password_login
        // The when has no subject, so the first matching branch wins; a null view matches none,
        // since a null id equals no resource id.
        when {
            isBack -> {
                logEvent("login_back_button_click")
                requireActivity().onBackPressed()
            }
            v?.id == R.id.iv_clean -> {
                binding?.etEmail?.setText("")
            }
            v?.id == R.id.iv_see -> {
                binding?.run {
                    if (curSeeLevel == 0) {
                        curSeeLevel = 1
                        // Setting inputType can reset an EditText's typeface and cursor, so after
                        // either branch the typeface is set again and the cursor is moved to the
                        // end of the text.
                        etPsw.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        curSeeLevel = 0
                        // Hidden mode combines the text class with the web password variation.
                        etPsw.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                    }
                    etPsw.typeface = Typeface.SANS_SERIF
                    ivSee.setImageLevel(curSeeLevel)
                    etPsw.setSelection(etPsw.length())
                }
            }
            v?.id == R.id.btn_login -> {
                binding?.run {
                    val emailStr = etEmail.text.toString()
                    val pswStr = etPsw.text.toString()
                    // The email is checked before the password, so an invalid email reports only
                    // the email toast; return inside the inline run leaves onClick itself.
                    if (!RegexUtils.isEmail(emailStr)) {
                        showShortToast(BResString.please_enter_email_address)
                        return
                    }
                    if (pswStr.isEmpty()) {
                        showShortToast(BResString.please_enter_password)
                        return
                    }
                    // The "user_login_type" click with type "0" is uploaded before the request is
                    // sent, so it is recorded even when the login later fails.
                    val dataMap = StatisticsUtils.getInstance().getDataJsonBaseParams()
                    dataMap["type"] = "0"
                    StatisticsUtils.getInstance().clickAndUploadNow("user_login_type", dataMap, StatisticsState.CLICK_TYPE)
                    loginReq(emailStr, pswStr)
                }
            }
            v?.id == R.id.tv_forget_psw -> {
                pushScene(ForgetPswScene::class.java)
            }
            // Switches to code mode by clearing the password, hiding the password controls and
            // showing the get-code button, the password-login button and the agreement row;
            // isPswLogin = false makes onToolbarBack restore password mode instead of leaving.
            v?.id == R.id.btn_verification_code_login -> {
                isPswLogin = false
                binding?.run {
                    tvLoginTitle.text = getString(BResString.login_with_verification_code)
                    etPsw.setText("")
                    llPsw.visibility = View.GONE
                    tvForgetPsw.visibility = View.GONE
                    btnLogin.visibility = View.GONE
                    btnVerificationCodeLogin.visibility = View.GONE
                    btnGetCode.visibility = View.VISIBLE
                    btnPasswordLogin.visibility = View.VISIBLE
                    rlAgreement.visibility = View.VISIBLE
                    pswYzmEt.requestFocus()
                    pswYzmEt.setFocusableInTouchMode(true)
                }
            }
            v?.id == R.id.btn_get_code -> {
                binding?.run {
                    // The email is trimmed here before validation, so trailing spaces typed by the
                    // user do not fail the check.
                    val emailStr = etEmail.text.toString().trim()
                    if (!RegexUtils.isEmail(emailStr)) {
                        showShortToast(BResString.please_enter_email_address)
                        return
                    }
                    // While the agreement button is unchecked, the code is requested only from the
                    // dialog's agree action, which also checks the button, so the next tap goes
                    // straight to getCode.
                    if (!rbEn.isChecked) {
                        val dialog = AgreementDialog(this@LoginScene, true)
                        dialog.setOnAgreeClickListener(object : AgreementDialog.OnAgreeClickListener {
                            override fun onClick() {
                                rbEn.isChecked = true
                                dialog.dismiss()
                                getCode(emailStr, this@LoginScene)
                            }
                        })
                        showXpopup(dialog)
                        return
                    }
                    getCode(emailStr, this@LoginScene)
                }
            }
            // getCode validates the address itself, so an invalid address here only shows a toast.
            v?.id == R.id.btn_resend -> {
                binding?.run {
                    getCode(etEmail.text.toString(), this@LoginScene)
                }
            }
            v?.id == R.id.tv_create_now -> {
                logEvent("register_button_click")
                requireNavigationScene().push(RegistScene::class.java)
            }
            v?.id == R.id.tv_cant_receve_code -> {
                showCantReceiveCodeDialog()
            }
        }
    }
    /**
     * Kept in a field so the close listener created inside the builder can dismiss the same
     * dialog.
     */
    var deviceNotDetectedDlg: InfoGlobalBottomDialog? = null
    private fun showCantReceiveCodeDialog() {
        // The dialog shows the "no code received" title and its explanation text, and its close
        // view dismisses it.
        deviceNotDetectedDlg = InfoGlobalUtil.Builder.buildBottomDialog(requireActivity()) {
            setText(InfoGlobalUtil.Ids.tv1Id, BResString.no_verification_code_received)
                .setText(InfoGlobalUtil.Ids.tv3Id, BResString.if_ou_cannot_receive)
                .setOnClickListener(InfoGlobalUtil.Ids.closeId) {
                    deviceNotDetectedDlg?.dismiss()
                }
        }
        deviceNotDetectedDlg?.let { showXpopup(it) }
    }

    /**
     * True in password mode; code mode sets it false, and onToolbarBack sets it back to true when
     * restoring the views.
     */
    private var isPswLogin = true
    /**
     * Keyboards are hidden from all three fields first. In password mode the default back runs and
     * leaves the screen; in code mode the password layout is restored and the screen stays.
     */
    override fun onToolbarBack() {
        binding?.run {
            etPsw.hideKeyboard()
            etEmail.hideKeyboard()
            pswYzmEt.hideKeyboard()
        }
        if (isPswLogin) {
            super.onToolbarBack()
        } else {
            binding?.run {
                isPswLogin = true
                tvLoginTitle.text = getString(BResString.login)
                tvLoginTips.visibility = View.GONE
                llEmail.visibility = View.VISIBLE
                llPsw.visibility = View.VISIBLE
                tvForgetPsw.visibility = View.GONE
                tvNoAccount.visibility = View.VISIBLE
                tvCreateNow.visibility = View.VISIBLE
                btnLogin.visibility = View.VISIBLE
                btnVerificationCodeLogin.visibility = View.VISIBLE
                btnGetCode.visibility = View.GONE
                btnPasswordLogin.visibility = View.GONE
                rlAgreement.visibility = View.GONE
                pswYzmEt.visibility = View.GONE
                tvCantReceveCode.visibility = View.GONE
                btnResend.visibility = View.GONE
            }
        }
    }

    override fun isShowToolbar() = false
    override fun isFitsSystemWindows() = false

    /**
     * The tags map to pages under H5_AGREEMENT, each titled with its agreement name; any other
     * tag, including null, does nothing.
     */
    override fun onClickText(url: String?) {
        when (url) {
            "1" -> startWebForUrl(H5_AGREEMENT + "user-protocol",
                title = getString(BResString.user_agreement))
            "2" -> startWebForUrl(H5_AGREEMENT + "agreement",
                title = getString(BResString.service_agreement))
            "3" -> startWebForUrl(H5_AGREEMENT + "privacy",
                title = getString(BResString.privacy_agreement))
        }
    }

    var user_agreement: String = ""
    var service_agreement: String = ""
    var privacy_agreement: String = ""

    /**
     * The title and content reach AgreementScene as string extras under the keys "title" and
     * "content".
     */
    internal fun goToAgreementScent(title: String, content: String) {
        Bundle().apply {
            putString("title", title)
            putString("content", content)
            pushScene(AgreementScene::class.java, this)
        }
    }

    var countDownJob: Job? = null
    /**
     * A running countdown job is cancelled before the address is validated, so even an invalid
     * address stops it.
     */
    internal fun getCode(emailStr: String, loginScene: LoginScene) {
        countDownJob?.cancel()
        if (!RegexUtils.isEmail(emailStr)) {
            showShortToast(BResString.email_address_incorrect)
            return
        }

        // The bundle's email is read again from the email field, trimmed, and goes with loginType
        // to the verify-code scene, which is pushed on success.
        scopeNetLife {
            val bundle = Bundle()
            bundle.putString("email", binding?.etEmail?.text.toString().trim())
            bundle.putInt("type", loginType)
            pushScene(AccountCancellationGetVerifyCodeScene::class.java, bundle)
        }
    }

    /**
     * Login works only while connected; offline it shows a toast and sends nothing. On success it
     * records "user_login_status" type "0", stores the session through setLogin, starts the IM
     * login and posts the user object. On failure it records type "1" and handles the error, and
     * loading is hidden in finally either way.
     */
    internal fun loginReq(
        emailStr: String,
        pswStr: String = "",
        code: String = "",
        type: Int = 1,
        isNewUser: Boolean = false
    ) {
        if (NetworkUtils.isConnected()) {
            showLoading()
            scopeNetLife {
                // Only the email and the password are sent to BBS_LOGIN; the reply is converted
                // straight into a UserInfoEntity.
                val userInfo = Post<UserInfoEntity>(BBS_LOGIN) {
                    param("email", emailStr)
                    param("password", pswStr)
                }.await()
                val dataMap = StatisticsUtils.getInstance().getDataJsonBaseParams()
                dataMap["type"] = "0"
                StatisticsUtils.getInstance().clickAndUploadNow("user_login_status", dataMap, StatisticsState.SYSTEM_TYPE)
                setLogin(emailStr, userInfo)
                handleIMLogin(userInfo)
                userInfo.post()
            }.catch {
                val dataMap = StatisticsUtils.getInstance().getDataJsonBaseParams()
                dataMap["type"] = "1"
                StatisticsUtils.getInstance().clickAndUploadNow("user_login_status", dataMap, StatisticsState.SYSTEM_TYPE)
                // Transport errors go to handleError and show none of the messages below.
                if (it is NetworkingException) {
                    handleError(it)
                    return@catch
                }
                // An account without a password is recognized only by this exact error message;
                // confirming the dialog opens ForgetPswScene with the email already filled in.
                if (it.message == "not set password") {
                    showXpopup(
                        CenterCustomDialog(requireActivity())
                            .setTitle(BResString.baisc_common_title_tips)
                            .setMsg(BResString.mine_not_password)
                            .setCancelVisible(false)
                            .setOnActionListener(object : OnActionListener() {
                                override fun onOk(v: BasePopupView) {
                                    pushScene(ForgetPswScene::class.java, Bundle().apply {
                                        putString("email", emailStr)
                                    })
                                }
                            }), false
                    )
                } else {
                    showShortToast(getString(BResString.login_failed))
                }
            }.finally {
                hideLoading()
            }
        } else {
            showShortToast(getString(BResString.baisc_network))
        }
    }

    /**
     * Offline, this returns an empty string after a toast. Otherwise it shows loading, starts
     * getAgreementData in a lifecycle scope, drops any failure in the empty catch and hides
     * loading in finally.
     */
    private fun getAgreement(id: String): String {
        var s = ""
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(BResString.net_connect_error)
            return s
        }
        var data: Data? = null
        showLoading()
        scopeNetLife {
            data = getAgreementData(id, this@LoginScene)
        }.catch {
        }.finally {
            hideLoading()
        }
        // Read right after launching the request, not after it completes
        if (data?.content != null)
            s = data?.content.toString()
        return s
    }

    /**
     * Preferences receive the cc, the access token, the golo token under both "golo_token" and
     * "token", the user id as a string, the avatar, the name and IS_LOGIN = true.
     */
    private fun setLogin(emailStr: String, userInfoEntity: UserInfoEntity) {
        SPUtils.getInstance().put("cc", userInfoEntity.cc)
        SPUtils.getInstance().put("access_token", userInfoEntity.access_token)
        // The request interceptor sends the user config's token (the access token) on every call.
        AccountUtil.token = userInfoEntity.access_token
        SPUtils.getInstance().put("golo_token", userInfoEntity.goloToken)
        SPUtils.getInstance().put("token", userInfoEntity.goloToken)
        SPUtils.getInstance().put("user_id", userInfoEntity.user_id.toString())
        SPUtils.getInstance().put("account_avatar", userInfoEntity.avatar)
        // The server's email is stored when present; otherwise the typed address is stored, so
        // "account_email" is always filled after a login.
        if (!TextUtils.isEmpty(userInfoEntity.email)) {
            SPUtils.getInstance().put("account_email", userInfoEntity.email)
        } else {
            SPUtils.getInstance().put("account_email", emailStr)
        }
        SPUtils.getInstance().put("account_user_name", userInfoEntity.name)
        SPUtils.getInstance().put("IS_LOGIN", true)
        // The entity's id is set to the string form of user_id, the same value that handleIMLogin
        // later sends to the IM client.
        userInfoEntity.id = userInfoEntity.user_id.toString()
        userInfoEntity.isLogin = true
        // The stored user is removed before the new one is inserted.
        EvtaVoDBManager.db.userInfoDao.deleteUserInfoEntity()
        EvtaVoDBManager.db.userInfoDao.insertSerialEntity(userInfoEntity)


        // LOGIN_SUC is posted before the four syncs start. Each sync launches its own scope, so
        // they run side by side and setLogin returns without waiting for them.
        postEvent(CommonEvent.LOGIN_SUC)
        uploadVehicles()
        uploadReports()
        getSyncVehicles()
        getSyncDeviceList()
    }


    /**
     * The DAOs are fetched from the database manager on first use.
     */
    private val deviceDao: DeviceListDao by lazy { EvtaVoDBManager.db.carDeviceListDao }
    private val vehicleDao: UserVehicleDao by lazy { EvtaVoDBManager.db.userVehicleDao }
    private val reportDao: ThinkReportDao by lazy { EvtaVoDBManager.db.thinkReportDao }

    private fun uploadReports() {
        scopeNet {
            // Appends a fixed message line to sync_log.txt through write2File.
            write2File("收集本地原始数据------sync log")
        }
    }

    /**
     * Every local vehicle not yet online is posted to the server. It is then marked online and
     * given the returned online id, keyed by its vin. An empty local list ends the job at once.
     */
    private fun uploadVehicles() {
        scopeNet {
            vehicleDao.getAllVehicle().let {
                if (it.isEmpty()) {
                    return@scopeNet
                }
                // An exception on any vehicle ends the loop, and the empty catch drops it;
                // vehicles updated before it keep their new state.
                it.forEach {
                    if (!it.isOnline) {
                        val vehicleStr = getVehicleOnlineString(it)
                        // For example, a reply of {"data":42} stores the online id "42" for that
                        // vin.
                        val vo = JSONObject(vehicleStr).getInt("data")
                        vehicleDao.setUserVehicleIsOnline(it.vin)
                        vehicleDao.setOnlineId("$vo", it.vin)
                    }
                }
            }
        }.catch {
        }
    }

    /**
     * Runs in two phases. First the server list is merged into the local device table; then every
     * entity returned by getDeviceListEntityById is stored on the server one by one.
     */
    private fun getSyncDeviceList() {
        scopeNet {
            val deviceDataRes = getDeviceListRequest("")
            if (!deviceDataRes.isNullOrEmpty()) {
                try {
                    val jsonO = JSONObject(deviceDataRes)
                    // Only code "10000" is treated as success; any other code skips the merge, and
                    // a JSONException drops the rest of it, yet the second phase still runs.
                    val code = jsonO.getString("code")
                    if (code == "10000") {
                        val jsonArray = jsonO.getJSONArray("data")
                        if (jsonArray != null && jsonArray.length() > 0) {
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val id = jsonObject.getInt("id")

                                val deviceSn = jsonObject.getString("deviceSn")
                                val deviceName = jsonObject.getString("deviceName")
                                // An entry is merged only when both its serial and its name pass
                                // isDNDDevice; other entries are ignored.
                                if (DiagNameUtil.isDNDDevice(deviceSn)
                                    && DiagNameUtil.isDNDDevice(deviceName)
                                ) {
                                    deviceDao.getEntityByDeviceSn(deviceSn)?.run {
                                        // Only a local entry still at id 0 takes the server id,
                                        // and only a positive server id is used; a device with no
                                        // local entry is inserted with the server's serial, name
                                        // and id.
                                        if (this.id == 0 && id > 0) {
                                            this.id = id
                                            deviceDao.insertSerialEntity(this)
                                        }
                                    } ?: kotlin.run {
                                        deviceDao.insertSerialEntity(
                                            DeviceListEntity(deviceSn, deviceName = deviceName, id = id)
                                        )
                                    }
                                }
                            }
                            // The refresh event is posted once after the loop, and only when the
                            // server list has at least one entry.
                            DeviceListEvent().post()
                        }
                    }
                } catch (e: JSONException) {

                }
            }

            // Each device's reply is parsed in its own try, so a malformed reply skips only that
            // device.
            val localDevices = deviceDao.getDeviceListEntityById()
            for (d in localDevices) {
                try {
                    val res = getDeviceSyncResult(d)
                    try {
                        val jsoR = JSONObject(res)
                        val subCode = jsoR.getString("code")
                        // For example, {"code":"10000","data":7} saves the device with id 7; code
                        // "40004" with sub_code "1002" saves it with id 1, and other codes leave
                        // it unchanged.
                        if (subCode == "10000") {
                            val data = jsoR.getInt("data")
                            d.id = data
                            deviceDao.insertSerialEntity(d)
                        } else if (subCode == "40004") {
                            val deviceCode = jsoR.getString("sub_code")
                            if (deviceCode == "1002") {
                                d.id = 1
                                deviceDao.insertSerialEntity(d)
                            }
                        }
                    } catch (e: JSONException) {

                    }
                } catch (e: JSONException) {

                }
            }
        }.catch {
        }
    }

    /**
     * Fetches the server's vehicles and marks each one online. A vehicle with the same vin that
     * was selected locally keeps its selection, and each vehicle is then written through
     * insertUserVehicleEntity.
     */
    private fun getSyncVehicles() {
        scopeNet {
            val vehicles = getVehicleListRequest("")
            // The local list is read before any write, so the selection check compares against the
            // state from before the sync.
            val que = vehicleDao.getAllVehicle()
            for (userVehicleEntity in vehicles) {
                userVehicleEntity.isOnline = true
                for (vEntity in que) {
                    if (userVehicleEntity.vin == vEntity.vin) {
                        if (vEntity.isSelect) {
                            userVehicleEntity.isSelect = true
                        }
                    }
                }
                vehicleDao.insertUserVehicleEntity(userVehicleEntity)
            }
            // No local vehicle before the sync: select the first synced one
            if (que.isNullOrEmpty() && vehicles.isNotEmpty()) {
                // all is not empty here, since vehicles was not empty and each of its entries was
                // written through insertUserVehicleEntity above.
                val all = vehicleDao.getAllVehicle()
                all[0].isSelect = true
                vehicleDao.insertUserVehicleEntity(all[0])
            }
            // The refresh event is posted after all writes, and also when the server list was
            // empty.
            postEvent(CommonEvent.USER_VEHICLE_REFRESH)
        }

    }

    /**
     * Creates a single-level Token folder under the app's external files folder and creates
     * conflict.txt inside it. It then writes the access token and the error text; FileWriter
     * without the append flag replaces earlier content, and every IO error is dropped.
     */
    fun writeConflict2File(err: String?, userInfoEntity: UserInfoEntity) {
        val fileName = "conflict.txt"
        val file =
            File("${requireActivity().getExternalFilesDir(null)}${File.separator}Token${File.separator}")
        if (file.exists().not()) {
            val mkdir = file.mkdir()
            if (mkdir) {
                Log.i("File", "make dir success $mkdir")
            }
        }
        val dest = File(
            "${requireActivity().getExternalFilesDir(null)}${File.separator}Token${File.separator}",
            fileName
        )
        if (!dest.exists()) {
            try {
                dest.createNewFile()
            } catch (e: Exception) {
            }
        }
        try {
            BufferedWriter(FileWriter(dest)).use { writer ->
                writer.write("IM登录冲突 token : ${userInfoEntity.access_token} \n $err")
            }
        } catch (e: Exception) {
        }

    }

    /**
     * 处理未登录
     */
    fun handleIMLogin(userInfoEntity: UserInfoEntity) {
        // The IM login runs only when the client is not logged in yet; it receives the user's id,
        // name and avatar with a callback that holds the entity and this scene.
        if (!ThinkClient.getInstance().isLogin) {
            ThinkClient.getInstance()
                .login("${userInfoEntity.id}", userInfoEntity.name, userInfoEntity.avatar, IMLoginCallback(userInfoEntity, this))
        }
    }

    /**
     * Logs in with the email and the code the user typed. On success the session is stored as
     * after a password login; a wrong code empties the code boxes. Loading is hidden either way.
     */
    private suspend fun CoroutineScope.getVerifyCodeLogin(
        scene: LoginScene,
        binding: SceneLoginBinding,
        code: String,
        email: String
    ) {
        try {
            // Type 2 is the code login of the user center: the emailed code stands for the password.
            val userInfo = Post<UserInfoEntity>("") {
                setClient(RetryClientConfig)
                param("method", "usercenter.userinfo.login")
                param("code", code)
                param("type", 2)
                param("email", email)
            }.await()
            // The same "user_login_status" type "0" record as in loginReq, so both login paths
            // report success alike.
            val dataMap = StatisticsUtils.getInstance().getDataJsonBaseParams()
            dataMap["type"] = "0"
            StatisticsUtils.getInstance().clickAndUploadNow("user_login_status", dataMap, StatisticsState.SYSTEM_TYPE)
            scene.setLogin(email, userInfo)
            scene.handleIMLogin(userInfo)
            userInfo.post()
        } catch (e: Exception) {
            // Transport errors go on to the scope's own error handling.
            if (e is NetworkingException) throw e
            // Emptying the boxes lets the user type a new code; the change listener fires again
            // only when the boxes are full once more.
            binding.pswYzmEt.setText("")
            scene.showShortToast(BResString.verification_incorrect)
        } finally {
            // Matches the showLoading call made by the code-box listener in initData before this
            // request started.
            scene.hideLoading()
        }
    }

    /**
     * The agreement text of the given id ("1" user, "2" service, "3" privacy), or null when the
     * server answers with a non-zero code.
     */
    private suspend fun CoroutineScope.getAgreementData(id: String, scene: LoginScene): Data? {
        val response = Get<String>("https://api.vendor.example/api/product/agreements/9205") {
            setClient {
                // The request goes through a client with a retry interceptor.
                addInterceptor(RetryInterceptor(3))
            }
            param("appid", "9205")
            // An unknown id adds no "type" parameter, so the request is still sent without one.
            when (id) {
                "1" -> param("type", "user-protocol")
                "2" -> param("type", "agreement")
                "3" -> param("type", "privacy")
            }
            // The language code of the activity's locale is sent, for example "en" for English.
            param("lang", LanguageUtils.getContextLanguage(scene.requireActivity()).language)
            setConverter(SerializationConverter(ConverterEnum.THINK_DEVICE))
        }.await()
        // The whole body is parsed with Gson, so only its code and data fields decide the result.
        val agreementBean = Gson().fromJson(response, AgreementResponseBean::class.java)
        return if (agreementBean.code == 0) agreementBean.data else null
    }

    /**
     * Appends one line to the sync log beside the conflict file.
     */
    private fun write2File(msg: String) {
        // mkdirs also creates missing parent folders, unlike the single mkdir in
        // writeConflict2File.
        val dir = File(requireActivity().getExternalFilesDir(null), "Token")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        try {
            // The append flag keeps earlier lines, so repeated logins add line after line; IO
            // errors are dropped.
            BufferedWriter(FileWriter(File(dir, "sync_log.txt"), true)).use { writer ->
                writer.write(msg + "\n")
            }
        } catch (e: Exception) {
        }
    }

    /** Stores one local vehicle on the server; the reply's "data" is its online id. */
    private suspend fun CoroutineScope.getVehicleOnlineString(entity: UserVehicleEntity): String =
        postRequest("", null, VehicleRequest(entity))

    /** The server's device list, as the raw JSON reply. */
    private suspend fun CoroutineScope.getDeviceListRequest(path: String): String =
        get(path, block = deviceListRequest)

    /** Stores one local device on the server; the reply's "data" is its server id. */
    private suspend fun CoroutineScope.getDeviceSyncResult(entity: DeviceListEntity): String =
        postRequest("", null) {
            // The request is sent with the usercenter.userdevice.store method, the device's name
            // and its serial, through a client with its own retry interceptor.
            setClient { addInterceptor(RetryInterceptor(2)) }
            param("method", "usercenter.userdevice.store")
            param("deviceName", entity.deviceName)
            param("deviceSn", entity.deviceSn)
        }

    /** The server's vehicle list. */
    private suspend fun CoroutineScope.getVehicleListRequest(path: String): List<UserVehicleEntity> =
        getVehicleList(path, block = VehicleListRequest)

}
