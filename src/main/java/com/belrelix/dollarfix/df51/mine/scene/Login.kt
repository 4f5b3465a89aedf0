/*
 * Logs in by posting the email, code and password, saves the returned user info, then pops the
 * scene.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.evtavo.baisc.db.entity.UserInfoEntity
import com.evtavo.baisc.utils.showLoading
import kotlinx.coroutines.coroutineScope

suspend fun ChangePswScene.login(psw1: String) {
    showLoading()
    val userInfoEntity = coroutineScope {
        Post<UserInfoEntity>("") {
            setClient {
                // Adds a retry interceptor, allowing up to 2 retries, for this request only.
                this.addInterceptor(RetryInterceptor(2))
            }
            param("method", "usercenter.userinfo.login")
            param("code", code)
            param("type", 2)
            param("email", emailStr)
            param("password", psw1)
        }.await()
    }
    // Reached only if await returns; a failed request throws first, so setLogin and pop are
    // skipped.
    setLogin(userInfoEntity)
    pop()
}
