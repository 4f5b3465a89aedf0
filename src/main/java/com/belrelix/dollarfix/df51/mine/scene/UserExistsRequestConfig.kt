/*
 * Request setup that asks the server whether a user exists for the given email. It uses the same
 * RetryInterceptor(2) client setup as the send-code request.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest

class UserExistsRequestConfig(private val emailStr: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(2))
        }
        request.param("method", "usercenter.userinfo.userExists")
        request.param("email", emailStr)
    }
}
