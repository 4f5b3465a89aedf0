/*
 * Configures the login request: it adds an Accept: application/json header and sends the user
 * name, the password and an empty verifiable_code as the JSON body.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.request.BodyRequest
import java.util.HashMap

/**
 * @Description: 登录请求的header和json参数
 */
internal class AccountLoginMessengerUserLoginBody(private val intent: AccountLoginMessage) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.addHeader("Accept", "application/json")
        val json = HashMap<String, Any>()
        json["login"] = intent.userName
        json["password"] = intent.pwd
        json["verifiable_code"] = ""
        request.json(json)
    }
}
