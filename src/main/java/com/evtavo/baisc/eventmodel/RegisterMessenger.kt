/*
 * Turns registration requests into HTTP POST calls: sending a verification code, creating an
 * account, and activating a device. onHandle routes each RegisterMessage by requestType to one
 * handler. Each handler runs its request in scopeNetLife, reads the JSON reply, sets isSuccess and
 * sometimes resultMsg on that same message object, and passes it back through sendResult.
 * Registration stores cc and the tokens in AccountUtil, and device activation later sends those
 * AccountUtil values. getErrorMsg turns activation error codes into localized text.
 */
package com.evtavo.baisc.eventmodel

import android.text.TextUtils
import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.drake.net.exception.HttpResponseException
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.base.message.failedWithMsg
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.utils.AccountUtil
import com.evtavo.baseres.R
import org.json.JSONObject

class RegisterMessenger : MviDispatcher<RegisterMessage>() {
    companion object {
        private const val TAG = "RegisterMessenger"
        /**
         * These are values of the JSON "code" field in the activation reply, not HTTP statuses,
         * even where they look like 405 or 500. Only getErrorMsg compares against them.
         */
        private const val REQ_ACTIVATE_CONNECTOR_ERROR_NO_SALES = 650
        private const val REQ_ACTIVATE_CONNECTOR_ERROR_REGISTERED = 651
        private const val REQ_ACTIVATE_CONNECTOR_ERROR_VOID_PRODUCT_CONFIGURE = 660
        private const val REQ_ACTIVATE_CONNECTOR_ERROR_REGISTERED_BY_OTHER = 659
        private const val REQ_ACTIVATE_CONNECTOR_ERROR_ACTIVATION_CODE_INCORRECT = 655
        private const val REQ_ACTIVATE_CONNECTOR_ERROR_REQUEST_NO_RESULT = 405
        private const val REQ_ACTIVATE_CONNECTOR_ERROR_VENDOR_CODE_INCORRECT = 656
        private const val REQ_ACTIVATE_CONNECTOR_ERROR_AREA_LIMIT = 10005
        private const val REQ_ACTIVATE_CONNECTOR_ERROR_HM_MODEL = 851
        private const val REQ_ACTIVATE_CONNECTOR_ERROR_INVITATION_CODE = 8001
        private const val REQ_ACTIVATE_CONNECTOR_ERROR_SERVER = 500

    }

    /**
     * super.onHandle runs before routing. A request type not listed here is dropped, and no result
     * is sent for it.
     */
    override fun onHandle(intent: RegisterMessage) {
        super.onHandle(intent)
        when (intent.requestType) {
            RequestType.REGISTER -> {
                register(intent)
            }
            RequestType.VERIFICATION_CODE -> sendRegisterVerificationCode(intent)
            RequestType.DEVICE_ACTIVATION -> {
                deviceActivation(intent)
            }
            else -> {}
        }

    }

    private fun sendRegisterVerificationCode(intent: RegisterMessage) {

        scopeNetLife {

            val response = Post<String>("https://service.example/v2/verifycodes/register") {
                // A phone number wins when both are set; email is sent only when the phone number
                // is null or empty.
                if (!TextUtils.isEmpty(intent.phoneNumber)) {
                    param("phone", intent.phoneNumber)
                } else {
                    param("email", intent.email)
                }
            }.await()
            // Success needs the "message" field to equal exactly "cn.200". A missing field gives
            // null, which fails the check, and a reply that is not JSON throws into the catch
            // below.
            val code = JSONObject(response).opt("message")
            val responseCode = code?.toString()
            intent.isSuccess = !TextUtils.isEmpty(responseCode) && responseCode == "cn.200"
            LogUtils.e(TAG, "response: $response")
            sendResult(intent)
        }.catch { e ->
            LogUtils.e(TAG, "sendRegisterVerificationCode request error: ${e.message}")
            // On any failure the message sent back is built by failedWithMsg from the exception.
            sendResult(intent.failedWithMsg(e))
        }
    }

