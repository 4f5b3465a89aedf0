/*
 * A client setup block that adds a RetryInterceptor with a count of 3. It also writes the
 * converter and a JSON body onto the captured request, so the body exists only once this block has
 * run.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import android.text.TextUtils
import com.belrelix.dollarfix.df51.mine.scene.message.GetFollowUserInfo
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import okhttp3.OkHttpClient

internal class FollowUserInfoClient(
    private val intent: GetFollowUserInfo,
    private val postRequest: BodyRequest
) : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) {
        val body = hashMapOf<String, Any>()
        builder.addInterceptor(RetryInterceptor(3))

        body["pageNum"] = intent.pageNum
        body["pageSize"] = intent.pageSize
        // TextUtils.isEmpty is true for null or empty text. For example, a null keyword and an
        // empty userId leave a body holding only pageNum and pageSize.
        if (!TextUtils.isEmpty(intent.keyword)) {
            body["userName"] = intent.keyword ?: ""
        }

        if (!TextUtils.isEmpty(intent.userId)) {
            body["userId"] = intent.userId
        }

        postRequest.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        postRequest.json(body)
    }
}
