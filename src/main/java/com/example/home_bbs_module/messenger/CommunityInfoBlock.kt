/*
 * Fills a POST request that looks up community info: the intent's ids go out as the JSON field
 * "ids", the request's client gets a RetryInterceptor(3), and the reply is read through a
 * THINK_BBS SerializationConverter1.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.QueryCommunitInfo
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

class CommunityInfoBlock(private val intent: QueryCommunitInfo): (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        val hashMap = HashMap<String, Any?>()
        post.setClient { addInterceptor(RetryInterceptor(3)) }
        hashMap["ids"] = intent.ids
        post.json(hashMap)
        post.converter =
            SerializationConverter1(ConverterEnum.THINK_BBS)
    }
}
