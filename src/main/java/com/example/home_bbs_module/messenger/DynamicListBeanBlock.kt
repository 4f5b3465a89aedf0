/*
 * Prepares a body request for the dynamic list by setting the DynamicListRetryClient builder
 * callback as its client configuration and a THINK_BBS SerializationConverter1 as its converter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.GetDynamicList
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

class DynamicListBeanBlock(private val getDynamicList: GetDynamicList) : (BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        request.client = DynamicListRetryClient
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
    }
}
