/*
 * Invokable setup for a body request: picks the ids client settings, sets the serializing
 * converter and encodes the given map as the JSON body.
 */
package com.evtavo.baisc.eventmodel

import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter

internal class AutoSelectIdsBodyConfig(
    private val map: Map<String, Any?>
):
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(AutoSelectIdsClientConfig)
        request.converter = SerializationConverter(ConverterEnum.THINK_CLOUD)
        request.json(map)
    }
}
