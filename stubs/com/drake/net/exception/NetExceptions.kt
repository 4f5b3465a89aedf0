// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: the exceptions requests throw.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** Base of every request failure. */
open class NetException(
    val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

/** The request could not reach the server (no network, refused, timed out...). */
open class NetworkingException(
    request: Request,
    message: String? = null,
    cause: Throwable? = null
) : NetException(request, message, cause)

/** The server answered; [response] is that answer. */
open class HttpResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)

/** The response could not be converted to the requested type. */
class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)

/** The server rejected the request (4xx). */
class RequestParamsException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)

/** The server failed (5xx). */
class ServerResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)

/** The server reported an error in its body; [tag] carries its error code. */
class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null
) : HttpResponseException(response, message, cause)

/** A downloaded body could not be written to its file. */
class DownloadFileException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)
