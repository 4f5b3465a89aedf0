/*
 * Keeps the signed-in user's profile and tokens in a key-value-backed config object and exposes
 * each entry as a read/write property. Logout blanks every entry on an IO thread and marks the
 * device logged out, then broadcasts the logout action on the main thread and can show a toast.
 * checkTokenInvalid looks for error code 10006 in HTTP error bodies and triggers a silent logout
 * when it finds it. Login and logout broadcasts carry only an action string, which receivers must
 * match.
 */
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
     * Loaded once, when the object is first accessed. Every property below reads and writes
     * through it, so values live in the key-value store rather than in fields here.
     */
    private var mUser: UserInfoConfig =
        KeyValueProvider.get(UserInfoConfig::class.java) as UserInfoConfig

    /**
     * These are the intent actions used by sendLoginBroadcast and sendLogoutBroadcast, and
     * receivers must register for these exact strings.
     */
    const val ACTION_LOGIN = "login"
    const val ACTION_LOGOUT = "logout"


    var name: String
        get() = mUser?.name()!!.get()
        set(name) {
            mUser?.name()!!.set(name)
        }

    var cc: String
        get() = mUser?.cc()!!.get()
        set(cc) {
            mUser?.cc()!!.set(cc)
        }

    var id: String
        get() = mUser.id().get()
        set(id) {
            mUser.id().set(id)
        }

    var sex: String
        get() = mUser.sex().get()
        set(sex) {
            mUser.sex().set(sex)
        }

    var phone: String
        get() = mUser.phone().get()
        set(phone) {
            mUser.phone().set(phone)
        }

    var gToken: String
        get() = mUser.gtoken().get()
        set(gtoken) {
            mUser.gtoken().set(gtoken)
        }

    var dToken: String
        get() = mUser.dtoken().get()
        set(dtoken) {
            mUser.dtoken().set(dtoken)
        }

    var token: String
        get() = mUser.token().get()
        set(token) {
            mUser.token().set(token)
        }

    var tcId: String
        get() = mUser.tcId().get()
        set(tcId) {
            mUser.tcId().set(tcId)
        }

    var tcUserId: String
        get() = mUser.tcUserId().get()
        set(tcUserId) {
            mUser.tcUserId().set(tcUserId)
        }

    var email: String
        get() = mUser.email().get()
        set(email) {
            mUser.email().set(email)
        }

    /**
     * The getter throws if headPortraitUrl() or its value is null, whereas the setter's safe-calls
     * just skip the write.
     */
    var headPortrait: String
        get() = mUser.headPortraitUrl()?.get()!!
        set(url) {
            mUser?.headPortraitUrl()?.set(url)
        }

    /**
     * Blanks each field with an empty string instead of removing it, so the getters still return
     * non-null values after logout.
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
        val intent = Intent(ACTION_LOGIN)
        // Sent through the application's base context as an implicit broadcast with no extras.
        BaseApplication.instance.baseContext.sendBroadcast(intent)
    }

    /**
     * Send Logout Broadcast
     */
    fun sendLogoutBroadcast() {
        val intent = Intent(ACTION_LOGOUT)
        BaseApplication.instance.baseContext.sendBroadcast(intent)
    }

    fun logoutAccount(isShowToast: Boolean = true) {

        // Clearing finishes on IO before the broadcast is sent, so ACTION_LOGOUT receivers already
        // see emptied fields.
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

    fun showLoginTokenInvalid(context: Context) {
        val title = context.getString(R.string.app_login_conflict_dialog_content)
        // On confirm, ServiceManager is asked for a LoginPopService; if it returns null, nothing
        // is shown.
        MessagePopup.init(
            context = context,
            messageString = title,
            confirmListener = {
                ServiceManager.get(LoginPopService::class.java)?.showLoginPop(context)
            }
        ).show()
    }

    /**
     * Returns true only for an HttpResponseException whose JSON body has integer "code" 10006, and
     * in that case it also logs out without a toast. A missing "code" makes optInt return 0, so
     * the result is false. Malformed JSON is caught and also yields false.
     */
    fun checkTokenInvalid(it: Throwable): Boolean {
        try {
            if (it is HttpResponseException) {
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
     * The result depends only on whether the file exists; its contents are never read.
     */
    fun isUserSignedInFileExist(): Boolean {
        val f = File(RegisterInfoRecord.LOGIN_FILE_PATH)
        return f.exists()
    }
}
