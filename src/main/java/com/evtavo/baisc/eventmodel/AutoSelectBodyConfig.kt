/*
 * Invokable setup for a body request: selects the shared client settings, installs the serializing
 * converter, then writes the map as the JSON body.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter

internal class AutoSelectBodyConfig(
    private val map: Map<String, Any?>
):
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(AutoSelectClientConfig)
        request.converter =SerializationConverter(ConverterEnum.THINK_CLOUD)
        request.json(map)
    }
}
