/*
 * Builds the JSON POST body for a paged community news feed query. It adds a RetryInterceptor
 * built with 3, selects the THINK_BBS serialization converter, and copies four query fields into a
 * map.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.QueryCommunityNewsFeedPage
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal class CommunityNewsFeedPageConfig(
    private val intent: QueryCommunityNewsFeedPage
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val params = HashMap<String, Any?>()
        request.setClient {
            addInterceptor(RetryInterceptor(3))
        }
        params["id"] = intent.id
        params["type"] = intent.type
        params["pageNum"] = intent.pageNum
        params["pageSize"] = intent.pageSize
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)

        // The JSON body is sent last, after the converter and all four keys are set.
        request.json(params)
    }
}
