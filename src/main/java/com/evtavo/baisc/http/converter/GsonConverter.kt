/*
 * Converts HTTP responses with a Gson instance that keeps null fields when serializing. onConvert
 * tries the library's default converter first, and only on ConvertException does it look at the
 * status code. A 2xx body goes through parseBody, which prefers the text under the "data" key and
 * otherwise parses the whole body. 401–499 and 500 and up become request or server exceptions, and
 * any other code is rethrown as ConvertException.
 */
package com.evtavo.baisc.http.converter

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.google.gson.GsonBuilder

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class GsonConverter(
    var code: String = "errorCode",
    var message: String = "errorMsg",
    var data: String = "data"
) : NetConverter {
    companion object {
        // 保留 null 字段的 Gson 实例
        private val gson = GsonBuilder().serializeNulls().create()
    }

    /**
     * getString throws when "data" is missing or null, and Gson may fail on that value; any such
     * exception falls back to parsing the whole body.
     */
    fun <R> String.parseBody(succeed: Type): R =
        try {
            gson.fromJson(JSONObject(this).getString("data"), succeed)
        } catch (e: Exception) {
            // 这里的功能 就是假设拿到的 body 的最外层没有 data 字段
            // 则直接用返回的内容去做解析
            gson.fromJson(this, succeed)
        }

    @Throws(IOException::class)
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            // 并不是所有请求 Response 的都需要 [code] [data] [message] 处理
            return NetConverter.DEFAULT.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            // 在 [code] 范围为 200 ~ 299 内算服务器验证成功
            when (val code = response.code) {
                in 200..299 -> return response.body?.string()?.run {
                    // Both branches end in parseBody, so a body that is not a JSON object still
                    // reaches the whole-body fallback; a null body makes the result null.
                    try {
                        // 先校验是否为合法的 JSON
                        val json = JSONObject(this)
                        // 解析自己的数据结构
                        parseBody(succeed)
                    } catch (e: JSONException) {
                        // 这里的功能 就是假设拿到的 body 的最外层没有 data 字段
                        // 则直接用返回的内容去做解析
                        parseBody(succeed)
                    }
                }

                // 服务器 [code] 为验证错误
                in 401..499 -> throw RequestParamsException(response, code.toString())

                // 服务器错误
                in 500..Int.MAX_VALUE -> throw ServerResponseException(response, code.toString())

                // 其他 [code]
                else -> throw ConvertException(response)
            }


        }
    }
}
