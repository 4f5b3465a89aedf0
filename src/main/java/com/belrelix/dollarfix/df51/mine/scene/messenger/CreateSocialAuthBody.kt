/*
 * Fills a POST body for a social-auth request with a retry interceptor, the THINK_BBS converter,
 * and a JSON map built from the intent.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.CreateSocialAuth
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.google.gson.Gson
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

class CreateSocialAuthBody(private val intent: CreateSocialAuth) : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {
        body.apply {
            setClient {
                addInterceptor(RetryInterceptor(3))
            }
            val add = hashMapOf<String, Any>()
            add["userId"] = intent.userId
            // socialDatas is serialized on its own, so it travels as a JSON string inside the
            // outer JSON rather than as a nested object.
            val s = Gson().toJson(intent.socialDatas)
            add["socialData"] = s
            add["state"] = intent.state
            add["resubmit"] = intent.resubmit
            setConverter(SerializationConverter1(ConverterEnum.THINK_BBS))
            // Called last, once the map holds all four fields.
            json(add)
        }
    }
}
