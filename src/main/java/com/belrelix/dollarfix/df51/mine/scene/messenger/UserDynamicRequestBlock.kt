/*
 * Configures a feed request from a GetUserAllNewsFeed. It adds a retry interceptor with a count of
 * 3 to the client and sends the ids as a JSON body. It also sets the THINK_BBS converter, which
 * the POST helpers read from the request to parse the reply.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.GetUserAllNewsFeed
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

// 发送配置
class UserDynamicRequestBlock(private val intent: GetUserAllNewsFeed) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val body = hashMapOf<String, Any?>()
        request.setClient {
            addInterceptor(RetryInterceptor(3))
        }

          body["ids"] = intent.ids
        request.json(body)

        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
    }
}
