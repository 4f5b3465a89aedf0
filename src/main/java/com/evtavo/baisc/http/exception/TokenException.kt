/*
 * Exception that hands the failed response's request to NetException and keeps an optional,
 * changeable tag.
 */
package com.evtavo.baisc.http.exception

import com.drake.net.exception.NetException
import okhttp3.Response

class TokenException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : NetException(response.request, message, cause)