    private fun register(intent: RegisterMessage) {
        scopeNetLife {
            val response = Post<String>("https://service.example/v2/users/thinkToolReg") {
                // verifiable_type must match the contact field sent: "sms" goes with phone and
                // "mail" goes with email.
                if (!TextUtils.isEmpty(intent.phoneNumber)) {
                    param("phone", intent.phoneNumber)
                    param("verifiable_type", "sms")
                } else {
                    param("email", intent.email)
                    param("verifiable_type", "mail")
                }
                param("name", intent.userName)
                param("password", intent.password)
                param("verifiable_code", intent.verificationCode)
            }.await()

                val jsonObject = JSONObject(response)

                // opt returns null for a missing key, and every field falls back to "", so no
                // value read here is ever null.
                val codeValue: Any? = jsonObject.opt("code")
                val code= codeValue?.toString() ?: ""

                val messageValue: Any? = jsonObject.opt("message")
                val msg= messageValue?.toString() ?: ""

                // token
                val tokenValue: Any? = jsonObject.opt("token")
                val token= tokenValue?.toString() ?: ""

                // ttl
                val ttlValue: Any? = jsonObject.opt("ttl")
                val ttl=  ttlValue?.toString() ?: ""

                // refresh_ttl
                val refresh_ttlValue: Any? = jsonObject.opt("refresh_ttl")
                val  refresh_ttl = refresh_ttlValue?.toString() ?: ""

                // feed_limit
                val feed_limitValue: Any? = jsonObject.opt("feed_limit")
                val  feed_limit = feed_limitValue?.toString() ?: ""

                val device_tokenValue: Any? = jsonObject.opt("device_token")
                val device_token=device_tokenValue?.toString() ?: ""

                val golo_tokenValue: Any? = jsonObject.opt("goloToken")
                val golo_token=golo_tokenValue?.toString() ?: ""

                // These AccountUtil assignments run before success is judged. A reply without
                // tokens therefore overwrites earlier values with empty strings.
                val ccToken: Any? = jsonObject.opt("cc")
                AccountUtil.cc = ccToken?.toString() ?:""
                AccountUtil.token = token
                AccountUtil.gToken = golo_token
                AccountUtil.dToken = device_token

               // Success needs an empty "message" and non-empty token, device_token and goloToken.
               // For example, {"token":"a","device_token":"b","goloToken":"c"} succeeds. Any
               // non-empty message fails, and that message becomes resultMsg.
               intent.isSuccess = TextUtils.isEmpty(msg)
                if (intent.isSuccess) {
                    intent.isSuccess = !TextUtils.isEmpty(token) && !TextUtils.isEmpty(device_token) && !TextUtils.isEmpty(golo_token)
                }else{
                    intent.isSuccess = false
                    intent.resultMsg =msg
                }

                // The result is dispatched before logging. The log line reports only the outcome.
                sendResult(intent)
                // the response carries session tokens, so only the outcome is logged
                LogUtils.e(TAG, "response received, success: ${intent.isSuccess}")

        }.catch { e ->
            LogUtils.e(TAG, "request error: ${e.message}")
            if (e is HttpResponseException) {
                // On an HTTP error status the server's "message" becomes the user text. An empty
                // or non-JSON error body leaves the text empty, and the failed result is still
                // sent.
                intent.resultMsg = runCatching { JSONObject(e.response.body?.string() ?: "").optString("message") }.getOrDefault("")
            }
            // This also covers non-HTTP failures, such as a malformed success body. Those leave
            // resultMsg unchanged.
            intent.isSuccess = false
            sendResult(intent)
        }
    }

