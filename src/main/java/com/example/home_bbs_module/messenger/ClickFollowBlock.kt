/*
 * Sets up the POST for following a user. It adds a retry interceptor to this request's client,
 * selects the BBS serialization converter and sends followeeId as the JSON body.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.ClickFollow
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

/**
 * @Description: 关注
 */
class ClickFollowBlock(private val clickFollow: ClickFollow) : Function1<BodyRequest, Unit> {
    override fun invoke(post: BodyRequest) {
        val paras = HashMap<String, Any>()
        post.setClient {
            // A RetryInterceptor with a count of 3, so a failed call is retried before the caller
            // sees the error.
            addInterceptor(RetryInterceptor(3))
        }
        paras["followeeId"] = clickFollow.followeeId
        post.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        post.json(paras)
    }
}
