/*
 * Invokable setup for a body request: selects the car client settings, installs the same
 * serializing converter and writes the map as the JSON body.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter

internal class AutoSelectCarBodyConfig(
    private val map: Map<String, Any?>
):
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(AutoSelectCarClientConfig)
        request.converter = SerializationConverter(ConverterEnum.THINK_CLOUD)
        request.json(map)
    }
}
