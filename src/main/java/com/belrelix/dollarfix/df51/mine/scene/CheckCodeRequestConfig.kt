/*
 * A request block for the code check. Invoked on a BodyRequest, it adds a retry interceptor built
 * with 2 and sets method, email, code and type 1 as body params.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest

/**
 * Checks the registration code sent by SendCodeRequestConfig (type 1) for this email.
 */
class CheckCodeRequestConfig(private val emailStr: String, private val code: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(2))
        }
        request.param("method", "usercenter.userinfo.verifyCode")
        request.param("email", emailStr)
        request.param("code", code)
        request.param("type", 1)
    }
}
