/*
 * Turns an OperationUser into a JSON body of userId, communityId, type and userName, plus state
 * when one is given, and sets a RetryInterceptor(3) and a THINK_BBS converter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.OperationUser
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

class OperationUserBlock(private val intent: OperationUser) : (BodyRequest) -> Unit {

    override fun invoke(post: BodyRequest) {
        val hashMap = HashMap<String, Any?>()
        post.setClient {
            addInterceptor(RetryInterceptor(3))
        }

        hashMap["userId"] = intent.userId
        hashMap["communityId"] = intent.communityId
        hashMap["type"] = intent.type
        hashMap["userName"] = intent.userName
        // A state of -1 means none: state -1 gives a body with four keys, while state 0 gives
        // five, with "state" set to 0.
        if (intent.state != -1) {
            hashMap["state"] = intent.state
        }
        post.json(hashMap)
        post.converter =
            SerializationConverter1(ConverterEnum.THINK_BBS)
    }

}