     private fun deviceActivation(intent: RegisterMessage) {

        scopeNetLife {
            // This call reads the cc, token and gToken values that register stores in AccountUtil.
            // If those were never set, whatever AccountUtil currently holds is sent.
            val response = Post<String>("https://service.example/v2/user/registerProductForPad") {
                param("serialNo", intent.serialNo)
                param("password", intent.deviceActiveCode)
                // venderCode, client_type and device_type are fixed values. The same cc is sent
                // both as "cc" and as "golo_cc".
                param("venderCode", "86X")
                param("lat", intent.latitude)//double
                param("lon", intent.longitude)//double
                param("cc", AccountUtil.cc)
                param("token", AccountUtil.token)
                param("goloToken", AccountUtil.gToken)
                param("golo_cc", AccountUtil.cc)
                param("client_type", "1")
                param("device_type", "2")
            }.await()
            val responseJson = JSONObject(response)
            // optInt gives 0 for a missing or non-numeric code, so a missing code alone would look
            // successful. Requiring msg == "success" as well prevents that.
            val code = responseJson.optInt("code")
            val msg = responseJson.optString("msg")
            intent.isSuccess = !TextUtils.isEmpty(msg) && msg == "success" && code == 0
            // Example: {"code":651,"msg":"fail"} gives isSuccess false and the text for
            // REQ_ACTIVATE_CONNECTOR_ERROR_REGISTERED.
            if (!intent.isSuccess) {
                intent.resultMsg = getErrorMsg(code)
            }
            sendResult(intent)
            LogUtils.e(TAG, "response: $response")

        }.catch { e ->
            LogUtils.e(TAG, "request data fail: ${e.message}")
            // Network or parse failures send no error text, so resultMsg keeps whatever the
            // message already carried.
            intent.isSuccess = false

            sendResult(intent)
        }
    }

     /**
      * This function is public and needs no network call. It reads strings through the application
      * context, so BaseApplication.instance must already be set up. Any code not matched below
      * returns the general activation-failure string.
      */
     fun getErrorMsg(errorCode: Int): String {
        val context = BaseApplication.instance.applicationContext
        var error = context.getString(R.string.mine_serial_active_fail)
        when (errorCode) {

            // 500 服务器出错
            REQ_ACTIVATE_CONNECTOR_ERROR_SERVER ->
                error = context.getString(R.string.mine_server_error)
            // 650无销售记录
            REQ_ACTIVATE_CONNECTOR_ERROR_NO_SALES ->
                error = context.getString(R.string.mine_connector_no_sales_record)
            // 651 已经注册
            REQ_ACTIVATE_CONNECTOR_ERROR_REGISTERED ->
                error = context.getString(R.string.mine_connector_registered)
            // 660 产品配置为空
            REQ_ACTIVATE_CONNECTOR_ERROR_VOID_PRODUCT_CONFIGURE ->
                error = context.getString(R.string.mine_connector_config_null)
            // 405 is matched here as a body code and maps to the product-not-found text.
            REQ_ACTIVATE_CONNECTOR_ERROR_REQUEST_NO_RESULT ->
                error = context.getString(R.string.mine_connector_product_notexists)
            // 659 注册过了 被别人注册了
            REQ_ACTIVATE_CONNECTOR_ERROR_REGISTERED_BY_OTHER ->
                error = context.getString(R.string.mine_connector_registered_by_others)
            // 655 验证码错误
            REQ_ACTIVATE_CONNECTOR_ERROR_ACTIVATION_CODE_INCORRECT ->
                error = context.getString(R.string.mine_connector_vercode_error)
            // 851 maps to its own model-specific failure text.
            REQ_ACTIVATE_CONNECTOR_ERROR_HM_MODEL ->
                error = context.getString(R.string.mine_activite_connector_failure_hd_model)
            // 10005 无法处理该商务区
            REQ_ACTIVATE_CONNECTOR_ERROR_AREA_LIMIT ,
            REQ_ACTIVATE_CONNECTOR_ERROR_VENDOR_CODE_INCORRECT ->
                error = context.getString(R.string.mine_vendor_code_incorrect)
            // 8001 maps to the invitation-code error text.
            REQ_ACTIVATE_CONNECTOR_ERROR_INVITATION_CODE ->
                error = context.getString(R.string.mine_error_invitation_code)
        }
        return error
    }

}
