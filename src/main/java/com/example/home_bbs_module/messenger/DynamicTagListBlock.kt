/*
 * Stateless request setup that fetchDynamicTagList passes along: it sets DynamicTagListRetryClient
 * as the client configuration and a THINK_BBS converter, which postDynamicTagList later uses to
 * decode the response.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

object DynamicTagListBlock : (BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        request.client = DynamicTagListRetryClient
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
    }
}
