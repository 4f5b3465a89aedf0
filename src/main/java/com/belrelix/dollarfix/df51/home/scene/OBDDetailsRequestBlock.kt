/*
 * Configures the OBD fault-code lookup: it attaches the retrying client, names the remote method,
 * and sends the scene's dtcId as code, with no brand parameter.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.request.BodyRequest

class OBDDetailsRequestBlock (private val scene: ELMDTCDetailScene) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(OBDDetailsRetryClient)
        request.param("method", "dndsoft.faultcode.getInfoObdFaultCodeInfo")
        request.param("code", scene.dtcId)
    }
}
