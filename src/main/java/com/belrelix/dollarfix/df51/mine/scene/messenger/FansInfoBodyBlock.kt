/*
 * Request-body hook that installs a FansInfoClientBlock, built from the intent and this same
 * request, as the request's client setup.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.GetMyFansInfo
import com.drake.net.request.BodyRequest

class FansInfoBodyBlock(private val intent: GetMyFansInfo): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(FansInfoClientBlock(intent, request))
    }

}
