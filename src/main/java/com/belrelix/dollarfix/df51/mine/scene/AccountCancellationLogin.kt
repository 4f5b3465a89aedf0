/*
 * Signs the user in with the account email and a verification code, then checks whether the
 * response carries any token. On success it uploads a login-status event, stores the session,
 * starts the IM login, removes the login and registration scenes from the navigation stack, and
 * pops the current scene. Otherwise it shows a failure toast.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.text.TextUtils

import com.bytedance.scene.ktx.requireNavigationScene
import com.drake.net.Post
import com.evtavo.baisc.db.entity.UserInfoEntity
import com.evtavo.baisc.http.url.BBS_LOGIN
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils

import kotlinx.coroutines.CoroutineScope

/**
 * This must run inside a coroutine because await suspends. A failed request is thrown out of this
 * function, not handled here.
 */
suspend fun CoroutineScope.loginAfterVerifyCode(scene: AccountCancellationGetVerifyCodeScene,verifyCode:String) {
    val userInfo = Post<UserInfoEntity>(BBS_LOGIN) {
        setClient(RetryClientConfig)
        val body = hashMapOf<String, Any>().apply {
            // scene.email must already be set, because a null email throws before any request is
            // sent.
            put("user_name", scene.email!!)
            put("password", verifyCode)
            // verifiable_type：2：密码验证
            put("verifiable_type", 2)
        }
        json(body)
    }.await()
    // Only one of the three tokens needs to be non-empty. For example, an empty goloToken and cc
    // with a present access_token still counts as a successful login.
    if ((!TextUtils.isEmpty(userInfo.goloToken) || !TextUtils.isEmpty(userInfo.cc)) || !TextUtils.isEmpty(
            userInfo.access_token
        )
    ) {
        StatisticsUtils.getInstance().getDataJsonBaseParams().apply {
            // Type "0" marks success; LoginErrorHandler sends the same event name with "1".
            this["type"] = "0"
        }.also {
            StatisticsUtils.getInstance()
                .clickAndUploadNow("user_login_status", it,StatisticsState.SYSTEM_TYPE)
        }
        // 保存token、用户信息等
        scene.setLogin(scene.email!!, userInfo)
        // 登录IM
        scene.handleIMLogin(userInfo)

        // 清除登录/注册堆栈
        val sceneList = scene.requireNavigationScene().sceneList
        for (item in sceneList) {
            if (item is LoginScene || item is RegistScene || item is ChooseBrithdayScene ||item is ChooseJobScene) {
                scene.requireNavigationScene().remove(item)
            }
        }
        scene.pop()
    } else {
        scene.showShortToast(
            scene.getString(
                com.evtavo.baseres.R.string.mine_login_fail_prompt_100001
            )
        )
    }
}
