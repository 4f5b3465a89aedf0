/*
 * Prepares the system-message page POST: the client gets a retry interceptor, and pageNum and
 * pageSize from the intent become a JSON body decoded by the THINK_BBS converter.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.GetSystemMsgPage
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal class SystemMsgPostBlock(private val intent: GetSystemMsgPage) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        // Unlike PushUserInfoPostBlock, this map is filled outside the setClient block, so the
        // body does not depend on that block running.
        val params = HashMap<String, Any>()
        request.setClient {
            this.addInterceptor(RetryInterceptor(3))
        }
        params["pageNum"] = intent.pageNum
        params["pageSize"] = intent.pageSize
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.json(params)
    }
}
