/*
 * Sends a GET to the news-feed sign endpoint on the IO dispatcher with the message's id and
 * suspends until the response arrives; unlike the dynamic-state request, nothing is posted
 * afterwards.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.example.home_bbs_module.message.SignNewsFeed
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.BBS_NEWS_FEED_SIGN
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * get 动态签到接口
 */
suspend fun CoroutineScope.signNewsFeed(signNewsFeed: SignNewsFeed) =
    withContext(Dispatchers.IO + SupervisorJob()) {
        val data = Get<String>(BBS_NEWS_FEED_SIGN) {
            setClient {
                // The retry setting and converter are the same as in the dynamic-state request.
                addInterceptor(RetryInterceptor(3))
            }
            converter = SerializationConverter1(ConverterEnum.THINK_BBS)
            // Only id is sent here, with no type parameter.
            param("id", signNewsFeed.id)
        }.await()
    }
