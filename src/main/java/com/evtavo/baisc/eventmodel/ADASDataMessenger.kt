/*
 * Handles ADAS request messages by calling a remote API and sending the same message object back
 * with its result fields filled in. onHandle routes GET_ADAS_FILE messages to getAdasFile and
 * every other action type to activateAdas. Both methods run the HTTP GET in a lifecycle-bound
 * scope. Each calls sendResult on success, on a server-reported failure and on a caught exception
 * alike. The user config read at construction supplies the cc parameter and the gtoken used in the
 * MD5 sign.
 */
package com.evtavo.baisc.eventmodel

import androidx.annotation.StringRes
import androidx.lifecycle.scopeLife
import com.drake.net.Get
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.UserInfoConfig
import com.evtavo.baisc.utils.MD5Utils
import com.evtavo.baseres.R
import org.json.JSONObject

class ADASDataMessenger: MviDispatcher<ADASMessage>() {

    /**
     * Read once when the dispatcher is created; the cc and gtoken values are fetched through get()
     * on each request.
     */
    var user: UserInfoConfig = KeyValueProvider.get(UserInfoConfig::class.java)

    override fun onHandle(intent: ADASMessage) {
        super.onHandle(intent)
        when (intent.actionType) {
            ADASMessage.ActionType.GET_ADAS_FILE -> {
                this.getAdasFile(intent)
            }
            else -> {
                // Any action type other than GET_ADAS_FILE is treated as an activation request.
                this.activateAdas(intent)
            }
        }
    }

    /**
     *  获取ECMADAS文件秘钥   没获取到二进制文件这是空
     */
    private fun getAdasFile(intent: ADASMessage) {
        val url = "https://api.example/api/api/zyOnline/getAdasKeyBySn"
        scopeLife{
            val result = Get<String>(url) {
                param("cc", user.cc().get())
                param("serialNo", intent.sn)
                // The sign is the MD5 of the serial number followed directly by the user's gtoken,
                // with no separator.
                param("sign",MD5Utils.encrypt(intent.sn+user.gtoken().get()))
            }.await()
            val json = JSONObject(result)
            // optString turns a numeric 0 into "0" too, so both string and number codes match.
            if (json.optString("code")=="0"){
                intent.adasFileData = json.optString("data")
            }else{
                // A null value tells the receiver that no key was obtained.
                intent.adasFileData = null
            }
            sendResult(intent)
        }.catch {
            intent.adasFileData = null
            sendResult(intent)
        }
    }

    /**
     * ADAS激活
     */
    private fun activateAdas(intent: ADASMessage) {
        val url = "https://api.example/api/api/zyOnline/adasCardReg"
        scopeLife{
            val result = Get<String>(url) {
                param("cc", user.cc().get())
                param("flag", "1")
                param("serialNo", intent.sn)
                param("cardPasw", intent.pwd)
                // The sign joins the password, the literal flag "1", the serial number and the
                // gtoken in that order, so it must change together with the flag parameter above.
                param("sign",MD5Utils.encrypt(intent.pwd+"1"+intent.sn+user.gtoken().get()))
            }.await()
            val code = JSONObject(result).optString("code")
            if (code == "0") {
                intent.isActivated = true
            } else {
                intent.isActivated = false
                // For example, a server code "602" becomes 602 and maps to the error602 text; a
                // code not listed falls to the generic message.
                intent.activateMsg = activateFailPrompt(code.toInt())
            }
            sendResult(intent)
        }.catch {
            intent.isActivated = false
            // Every exception reports the sign-error prompt, whatever its actual cause.
            intent.activateMsg = activateFailPrompt(REP_RET_CODE_SIGN_ERROR)
            sendResult(intent)
        }
    }

    /**
     * ADAS激活错误码
     */
    companion object {
        /**
         * -1 is chosen locally for the exception path; the server codes start at 600.
         */
        private const val REP_RET_CODE_SIGN_ERROR = -1
        private const val REP_RET_CODE_ALREADY_BIND = 600
        private const val REP_RET_CODE_SN_INVAILD = 601
        private const val REP_RET_CODE_PSWD_ERROR = 602
        private const val REP_RET_CODE_SN_NO_BIND_ERROR = 603
        private const val REP_RET_CODE_SN_UN_PIPEI_ERROR = 604 //SN与密码不匹配
        private const val REP_RET_CODE_FAIL_BIND = 605
        private const val REP_RET_CODE_FAIL_ARITH_LOAD = 606
        private const val REP_RET_CODE_FAIL_ARITH_EXCUTE = 607 //算法执行失败
        private const val REP_RET_CODE_FAIL_SN_NOT_SUPPORT = 608 //车型不支持
    }

    /**
     * Returns a string resource id rather than text, so the receiver resolves it against its own
     * resources.
     */
    @StringRes
    private fun activateFailPrompt(code: Int): Int {
        return when (code) {
            REP_RET_CODE_SIGN_ERROR -> R.string.mine_adas_bind_failure_sign_err
            REP_RET_CODE_ALREADY_BIND -> R.string.adas_activation_error600
            REP_RET_CODE_SN_INVAILD -> R.string.adas_activation_error601
            REP_RET_CODE_PSWD_ERROR -> R.string.adas_activation_error602
            REP_RET_CODE_SN_NO_BIND_ERROR -> R.string.adas_activation_error603
            REP_RET_CODE_SN_UN_PIPEI_ERROR -> R.string.adas_activation_error604
            REP_RET_CODE_FAIL_BIND -> R.string.adas_activation_error605
            REP_RET_CODE_FAIL_ARITH_LOAD -> R.string.adas_activation_error606
            else -> R.string.adas_activation_error
        }
    }
}
