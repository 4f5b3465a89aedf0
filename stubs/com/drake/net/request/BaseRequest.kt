// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: the request builder base.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetworkingException
import com.drake.net.interfaces.ProgressListener
import com.drake.net.reflect.typeTokenOf
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.IOException
import kotlin.reflect.typeOf

/**
 * One request being set up: address, method, headers, tags, client and converter. The request is
 * built by [buildRequest] and run by [execute] (blocking) or [enqueue].
 */
abstract class BaseRequest {

    /** The address; [setPath] fills it. */
    var httpUrl: HttpUrl.Builder = HttpUrl.Builder()

    var okHttpRequest: Request.Builder = Request.Builder()

    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    @set:JvmName("assignConverter")
    var converter: NetConverter = NetConfig.converter

    open var method: Method = Method.GET

    /** The path or address; a path without scheme and host is resolved against NetConfig.host. */
    @set:JvmName("assignPath")
    var path: String? = null
        set(value) {
            field = value
            val url = value.orEmpty().toHttpUrlOrNull() ?: (NetConfig.host + value.orEmpty()).toHttpUrl()
            httpUrl = url.newBuilder()
        }

    /** Scope that owns the request: its cancellation cancels the call. */
    @set:JvmName("assignGroup")
    var group: Any? = null

    /** Folder and name a File result is saved under (default: app files folder, name from the response). */
    @set:JvmName("assignDownloadDir")
    var downloadDir: String? = null

    @set:JvmName("assignDownloadFileName")
    var downloadFileName: String? = null

    /** Whether an existing file of that name is kept and the new one saved as "name(1)"... */
    var downloadConflictRename = false

    val downloadListeners = mutableListOf<ProgressListener>()

    fun setPath(path: String?) {
        this.path = path
    }

    fun setGroup(group: Any?) {
        this.group = group
    }

    fun setConverter(converter: NetConverter) {
        this.converter = converter
    }

    fun setDownloadDir(dir: String?) {
        downloadDir = dir
    }

    fun setDownloadFileName(name: String?) {
        downloadFileName = name
    }

    fun setDownloadFileNameConflict(enabled: Boolean) {
        downloadConflictRename = enabled
    }

    fun addDownloadListener(listener: ProgressListener) {
        downloadListeners.add(listener)
    }

    /** The tag that interceptors read with tags()[Any::class.java]. */
    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    fun removeHeader(name: String) {
        okHttpRequest.removeHeader(name)
    }

    /** Gives this request its own client, derived from the current one. */
    fun setClient(block: OkHttpClient.Builder.() -> Unit) {
        okHttpClient = okHttpClient.newBuilder().apply(block).build()
    }

    /** The last client setup given; assigning one applies it as [setClient] does. */
    @set:JvmName("assignClient")
    var client: OkHttpClient.Builder.() -> Unit = {}
        set(value) {
            field = value
            setClient(value)
        }

    /** Edits the request headers. */
    fun headers(block: Headers.Builder.() -> Unit) {
        // OkHttp keeps the builder's headers in a field with no public getter.
        val field = Request.Builder::class.java.getDeclaredField("headers")
        field.isAccessible = true
        (field.get(okHttpRequest) as Headers.Builder).apply(block)
    }

    /** The body sent (none for URL requests). */
    protected abstract fun requestBody(): RequestBody?

    open fun buildRequest(): Request =
        okHttpRequest.method(method.name, requestBody())
            .url(httpUrl.build())
            .tag(BaseRequest::class.java, this)
            .build()

    /** Runs the request on this thread and converts the response to [M]. */
    inline fun <reified M> execute(): M {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<M>())
        val request = buildRequest()
        val response = try {
            okHttpClient.newCall(request).execute()
        } catch (e: NetException) {
            throw e
        } catch (e: IOException) {
            throw NetworkingException(request, e.message, e)
        }
        return try {
            converter.onConvert<M>(typeTokenOf<M>(), response) as M
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }

    /** Runs the request on this thread; a failure is held in the Result. */
    inline fun <reified M> toResult(): Result<M> = runCatching { execute<M>() }

    /** Runs the request in the background; [block] gets the raw response. */
    fun enqueue(block: Callback): Call {
        NetConfig.requestInterceptor?.interceptor(this)
        val call = okHttpClient.newCall(buildRequest())
        call.enqueue(block)
        return call
    }
}

/** Cancels the calls whose request belongs to [group]. */
internal fun cancelGroup(group: Any) {
    val dispatcher = NetConfig.okHttpClient.dispatcher
    (dispatcher.runningCalls() + dispatcher.queuedCalls()).forEach {
        if (it.request().tag(BaseRequest::class.java)?.group === group) it.cancel()
    }
}
