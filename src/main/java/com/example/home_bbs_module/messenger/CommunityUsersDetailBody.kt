/*
 * Fills the JSON body of a community users detail query and sets retry and conversion on the
 * request, as a function type that can serve as a request's configuration block.
 */
package com.example.home_bbs_module.messenger

import android.text.TextUtils
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.GetCommunityUsersDetail
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

class CommunityUsersDetailBody(private val intent: GetCommunityUsersDetail) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val params = HashMap<String, Any?>()
        request.setClient { addInterceptor(RetryInterceptor(3)) }
        params["id"] = intent.id
        params["pageSize"] = intent.pageSize
        params["pageNum"] = intent.pageNum
        // Optional filters are sent only when set, so id=5, pageSize=10, pageNum=1, empty userName
        // and state=0 give a body of just id, pageSize and pageNum.
        if (!TextUtils.isEmpty(intent.userName)) {
            params["userName"] = intent.userName
        }
        if (intent.state != 0) {
            params["state"] = intent.state
        }
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.json(params)
    }
}
