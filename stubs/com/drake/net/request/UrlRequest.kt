// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: requests without body.
package com.drake.net.request

import okhttp3.RequestBody

/** A request whose params go into the query string (GET, DELETE...). */
open class UrlRequest : BaseRequest() {

    fun param(name: String, value: String?) {
        value?.let { httpUrl.addQueryParameter(name, it) }
    }

    fun param(name: String, value: Number?) {
        param(name, value?.toString())
    }

    fun param(name: String, value: Boolean?) {
        param(name, value?.toString())
    }

    /** Sets the query parameter, replacing any of that name. */
    fun setQueryParameter(name: String, value: String?) {
        httpUrl.setQueryParameter(name, value)
    }

    override fun requestBody(): RequestBody? = null
}
