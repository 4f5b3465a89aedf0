/*
 * Fetches one user's details with an HTTP GET and passes the decoded result to the messenger. The
 * call suspends until the response arrives.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.UserDetailBean
import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserDetail
import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.BBS_QUERY_USER_DETAIL
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.queryUserDetail( messenger: MineMessenger ,intent: QueryUserDetail){

    val result = Get<UserDetailBean>(BBS_QUERY_USER_DETAIL) {
        setClient {
            // Retries failed requests, with 3 as the retry limit.
            addInterceptor(RetryInterceptor(3))
        }

        // 添加单独的网络解析器
        converter = SerializationConverter1(ConverterEnum.THINK_BBS)

        // The user id is sent as the query parameter id.
        param("id",intent.userId)
    }.await()

    messenger.sendResult(result)

}
