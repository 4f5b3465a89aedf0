/*
 * Sets up a JSON body request with the email as user_name, the password and verifiable_type 1, and
 * adds a retry interceptor and a THINK_BBS converter.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal class LoginSceneUserInfoBlock(
    private val emailStr: String,
    private val pswStr: String,
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        val map = HashMap<String, Any>()
        post.setClient {
            addInterceptor(RetryInterceptor(2))
        }
        map["user_name"] = emailStr
        map["password"] = pswStr
        map["verifiable_type"] = 1
        post.json(map)
        // Assigning the converter replaces any converter the request held before this block ran.
        post.converter =
            SerializationConverter1(ConverterEnum.THINK_BBS)
    }
}
