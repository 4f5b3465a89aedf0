/*
 * Converts download responses. For 2xx statuses it checks the server's "code" header first, then
 * whether the body is empty, and only then lets the default converter build the result. Other
 * statuses map to request or server exceptions.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import okhttp3.Response
import java.lang.reflect.Type

class DownloadConverter : NetConverter {
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        val code = response.code
        if (code in 200..299) {
            // OkHttp reports -1 for an unknown length, and a null body compares as not equal, so
            // only a body declared as exactly zero bytes counts as empty.
            val empty = (response.body?.contentLength() == 0L)
            val apiCode = response.header("code")
            // A missing header passes. Any value other than "0" is thrown as its own error code,
            // and this check runs before the empty-body check.
            if (apiCode != null) {
                if (apiCode != "0"){
                    throw ResponseException(response, "", null, apiCode)// 服务器定义的异常
                }
            }

            // 文件不存在或其他异常
            if (empty) throw ResponseException(response, "", null, "911")

            // A parse failure is rethrown as error code "2". A download failure is printed and
            // rethrown unchanged.
            try {
                return NetConverter.DEFAULT.onConvert(succeed, response)
            } catch (e: ConvertException) {
                throw ResponseException(response, "", null, "2") // JSON解析失败时提示消息
            } catch (e: DownloadFileException) {
                e.printStackTrace()
                throw e
            }
        }

        // 标准异常兜底
        if (code in 400..499) throw RequestParamsException(response, response.code.toString())
        if (code >= 500) throw ServerResponseException(response, response.code.toString())

        // Reached only for statuses below 200 or from 300 to 399, because every 2xx path returns
        // or throws above.
        throw ConvertException(response)
    }
}
