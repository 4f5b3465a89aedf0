/*
 * Configures a POST that pages push user info: the OkHttp client-builder block adds a retry
 * interceptor, then fills a pageNum and pageSize map and sends it as a JSON body read by the
 * THINK_BBS serialization converter.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.GetPushUserInfo
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal class PushUserInfoPostBlock(private val intent: GetPushUserInfo) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        // The paging body and converter are set up from within the client block
        request.setClient {
            val params = HashMap<String, Any>()
            this.addInterceptor(RetryInterceptor(3))
            // Page values are copied straight from the GetPushUserInfo intent, with no range
            // check.
            params["pageNum"] = intent.pageNum
            params["pageSize"] = intent.pageSize
            request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
            request.json(params)
        }
    }
}
