/*
 * Builds a JSON body from the email, verifiable_code and password of the given ForgetPassword and
 * adds a RetryInterceptor built with 3. It sets no converter, so the request keeps whichever
 * converter it already has.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.ForgetPassword
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest

internal class ForgetPasswordRequest(private val intent: ForgetPassword) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val body = HashMap<String, Any?>().apply {
            set("email", intent.email)
            set("verifiable_code", intent.verifiable_code)
            set("password", intent.password)
        }
        request.setClient {
            addInterceptor(RetryInterceptor(3))
        }
        request.json(body)
    }
}
