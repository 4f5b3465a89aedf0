/*
 * Fills a POST request with a JSON body holding pageNum and pageSize from the given
 * GetDynamicList. It adds a RetryInterceptor built with 3 to the client and sets the THINK_BBS
 * serialization converter, so it can serve as the block of postDynamicList.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.GetDynamicList
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal class DynamicListRequest(private val getDynamicList: GetDynamicList) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val body = HashMap<String, Any?>().apply {
            set("pageNum", getDynamicList.pageNum)
            set("pageSize", getDynamicList.pageSize)
        }
        request.setClient {
            addInterceptor(RetryInterceptor(3))
        }
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.json(body)
    }
}
