/*
 * Prepares the social-auth POST: it adds a retry interceptor to the request's client, then sends
 * the intent's userId as a one-key JSON body decoded with the THINK_BBS converter.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.GetSocialAuth
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal class SocialAuthPostBlock(private val intent: GetSocialAuth) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        // Because the map values are Any?, the map also accepts a null userId.
        val params = HashMap<String, Any?>()
        request.setClient {
            this.addInterceptor(RetryInterceptor(3))
        }
        params["userId"] = intent.userId
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.json(params)
    }
}
