/*
 * A reusable request block that switches the request to the retrying client and sets the send-code
 * method with type 4 and deviceType 1.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.request.BodyRequest

object VerifyCodeRequestBlock : ((BodyRequest) -> Unit) {

    override fun invoke(postBuilder: BodyRequest) {
        // setClient applies VerifyCodeRetryClient to this request's OkHttp builder only.
        postBuilder.setClient(VerifyCodeRetryClient)
        postBuilder.param("method", "usercenter.userinfo.sendVerificationCode")
        postBuilder.param("email", "")
        postBuilder.param("type", 4)
        postBuilder.param("deviceType", 1)
    }
}
