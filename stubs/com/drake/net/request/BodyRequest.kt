// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: requests with body.
package com.drake.net.request

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

/**
 * A request with a body (POST, PUT...). The body is, in order: the one set as [body] or by json();
 * a multipart form when a file or multipart part was given or [mediaType] is multipart; else a
 * url-encoded form.
 */
open class BodyRequest : BaseRequest() {

    override var method: Method = Method.POST

    var body: RequestBody? = null

    /** Type of the form (multipart/form-data makes a multipart form). */
    var mediaType: MediaType? = null

    private val fields = mutableListOf<Pair<String, String>>()
    private val files = mutableListOf<Pair<String, File>>()
    private val multipartParts = mutableListOf<MultipartBody.Builder.() -> Unit>()

    fun param(name: String, value: String?) {
        value?.let { fields.add(name to it) }
    }

    fun param(name: String, value: Number?) {
        param(name, value?.toString())
    }

    fun param(name: String, value: Boolean?) {
        param(name, value?.toString())
    }

    fun param(name: String, file: File?) {
        file?.let { files.add(name to it) }
    }

    fun param(name: String, files: List<File>?) {
        files?.forEach { param(name, it) }
    }

    /** Adds parts of a multipart form (the body then is that form). */
    fun multipart(block: MultipartBody.Builder.() -> Unit) {
        multipartParts.add(block)
    }

    fun json(body: String?) {
        this.body = (body ?: "").toRequestBody(MediaConst.JSON)
    }

    fun json(body: JSONObject?) {
        json(body?.toString())
    }

    fun json(body: Map<*, *>?) {
        json(if (body == null) null else Gson().toJson(body))
    }

    fun json(vararg body: Pair<String, Any?>) {
        json(body.toMap())
    }

    override fun requestBody(): RequestBody {
        body?.let { return it }
        return if (files.isNotEmpty() || multipartParts.isNotEmpty() || mediaType?.type == "multipart") {
            MultipartBody.Builder().setType(mediaType ?: MultipartBody.FORM).apply {
                fields.forEach { addFormDataPart(it.first, it.second) }
                files.forEach {
                    val type = java.net.URLConnection.guessContentTypeFromName(it.second.name)
                    addFormDataPart(it.first, it.second.name, it.second.asRequestBody(type?.toMediaTypeOrNull()))
                }
                multipartParts.forEach { it() }
            }.build()
        } else {
            FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        }
    }
}
