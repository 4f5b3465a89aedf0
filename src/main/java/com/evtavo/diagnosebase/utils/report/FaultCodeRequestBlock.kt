/*
 * Sets up a POST body request for a fault-code lookup with a retrying client and the method, brand
 * and code parameters.
 */
package com.evtavo.diagnosebase.utils.report

import com.drake.net.request.BodyRequest

class FaultCodeRequestBlock(private val carBand: String?, private val codes:String?)   : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.setClient(RetryClientSetup)
        post.param("method", "dndsoft.faultcode.getInfoByFaultCodeAndBrand")
        post.param("carBrand", carBand)
        post.param("faultCode", codes)
    }
}
