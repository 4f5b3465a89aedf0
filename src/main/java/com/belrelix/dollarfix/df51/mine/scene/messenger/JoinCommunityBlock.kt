/*
 * Builds the request setup for joining a community: retries with a limit of 3, the THINK_BBS
 * serialization converter, and the community's id sent as "id".
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.JoinCommunity
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.UrlRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

/**
 * The lambda captures community, so its id is read when the caller applies it.
 */
internal fun joinCommunityBlock(community: JoinCommunity): UrlRequest.()->Unit {
    return {
        setClient {
            addInterceptor(RetryInterceptor(3))
        }
        converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        param("id",  community.id)
    }
}
