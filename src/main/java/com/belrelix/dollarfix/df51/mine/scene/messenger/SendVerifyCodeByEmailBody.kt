/*
 * Configures a BodyRequest for sending an email verification code. It switches the request to
 * SendVerifyCodeClient and sends the email and type of the SendVerifyCodeByEmail as a JSON object.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.SendVerifyCodeByEmail
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

/**
 * 发送邮箱验证码请求体
 */
internal class SendVerifyCodeByEmailBody(
    private val intent: SendVerifyCodeByEmail
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(SendVerifyCodeClient)
        val map = HashMap<String, Any>()
        map["email"] = intent.email
        map["type"] = intent.type
        // Sets the converter that decodes the reply.
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.json(map)
    }
}
