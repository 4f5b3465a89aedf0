/*
 * Checks a verification code with the server and, when it passes, goes on to the step chosen by
 * type. Each request runs postVerifyCode on Dispatchers.IO, is wrapped in NetDeferred and awaited
 * inside coroutineScope, so the function suspends until the response text arrives. Both responses
 * are parsed as JSON, but the check reads "code" as a number while registration compares it as
 * text. Every failure path hides the loading indicator and shows the same toast. Successful
 * registration also uploads a statistics event and then shows the result on the main thread.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.internal.NetDeferred
import com.drake.net.utils.withMain
import com.evtavo.baisc.http.url.BBS_REGISTER
import com.evtavo.baisc.http.url.BBS_VERIFY_CODE
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.baseres.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/**
 * Checks the code first and only on success acts by type: 2 registers a new account, 3 opens the
 * password screen, 4 opens the last account cancellation step. Any other type does nothing after
 * a passing check.
 */
internal suspend fun AccountCancellationGetVerifyCodeScene.runCheckVerifyCode(
    type: Int,
    verifiableCode: String
) {
    // Adding SupervisorJob() makes it the parent of async instead of this scope's job. A failed
    // request therefore does not cancel the surrounding scope; its exception is rethrown from
    // await.
    val result = coroutineScope {
        NetDeferred<String>(
            async(Dispatchers.IO + SupervisorJob()) { postVerifyCode(BBS_VERIFY_CODE, null) {
                param("method", "usercenter.userinfo.validateVerificationCode")
                param("email", email)
                param("type", type)
                param("verificationCode", verifiableCode)
            } }
        ).await()
    }
    // JSONObject throws JSONException if the body is not a JSON object. optInt falls back to 0
    // when "code" is absent or cannot be read as a number, so such a response counts as a pass.
    val jsonObject = JSONObject(result)
    if (jsonObject.optInt("code") != 0) {
        hideLoading()
        ToastUtils.showShort(R.string.verification_incorrect)
    } else {
        when(type) {
            //创建新账号
            2 -> {
                val registerResult = coroutineScope {
                    NetDeferred<String>(
                        async(Dispatchers.IO + SupervisorJob()) {
                            postVerifyCode(BBS_REGISTER, null) {
                                param("method", "usercenter.userinfo.createUserForRegister")
                                param("needLogin", 1)
                                param("email", email)
                                param("verificationCode", verifiableCode)
                                param("delete", 0)
                                param("deviceType", 1)
                            }
                        }
                    ).await()
                }
                val registerJson = JSONObject(registerResult)
                // A text comparison is used here: a numeric 0 reads as "0" and passes, while a
                // missing code reads as "" and fails.
                if (registerJson.optString("code") == "0") {
                    val baseParams = StatisticsUtils.getInstance().getDataJsonBaseParams()
                    // The same event name is logged with "0" for success and "1" for failure, and
                    // it is uploaded at once.
                    baseParams["type"] = "0"
                    StatisticsUtils.getInstance().clickAndUploadNow(
                        "user_registration_status",
                        baseParams,
                        StatisticsState.SYSTEM_TYPE
                    )
                    // showRegisteredStatus runs on the main dispatcher. This path does not call
                    // hideLoading itself.
                    withMain {
                        showRegisteredStatus(registerJson)
                    }
                } else {
                    val baseParams = StatisticsUtils.getInstance().getDataJsonBaseParams()
                    baseParams["type"] = "1"
                    StatisticsUtils.getInstance().clickAndUploadNow(
                        "user_registration_status",
                        baseParams,
                        StatisticsState.SYSTEM_TYPE
                    )
                    hideLoading()
                    ToastUtils.showShort(R.string.verification_incorrect)
                }
            }
            3 -> {
                //修改密码
                hideLoading()
                // The verified email and code travel with type 3, so MineSetPwdScene gets the same
                // values that just passed the check.
                val bundle = Bundle()
                bundle.putString("email", email)
                bundle.putInt("type", 3)
                bundle.putString("verifiable_code", verifiableCode)
                pushScene(MineSetPwdScene::class.java, bundle)
            }
            4 -> {
                //注销账号：最后一步确认
                hideLoading()
                // The last step gets an empty bundle, so it receives neither the email nor the
                // code.
                pushScene(AccountCancellationLastStepScene::class.java, Bundle())
            }
        }
    }
}
