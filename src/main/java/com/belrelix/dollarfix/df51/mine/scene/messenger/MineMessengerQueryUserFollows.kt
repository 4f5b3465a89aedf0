/*
 * Posts to a path the caller gives and returns the response as a String. The shared block below
 * sets that request up with a JSON body.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.queryUserFollows(path:String,tag: Any?, block: (BodyRequest.() -> Unit)? = null): String {
    return Post<String>(path,tag,block).await()
}

/**
 * Each time it runs, it reads user_id from SharedPreferences and requests page 1 with 10 items. It
 * retries up to 3 times and decodes with the THINK_BBS converter.
 */
val queryUserFollowsBlock: (BodyRequest.() -> Unit) = {
    val map = HashMap<String, String>()
    map.put("id",SPUtils.getInstance().getString("user_id"))
    map.put("pageNum",1.toString())
    map.put("pageSize",10.toString())
    setClient {
        addInterceptor(RetryInterceptor(3))
    }
    converter = SerializationConverter1(ConverterEnum.THINK_BBS)
    json(map)
}
