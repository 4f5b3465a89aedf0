/*
 * Configures a BodyRequest from a GetRecommendUserList. pageSize and pageNum go into a JSON body,
 * the client gets RecommendUserRetryClient's interceptor, and responses are parsed by
 * SerializationConverter1 for THINK_BBS.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.GetRecommendUserList
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

class RecommendUserListBody(private val list: GetRecommendUserList) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        val body: MutableMap<String, Any?> = HashMap<String, Any?>()
        body["pageSize"] = list.pageSize
        body["pageNum"] = list.pageNum
        post.setClient(RecommendUserRetryClient)
        post.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        post.json(body)
    }

}
