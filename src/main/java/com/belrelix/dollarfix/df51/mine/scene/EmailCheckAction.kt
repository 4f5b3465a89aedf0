/*
 * Checks with the server whether an account exists for the email. It then either sends a login
 * request through the login scene or, when no account exists, replaces that scene with the
 * password-change scene, passing the typed email and code.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import com.bytedance.scene.interfaces.PushOptions
import com.belrelix.dollarfix.df51.mine.databinding.SceneLoginBinding
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.evtavo.baisc.utils.hideLoading
import kotlinx.coroutines.CoroutineScope

internal class EmailCheckAction(
    private val scene: LoginScene,
    private val binding: SceneLoginBinding,
    private val text: String, private val email: String
) {

    /**
     * As a suspend extension declared inside this class, it can only be called from a coroutine
     * with this action in scope, e.g. with(action) { checkEmail() }.
     */
    suspend fun CoroutineScope.checkEmail() {
        val netDeferred = Post<Boolean>("") {
            setClient {
                addInterceptor(RetryInterceptor(2))
            }

            param("method", "usercenter.userinfo.userExists")
            param("email", email)
        }

        val result = netDeferred.await()
        scene.hideLoading()
        if (result) {
            // Only reached when result is true, so the last argument !result is always false here.
            scene.loginReq(binding.etEmail.text.toString(), "", text, 2, !result)
        } else {
            val bundle = Bundle().apply {
                putString("email", binding.etEmail.text.toString())
                putInt(
                    "type",
                    ChangePswScene.fromCodeLoginPswScene
                )
                putString("code", binding.pswYzmEt.text.toString())
            }
            val pushOption = PushOptions.Builder()
                .clearCurrent()
                .build()
            scene.pushScene(ChangePswScene::class.java, bundle, pushOption)
        }
    }
}
