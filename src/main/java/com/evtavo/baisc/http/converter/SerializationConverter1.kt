/*
 * Turns an HTTP response into a typed object with kotlinx.serialization, unwrapping a JSON
 * envelope whose success value and code, message and data key names are configurable. onConvert
 * first tries the library's default converter; only when that throws ConvertException does it
 * check the status code. For 2xx bodies it reads the envelope, maps failures to TokenException or
 * ResponseException, patches null data, and decodes the data field through parseBody. The target
 * type is the KType stored on the request, not the Java Type argument.
 */
package com.evtavo.baisc.http.converter

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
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

class SerializationConverter1(
    var success: String = "10000",
    var code: String = "code",
    var message: String = "sub_msg",
    var dataKey: String = "data"
) : NetConverter {

    /**
     * Copies one preset's four values, e.g. THINK_TOOL gives success "200", code "code", message
     * "message" and data "data".
     */
    constructor(converterEnum: ConverterEnum) : this(
        converterEnum.success,
        converterEnum.codeKey,
        converterEnum.msgKey,
        converterEnum.dataKey
    )


    @Throws(IOException::class)
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {

            // 并不是所有请求 Response 的都需要 [code] [data] [message] 处理
            return NetConverter.DEFAULT.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            // 在 [code] 范围为 200 ~ 299 内算服务器验证成功
            when (val code = response.code) {
                in 200..299 -> return response.body?.string()?.run {
                    // A request without a stored KType cannot be decoded, so it stops here with a
                    // ConvertException.
                    val kType = response.request.getKType() ?: throw ConvertException(
                        response,
                        "Request does not contain KType"
                    )
                    try {
                        // [success] [code] [message] [dataKey] 是根据自己项目的接口进行配置
                        val json = JSONObject(this)
                        val subCode = json.optString("sub_code")
                        val responseCode = json.optString(this@SerializationConverter1.code)
                        // optString returns an empty string for a missing code field, and then the
                        // whole body is decoded as the target type.
                        if (responseCode.isEmpty()) {
                            // 没有 [code] 字段 则默认这个json即是成功后的数据结构
                            parseBody<R>(kType)
                        } else {
                            // Checked before the success match, so code 40004 with sub_code 401
                            // always becomes a TokenException.
                            if (responseCode == "40004" && subCode == "401") {
                                throw TokenException(response, "")
                            }
                            when (responseCode) {
                                // "0" counts as success besides the configured value.
                                success, "0" -> {
                                    val result = json.optString(dataKey)
                                    if (dataKey == "result") {
                                        // optString gives "null" for a JSON null and "" for a
                                        // missing key; with key "result" either case becomes an
                                        // object whose success is the boolean under a key named by
                                        // the success value, false if absent.
                                        if (result == "null" || result.isNullOrEmpty()) {
                                            json.put("result", JSONObject().also {
                                                it.put("success", json.optBoolean(success, false))
                                            })
                                        }
                                    }
                                    // For other data keys only a null value, compared
                                    // case-insensitively, is replaced; an empty string is left
                                    // alone.
                                    if ("null" == result.lowercase()) {
                                        json.put(dataKey, JSONObject().also {
                                            it.put("success", json.optBoolean(success, false))
                                        })
                                    }
                                    // Re-reads the key so a replaced object is decoded, e.g.
                                    // {"code":"0","data":null} with defaults decodes
                                    // {"success":false}.
                                    json.optString(dataKey).parseBody<R>(kType)
                                }

                                else -> {
                                    // throw 的异常可以再捕获
                                    val msg = json.optString(
                                        message,
                                        NetConfig.app.getString(com.drake.net.R.string.no_error_message)
                                    )
                                    // Not a JSONException, so it escapes the catch below and
                                    // reaches the caller with the envelope code attached.
                                    throw ResponseException(
                                        response,
                                        msg,
                                        null,
                                        responseCode
                                    )
                                }
                            }

                        }
                    } catch (e: JSONException) {
                        // 解析错误的时候直接解析
                        parseBody<R>(kType)
                    }
                }

                // 服务器错误
                in 500..Int.MAX_VALUE -> throw ServerResponseException(response, code.toString())

                // 其他 [code]
                else -> throw ConvertException(response)
            }

        }
    }

    /**
     * The result is cast unchecked to R from the serializer built for the KType.
     */
    fun <R> String.parseBody(succeed: KType): R =
        SerializationConverter.jsonDecoder
            .decodeFromString(Json.serializersModule.serializer(succeed), this) as R
}
