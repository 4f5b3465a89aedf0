/*
 * Decodes response bodies, first through the library's default converter and, only when that
 * throws ConvertException, with kotlinx.serialization into the KType stored on the request. A 2xx
 * JSON object that carries the code key is unwrapped: the success code yields its data field, and
 * anything else becomes an exception with the server's message. Bodies without that key, or that
 * are not JSON objects, are decoded whole.
 */
package com.evtavo.baisc.http.converter

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.getKType
import com.evtavo.baisc.http.exception.TokenException

import java.io.IOException
import java.lang.reflect.Type

import kotlin.reflect.KType

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

/**
 * kotlinx.serialization converter. The defaults fit the method gateway's response format; the
 * secondary constructor takes all four values from a ConverterEnum entry.
 */
class SerializationConverter(
    var success: String = "10000",
    var code: String = "code",
    var message: String = "sub_msg",
    var dataKey: String = "data"
) : NetConverter {

    constructor(converterEnum: ConverterEnum) : this(
        converterEnum.success,
        converterEnum.codeKey,
        converterEnum.msgKey,
        converterEnum.dataKey
    )

    companion object {
        // One decoder is shared by every instance; isLenient also accepts loosely quoted JSON.
        val jsonDecoder = Json {
            ignoreUnknownKeys = true // 数据模型可以缺少JSON中的字段
            coerceInputValues = true // JSON字段为null时使用默认值
            isLenient = true
        }
    }

    @Throws(IOException::class)
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            // 并不是所有请求 Response 的都需要 [code] [data] [message] 处理
            return NetConverter.DEFAULT.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            // Non-2xx statuses become typed exceptions that carry the status as text; 1xx and 3xx
            // fall through to a plain ConvertException.
            when (val code = response.code) {
                in 200..299 -> return response.body?.string()?.run {
                    // The target type is read from the request rather than from succeed, so a
                    // request built without one fails here.
                    val kType = response.request.getKType() ?: throw ConvertException(
                        response,
                        "Request does not contain KType"
                    )
                    try {
                        val json = JSONObject(this)
                        val responseCode = json.optString(this@SerializationConverter.code)
                        if (responseCode.isEmpty()) {
                            // 没有 [code] 字段 则默认这个json即是成功后的数据结构
                            parseBody<R>(kType)
                        } else {
                            // This pair is tested before the success code, so it yields
                            // TokenException whatever success is set to.
                            if (responseCode == "40004" && json.optString("sub_code") == "401") {
                                throw TokenException(response, "")
                            }
                            if (responseCode == success) {
                                // optString turns the data object back into text for parseBody:
                                // with the defaults, {"code":"10000","data":{"id":1}} decodes
                                // {"id":1}.
                                json.optString(dataKey).parseBody<R>(kType)
                            } else {
                                val msg = json.optString(
                                    message,
                                    NetConfig.app.getString(com.drake.net.R.string.no_error_message)
                                )
                                throw ResponseException(response, msg, null, responseCode)
                            }
                        }
                    } catch (e: JSONException) {
                        // 不是JSON对象时直接解析
                        parseBody<R>(kType)
                    }
                }

                in 400..499 -> throw RequestParamsException(response, code.toString())

                in 500..Int.MAX_VALUE -> throw ServerResponseException(response, code.toString())

                else -> throw ConvertException(response)
            }
        }
    }

    /**
     * The serializer is looked up from the KType at runtime, and the result is cast unchecked to
     * R.
     */
    fun <R> String.parseBody(succeed: KType): R =
        jsonDecoder.decodeFromString(Json.serializersModule.serializer(succeed), this) as R
}
