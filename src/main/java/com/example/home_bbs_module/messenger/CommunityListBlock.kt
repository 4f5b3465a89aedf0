/*
 * Builds the JSON body for a community list query from a QueryCommunityList, and adds a
 * RetryInterceptor(3) and a THINK_BBS converter to the request.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.QueryCommunityList
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

class CommunityListBlock(private val intent: QueryCommunityList) : (BodyRequest) -> Unit {

    override fun invoke(post: BodyRequest) {
        post.setClient {
            addInterceptor(RetryInterceptor(3))
        }

        val hashMap = HashMap<String, Any?>()
        // The intent's type picks the filters: type 1 sends neither classifyId nor name, type 3
        // sends both, and any other type sends classifyId only.
        if (intent.type != 1) hashMap["classifyId"] = intent.id
        if (intent.type == 3) hashMap["name"] = intent.name
        hashMap["pageNum"] = intent.pageSize
        hashMap["pageSize"] = intent.pageNumber
        post.json(hashMap)
        post.converter =
            SerializationConverter1(ConverterEnum.THINK_BBS)
    }

}
