/*
 * Installs a MyFansInfoClient on the request and passes the request along, so that block sets the
 * body and the converter.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.GetMyFansInfo
import com.drake.net.request.BodyRequest

internal class MyFansInfoBody(private val intent: GetMyFansInfo) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(MyFansInfoClient(intent, request))
    }
}
