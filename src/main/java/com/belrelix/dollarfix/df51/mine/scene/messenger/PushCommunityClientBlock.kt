/*
 * Client-setup hook for the push-community request. It adds a retry interceptor to the OkHttp
 * builder and, as a side effect, gives the captured request a THINK_BBS converter and a JSON body
 * holding only pageNum and pageSize.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.GetPushCommunityInfo
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import okhttp3.OkHttpClient

class PushCommunityClientBlock(private val intent: GetPushCommunityInfo,private val request: BodyRequest): (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        val json = HashMap<String, Any?>()
        builder.addInterceptor(RetryInterceptor(3))
        json["pageNum"] = intent.pageNum
        json["pageSize"] = intent.pageSize
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.json(json)
    }
}
