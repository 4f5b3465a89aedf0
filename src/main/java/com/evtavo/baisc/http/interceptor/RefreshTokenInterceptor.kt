/*
 * Passes each request down the OkHttp chain and returns the response as received, reading its code
 * header when the URL path lacks the given segment. The private helpers turn a response body into
 * text: getResponseBody buffers the whole body and picks a charset, then returns a copy only when
 * isPlaintext judges the opening bytes to be text.
 */
package com.evtavo.baisc.http.interceptor

import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.nio.charset.UnsupportedCharsetException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

class RefreshTokenInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //获取请求
        var request = chain.request()
        val response = chain.proceed(request)
        // pathSegments holds only the slash-separated pieces of the path, so the host never takes
        // part in this test.
        if (!request.url.pathSegments.contains("apicloud.mythinkcar")) {
            var header = response.header("code")
        }
        return response
    }

    private fun getResponseBody(responseBody: ResponseBody?): String? {
        if (null == responseBody) {
            return null
        }
        val source = responseBody.source()
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer

        var charset: Charset = StandardCharsets.UTF_8
        val contentType = responseBody.contentType()
        if (contentType != null) {
            try {
                // Falls back to UTF-8 when the content type names no charset.
                charset = contentType.charset(StandardCharsets.UTF_8)!!
            } catch (e: UnsupportedCharsetException) {
            }
        }
        if (!isPlaintext(buffer)) {
            return null
        }
        return if (responseBody.contentLength() != 0L) {
            // Reading a clone leaves the buffered body unconsumed for whoever reads the response
            // next.
            buffer.clone().readString(charset)
        } else {
            null
        }
    }

    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            // Up to 16 code points are checked; any control character other than whitespace, such
            // as newline or tab, marks the body as binary.
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }
}
