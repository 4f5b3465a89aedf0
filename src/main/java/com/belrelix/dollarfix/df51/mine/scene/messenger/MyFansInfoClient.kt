/*
 * A client setup block that adds a RetryInterceptor with a count of 3. As a side effect, it gives
 * the captured request a converter and a JSON body of only pageNum and pageSize.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.GetMyFansInfo
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import okhttp3.OkHttpClient

internal class MyFansInfoClient(
    private val intent: GetMyFansInfo,
    private val postRequest: BodyRequest
) : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        val body = hashMapOf<String, Any>()
        builder.addInterceptor(RetryInterceptor(3))

        body["pageNum"] = intent.pageNum
        body["pageSize"] = intent.pageSize

        // The converter and body reach the request only when setClient applies this block.
        postRequest.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        postRequest.json(body)
    }
}
