/*
 * Sends a GET to the news-feed update endpoint on the IO dispatcher with the message's id and
 * type, then calls post() on that same message once the response has been awaited.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.example.home_bbs_module.message.SetDynamicStates
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.BBS_UPDATE_NEWS_FEEDS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * get 更新动态状态，完成后发送该消息
 */
suspend fun CoroutineScope.setDynamicStates(setDynamicStates: SetDynamicStates) =
    withContext(Dispatchers.IO + SupervisorJob()) {

        val data = Get<String>(BBS_UPDATE_NEWS_FEEDS) {
            setClient {
                // Adds a RetryInterceptor set to 3 retries to this request's client.
                addInterceptor(RetryInterceptor(3))
            }
            // The THINK_BBS converter turns the response into the String result.
            converter = SerializationConverter1(ConverterEnum.THINK_BBS)
            param("id", setDynamicStates.id)
            param("type", setDynamicStates.type)
        }.await()
        // This only runs after await() returns, so if the request throws, the message is never
        // posted.
        setDynamicStates.post()
    }
