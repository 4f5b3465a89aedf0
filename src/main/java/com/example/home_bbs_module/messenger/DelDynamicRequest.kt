/*
 * Configures a UrlRequest for deleting a dynamic: it installs the retrying DelDynamicClient and
 * the THINK_BBS serialization converter, and sends the dynamic's id as the "id" parameter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.request.UrlRequest
import com.example.home_bbs_module.message.DelDynamic
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal class DelDynamicRequest(private val delDynamic : DelDynamic) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setClient(DelDynamicClient)
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.param("id",delDynamic.id)
    }
}
