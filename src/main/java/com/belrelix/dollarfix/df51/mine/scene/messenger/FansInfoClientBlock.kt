/*
 * Besides adding RetryInterceptor(3) to the client builder, it sets the request's converter and a
 * JSON body built from pageNum and pageSize of GetMyFansInfo. So the request must be the one whose
 * client this block sets up. Nothing is applied until the block is invoked.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.GetMyFansInfo
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import okhttp3.OkHttpClient

/**
 * Builds the paged fans query body and applies the THINK_BBS converter to the request it was
 * given.
 */
class FansInfoClientBlock(private val intent: GetMyFansInfo,private val request: BodyRequest): (OkHttpClient.Builder) -> Unit{
    override fun invoke(builder: OkHttpClient.Builder) {
        val json = HashMap<String, Any?>()
        builder.addInterceptor(RetryInterceptor(3))
        json["pageNum"] = intent.pageNum
        json["pageSize"] = intent.pageSize
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.json(json)
    }
}
