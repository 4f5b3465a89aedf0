/*
 * Configures a BodyRequest for a page of comments. It copies id, type, pageSize and pageNum from
 * the GetDynamicCommentList into a map and sends that map as a JSON body. It also installs the
 * retrying DynamicDetailCommentClient and the THINK_BBS converter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.GetDynamicCommentList
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal class DynamicDetailCommentRequest(private val list :GetDynamicCommentList)  : (BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        val map = HashMap<String, Any?>()
        map["id"] = list.id
        map["type"] = list.type
        map["pageSize"] = list.pageSize
        map["pageNum"] = list.pageNum
        request.setClient(DynamicDetailCommentClient)
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.json(map)

    }
}
