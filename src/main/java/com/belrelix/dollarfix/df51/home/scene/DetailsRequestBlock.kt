/*
 * Configures a fault-code detail request: it attaches the retrying client, names the remote
 * method, and sends the scene's dtcId as faultCode, adding carBrand only when brand is non-empty.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.request.BodyRequest

class DetailsRequestBlock (private val brand: String?, private val scene: ELMDTCDetailScene) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(DetailsRetryClient)
        request.param("method", "dndsoft.faultcode.getInfoByFaultCodeAndBrand")
        if ( !brand.isNullOrEmpty()) {
            request.param("carBrand", brand)
        }
        request.param("faultCode", scene.dtcId)
    }
}
