/*
 * Client-setup hook for the followed-community request. Besides adding a retry interceptor to the
 * OkHttp builder, it also writes the captured request's JSON body and THINK_BBS converter, so both
 * depend on this block being run.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import android.text.TextUtils
import com.belrelix.dollarfix.df51.mine.scene.message.GetMyFocosCommunity
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import okhttp3.OkHttpClient

class FocosClientBlock(private val intent: GetMyFocosCommunity,private val request: BodyRequest): (OkHttpClient.Builder) -> Unit{
    override fun invoke(builder: OkHttpClient.Builder) {
        val json = HashMap<String, Any?>()
        builder.addInterceptor(RetryInterceptor(3))
        json["pageNum"] = intent.pageNum
        json["pageSize"] = intent.pageSize

        // A null or empty keyword leaves name out, so only the two paging fields are sent.
        if (!TextUtils.isEmpty(intent.keyword)) {
            json["name"] = intent.keyword
        }
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.json(json)
    }
}
