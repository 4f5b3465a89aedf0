/*
 * Request setup for sending a verification code to the given email. It adds a RetryInterceptor(2)
 * to the client and sends the method name, email, type and deviceType as body parameters.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest

class SendCodeRequestConfig(private val emailStr: String) : (BodyRequest) -> Unit  {
    override fun invoke(request: BodyRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(2))
        }
        request.param("method", "usercenter.userinfo.sendVerificationCode")
        request.param("email", emailStr)
        request.param("type", 1)
        request.param("deviceType", 1)
    }
}
