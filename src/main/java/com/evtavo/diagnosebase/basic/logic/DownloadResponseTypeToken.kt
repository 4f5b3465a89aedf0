/*
 * Captures the OkHttp Response type so a request can yield the raw response.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken
import okhttp3.Response

internal class DownloadResponseTypeToken : TypeToken<Response>()
