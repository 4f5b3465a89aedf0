package com.evtavo.baisc.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.exception.HttpResponseException
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.api.download.service.LoginPopService
import com.evtavo.baisc.config.UserInfoConfig
import com.evtavo.baisc.widget.MessagePopup
import com.evtavo.baisc.widget.RegisterInfoRecord
import com.evtavo.baseres.R
import com.xiaojinzi.component.impl.service.ServiceManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object AccountUtil {
    /**
     * Loaded once when the object is first used; every getter and setter reads and writes through
     * this config.
     */
    private var mUser: UserInfoConfig =
        KeyValueProvider.get(UserInfoConfig::class.java) as UserInfoConfig

    const val ACTION_LOGIN = "login"
    const val ACTION_LOGOUT = "logout"


    fun getName(): String {
        return mUser?.name()!!.get()
    }

    fun getCC(): String {
        return mUser?.cc()!!.get()
    }

    fun getId(): String {
        return mUser.id().get()
    }

    fun getSex(): String {
        return mUser.sex().get()
    }

    fun getPhone(): String {
        return mUser.phone().get()
    }

    fun getGToken(): String {
        return mUser.gtoken().get()
    }

    fun getDToken(): String {
        return mUser.dtoken().get()
    }

    fun getToken(): String {
        return mUser.token().get()
    }

    fun getTcId(): String {
        return mUser.tcId().get()
    }

    fun getTcUserId(): String {
        return mUser.tcUserId().get()
    }

    fun getEmail(): String {
        return mUser.email().get()
    }

    fun getHeadPortrait(): String {
        return mUser.headPortraitUrl()?.get()!!
    }

    fun setName(name: String) {
        mUser?.name()!!.set(name)
    }

    fun setCC(cc: String) {
        mUser?.cc()!!.set(cc)
    }

    fun setId(id: String) {
        mUser.id().set(id)
    }

    fun setSex(sex: String) {
        mUser.sex().set(sex)
    }

    fun setPhone(phone: String) {
        mUser.phone().set(phone)
    }

    fun setGToken(gtoken: String) {
        mUser.gtoken().set(gtoken)
    }

    fun setDToken(dtoken: String) {
        mUser.dtoken().set(dtoken)
    }

    fun setToken(token: String) {
        mUser.token().set(token)
    }

    fun setTcId(tcId: String) {
        mUser.tcId().set(tcId)
    }

    fun setTcUserId(tcUserId: String) {
        mUser.tcUserId().set(tcUserId)
    }

    fun setEmail(email: String) {
        mUser.email().set(email)
    }

    fun setHeadPortrait(url: String) {
        mUser?.headPortraitUrl()?.set(url)
    }

    /**
     * Resets every stored field to an empty string rather than removing it, so getters return ""
     * after logout.
     */
    fun clearUserInfo() {
        mUser?.id()?.set("")
        mUser?.name()?.set("")
        mUser?.sex()?.set("")
        mUser?.phone()?.set("")
        mUser?.cc()?.set("")
        mUser?.gtoken()?.set("")
        mUser?.dtoken()?.set("")
        mUser?.token()?.set("")
        mUser?.tcId()?.set("")
        mUser?.tcUserId()?.set("")
        mUser?.email()?.set("")
        mUser?.headPortraitUrl()?.set("")
    }

    /**
     * Send Login Broadcast
     */
    fun sendLoginBroadcast() {
        // Implicit broadcast carrying only the action string; receivers must register for
        // ACTION_LOGIN.
        val intent = Intent(ACTION_LOGIN)
        BaseApplication.instance.baseContext.sendBroadcast(intent)
    }

    /**
     * Send Logout Broadcast
     */
    fun sendLogoutBroadcast() {
        val intent = Intent(ACTION_LOGOUT)
        BaseApplication.instance.baseContext.sendBroadcast(intent)
    }

    /**
     * Returns right away; the clearing, the broadcast and the toast finish later on the coroutine.
     */
    fun logoutAccount(isShowToast: Boolean = true) {

        // Stored fields are cleared on the IO dispatcher first; the broadcast and toast then run
        // on Main, so receivers of ACTION_LOGOUT already see the cleared state.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                clearUserInfo()
                DeviceUtils.setLoginState(false)
            }
            sendLogoutBroadcast()
            if (isShowToast) {
                ToastUtils.showShort(R.string.mine_account_has_logout)
            }
        }
    }

    /**
     * Confirming the popup opens the login pop only if a LoginPopService is registered; otherwise
     * it only closes the popup.
     */
    fun showLoginTokenInvalid(context: Context) {
        val title = context.getString(R.string.app_login_conflict_dialog_content)
        MessagePopup.init(
            context = context,
            title = title,
            onConfirm = {
                ServiceManager.get(LoginPopService::class.java)?.showLoginPop(context)
            }
        ).show()
    }

    /**
     * Treats a failure as an expired login only when it is an HttpResponseException whose JSON
     * body has "code" 10006; then it logs out without a toast and returns true. Any other
     * exception, an empty body or unparsable JSON returns false.
     */
    fun checkTokenInvalid(it: Throwable): Boolean {
        try {
            if (it is HttpResponseException) {
                // The body can be read only once, so callers cannot read it again after this
                // check.
                val content: String? = it.response.body?.string()
                if (!TextUtils.isEmpty(content)) {
                    val result = JSONObject(content)
                    val errCode = result.optInt("code")
                    if (errCode == 10006) {
                        logoutAccount(false)
                    }
                    return errCode == 10006
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
    /**
     * Only checks whether the file exists; its contents are never read.
     */
    fun isUserSignedInFileExist(): Boolean {
        val f = File(RegisterInfoRecord.LOGIN_FILE_PATH)
        return f.exists()
    }
}
