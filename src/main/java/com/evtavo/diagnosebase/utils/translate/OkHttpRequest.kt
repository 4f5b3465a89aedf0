/*
 * Builds a form body from TranslateEntity, posts it synchronously with the given OkHttpClient, and
 * parses the reply with Gson into TranslateResult. HTTP failures and empty results go to onFail
 * with the response code, and exceptions go to onFail with -1.
 */
package com.evtavo.diagnosebase.utils.translate

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 用 OkHttp 同步发送一次星际互译请求，结果在当前线程回调
 */
class OkHttpRequest(
    private val okHttpClient: OkHttpClient,
    private val entity: TranslateEntity,
    private val onSuccess: (TranslateResult) -> Unit,
    private val onFail: (code: Int, message: String?) -> Unit
) : TranslateRequest {

    companion object {
        const val TRANSLATE_URL = "https://translation.googleapis.com/language/translate/v2"
        const val TRANSLATE_KEY = "YOUR_TRANSLATE_KEY"
    }

    override fun translate() {
        val body = FormBody.Builder()
            .add("q", entity.q)
            .add("target", entity.target)
            .add("format", entity.format)
            .add("key", TRANSLATE_KEY)
            .build()
        val request = Request.Builder().url(TRANSLATE_URL).post(body).build()
        try {
            // execute blocks the calling thread. On Android's main thread it throws
            // NetworkOnMainThreadException, which ends in onFail(-1, message).
            okHttpClient.newCall(request).execute().use { response ->
                val text = response.body?.string()
                if (!response.isSuccessful || text.isNullOrEmpty()) {
                    onFail(response.code, text)
                    return
                }
                val result = Gson().fromJson(text, TranslateResult::class.java)
                if (result?.data?.translations.isNullOrEmpty()) {
                    onFail(response.code, text)
                } else {
                    onSuccess(result)
                }
            }
        } catch (e: Exception) {
            // Besides I/O and JSON errors, anything thrown by the callbacks inside the block is
            // also reported here.
            onFail(-1, e.message)
        }
    }
}
