/*
 * Configures a manager task GET with a retry interceptor counting 3, the id as a query parameter
 * and the THINK_BBS serialization converter that decodes the reply.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.UrlRequest
import com.example.home_bbs_module.message.ManagerTask
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

class ManagerTaskRequest(private val intent: ManagerTask) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setClient{
            addInterceptor(RetryInterceptor(3))
        }
        request.param("id", intent.id)
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
    }
}
