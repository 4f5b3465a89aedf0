/*
 * Configures a user-info request that takes no per-call input, so one shared object serves every
 * call. It adds a retry interceptor with a count of 3 and sends the stored access_token, prefixed
 * with Bearer, in a JSON body under token. It also sets the THINK_BBS converter.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.blankj.utilcode.util.SPUtils
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.BodyRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

// 发送配置
object UserInfoRequestBlock : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val body = hashMapOf<String, Any?>()
        request.setClient {
            addInterceptor(RetryInterceptor(3))
        }
        body["token"] = "Bearer ${SPUtils.getInstance().getString("access_token")}"
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        request.json(body)
    }
}
