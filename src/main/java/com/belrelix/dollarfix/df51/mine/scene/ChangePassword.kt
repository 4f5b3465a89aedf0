/*
 * Sends the password update for a ChangePswScene and then moves navigation on. The scene's type
 * picks the request method and extra fields, and the email and new password are always sent. A
 * reply of zero or less is thrown as an exception. Otherwise a success toast shows: the
 * change-password flow logs the user out and replaces the current scene with LoginScene, while the
 * other flows just pop.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.evtavo.baseres.R
import kotlinx.coroutines.CoroutineScope

suspend fun ChangePswScene.changePassword(scope: CoroutineScope, oldPsw: String, psw1: String) {
    val msgInit = scope.Post<Int>("") {
        setClient {
            addInterceptor(RetryInterceptor(2))
        }
        // A type matching none of the three cases sends no method field.
        if(type == ChangePswScene.fromForgetPswScene){
            param("method", "usercenter.userinfo.updatePassword")
            param("code", code)
        }else if(type == ChangePswScene.fromChangePswScene){
            param("method", "usercenter.userinfo.update")
            param("originalPassword", oldPsw)
        }else if(type == ChangePswScene.fromCodeLoginPswScene){
             param("method", "usercenter.userinfo.login")
            param("code", code)
            param("type", 2)
        }
        param("email", emailStr)
        param("password", psw1)
    }.await()
    if(msgInit <= 0){
        throw Exception()
    }
    showShortToast(R.string.password_change_successful)
    if(type == ChangePswScene.fromChangePswScene){
        showShortToast(R.string.password_change_successful)
        showShortToast(R.string.password_change_successful)
        // Marked logged out before clearLocalData runs, so the login flag is false even if that
        // call fails.
        SPUtils.getInstance().put("IS_LOGIN", false)
        com.drake.net.utils.scope {
            this@changePassword.clearLocalData()
        }
        val nav = requireNavigationScene()
        val stack = nav.sceneList
        // Every AccountSettingsScene in the stack is removed, not just the top one.
        for (s in stack) {
            if (s is AccountSettingsScene) {
                nav.remove(s)
            }
        }
        val bundle = Bundle()
        // clearCurrent makes LoginScene replace this scene instead of stacking above it.
        val builder = PushOptions.Builder().clearCurrent().build()
        pushScene(LoginScene::class.java, bundle, builder)
    }else{
        pop()
    }
}
