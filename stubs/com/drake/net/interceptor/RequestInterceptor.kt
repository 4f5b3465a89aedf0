// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: request interceptor.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Changes a request (headers, params...) before it is built; set it as NetConfig.requestInterceptor. */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
