/*
 * Request block that installs a new HttpConverter to parse the response.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.request.BodyRequest

internal object QueryWebResponseBlock : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.converter = HttpConverter()
    }

}
