/*
 * Configures a request only by installing HttpConverter to decode its reply.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.request.UrlRequest

internal object QueryWebResponseSetup : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.converter = HttpConverter()
    }
}
