/*
 * Configures a paged user-info request from a GetUserInfoPage. It adds a retry interceptor with a
 * count of 3 and sends pageNum, pageSize and userId as a JSON body. It also sets the THINK_BBS
 * converter, which the POST helpers read from the request.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.GetUserInfoPage
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

// 发送配置
class UserInfoPageRequestBlock(private val intent: GetUserInfoPage) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val body = hashMapOf<String, Any?>()
        request.setClient {
            addInterceptor(RetryInterceptor(3))
        }
        body["pageNum"] = intent.pageNum
        body["pageSize"] = intent.pageSize
        body["userId"] = intent.userId
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.json(body)
    }
}
