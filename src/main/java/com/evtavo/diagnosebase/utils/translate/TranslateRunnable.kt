/*
 * Wraps one translation so it can run on a thread or executor: each run builds a fresh
 * OkHttpRequest from the shared client, entity and both callbacks, then starts it.
 */
package com.evtavo.diagnosebase.utils.translate

import okhttp3.OkHttpClient

/**
 * 翻译线程
 */
class TranslateRunnable(
    private val okHttpClient: OkHttpClient,
    private val entity: TranslateEntity,
    private val onSuccess: (TranslateResult) -> Unit,
    private val onFail: (code: Int, message: String?) -> Unit
) : Runnable {

    override fun run() {
        translate()
    }

    fun translate(){
        val translate = OkHttpRequest(okHttpClient, entity, onSuccess, onFail)
        translate.translate()
    }
}
