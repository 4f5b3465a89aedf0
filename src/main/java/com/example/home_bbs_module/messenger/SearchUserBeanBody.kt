/*
 * Configures a BodyRequest from a GetSearchUserList: pageSize, pageNum and userName go into a JSON
 * body, together with the retry client and the THINK_BBS converter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.GetSearchUserList
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

class SearchUserBeanBody(private val search: GetSearchUserList) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        val body: MutableMap<String, Any?> = HashMap<String, Any?>()
        body["pageSize"] = search.pageSize
        body["pageNum"] = search.pageNum
        body["userName"] = search.userName
        // id is sent only for non-zero types, which SearchUserListTask posts to the
        // community-users URL; type 0 sends no id.
        if (search.type != 0) {
            body["id"] = search.id
        }
        post.setClient(SearchUserRetryClient)
        post.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        post.json(body)
    }

}
