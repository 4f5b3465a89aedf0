/*
 * Configures the latest-soft-list POST: it installs a GsonConverter and sends paramMap, serialized
 * by Gson, as the JSON body. For example, a one-entry map becomes {"a":"1"}.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst
import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody

internal class LatestSoftListConfig(
    private val paramMap: HashMap<String, String>
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val converter = GsonConverter()
        request.converter = converter
        val jsonString = Gson().toJson(paramMap)
        request.body = jsonString.toRequestBody(MediaConst.JSON)
    }
}
