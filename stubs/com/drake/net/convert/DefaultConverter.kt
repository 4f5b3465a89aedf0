// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: NetConverter.DEFAULT.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.drake.net.request.download
import okhttp3.Response
import okio.ByteString
import java.io.File
import java.lang.reflect.Type

/** See [NetConverter.DEFAULT]. */
internal class DefaultConverter : NetConverter {
    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        if (succeed === Response::class.java) return response as R
        val known = succeed === String::class.java || succeed === ByteString::class.java ||
            succeed === ByteArray::class.java || succeed === File::class.java
        if (!known) throw ConvertException(response, "No converter for $succeed")
        val code = response.code
        when {
            code in 200..299 -> {}
            code in 400..499 -> throw RequestParamsException(response, code.toString())
            code >= 500 -> throw ServerResponseException(response, code.toString())
            else -> throw ConvertException(response, "HTTP $code")
        }
        return when (succeed) {
            String::class.java -> response.body?.string()
            ByteString::class.java -> response.body?.byteString()
            ByteArray::class.java -> response.body?.bytes()
            else -> response.download()
        } as R
    }
}
