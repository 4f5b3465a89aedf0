/*
 * A request block for the password login. Invoked on a BodyRequest, it adds a retry interceptor
 * built with 2 and sets method, email, password and type 1 as body params.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest

/**
 * Password login of the account that was just registered with this email.
 */
class UserInfoEntityRequest(private val emailStr: String, private val pswStr: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(2))
        }
        request.param("method", "usercenter.userinfo.login")
        request.param("email", emailStr)
        request.param("password", pswStr)
        request.param("type", 1)
    }
}
