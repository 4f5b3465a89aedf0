/*
 * Configures the user points request with retries, a SerializationConverter1 converter, an
 * optional type and the stored user id.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserPoints
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.request.UrlRequest
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1

internal class QueryUserPointsRequestBlock(
    private val intent: QueryUserPoints
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setClient {
            addInterceptor(RetryInterceptor(3))
        }
        request.converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        // Only this condition guards the type parameter; the param call on the next line is the
        // whole if body.
        if (intent.type!="")
        request.param("type", intent.type)
        // The id is read from SPUtils under "user_id" each time the block runs, not from the
        // message.
        request.param("id", SPUtils.getInstance().getString("user_id"))
    }

}
