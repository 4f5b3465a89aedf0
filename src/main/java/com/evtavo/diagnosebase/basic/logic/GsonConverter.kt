/*
 * Converts responses with Gson when the default converter cannot. For 2xx statuses it reads the
 * body text and parses either its "data" field or the whole text into the requested type. Other
 * statuses map to exceptions.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.google.gson.GsonBuilder
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

class GsonConverter(var code: String = "errorCode" , var message: String = "errorMsg" , var data: String = "data") : NetConverter {

    /**
     * The "data" field is tried first. If the text is not a JSON object, lacks "data", or that
     * value does not fit the type, the whole text is parsed instead. For example, {"data":{"a":1}}
     * parses {"a":1}, while {"a":1} alone is parsed as-is.
     */
    fun <R> String.parseBody(succeed: Type): R? {
        return try {
            gson.fromJson(JSONObject(this).getString("data"), succeed)
        } catch (e: Exception) {
            gson.fromJson(this, succeed)
        }
    }

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return NetConverter.DEFAULT.onConvert<R>(succeed, response)
        }catch (eit: ConvertException){
            val code = response.code
            if (code in 200..299) {
                // The body can be read only once here, and a null body returns null. Both branches
                // call parseBody, so the JSONObject check does not change the result.
                return  response.body?.string()?.run {
                    try {
                        JSONObject(this)
                        return parseBody<R>(succeed)
                    } catch (e: JSONException) {
                        return parseBody<R>(succeed)
                    }
                }
            }
            // 标准异常兜底
            if (code in 401..499) throw RequestParamsException(response, response.code.toString())
            if (code >= 500) throw ServerResponseException(response, response.code.toString())

            throw ConvertException(response)
        }

    }

    companion object {
        /**
         * One Gson instance is shared by every converter instance. serializeNulls affects only
         * JSON output, not the parsing done here.
         */
        private val gson = GsonBuilder().serializeNulls().create()
    }
}
