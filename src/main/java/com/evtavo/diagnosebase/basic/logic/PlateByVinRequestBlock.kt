/*
 * Sets a GsonConverter and the single vin query param for the plate lookup.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.request.UrlRequest

class PlateByVinRequestBlock(
    private val vin: String
) : Function1<UrlRequest, Unit> {
    override operator fun invoke(it: UrlRequest) {
        it.converter = GsonConverter()
        it.param("vin", vin)
    }
}
