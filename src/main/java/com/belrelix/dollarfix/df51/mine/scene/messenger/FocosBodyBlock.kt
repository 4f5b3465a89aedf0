/*
 * Request-body hook that installs a FocosClientBlock, built from the intent and this same request,
 * as the request's client setup.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.GetMyFocosCommunity
import com.drake.net.request.BodyRequest

class FocosBodyBlock(private val intent: GetMyFocosCommunity): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(FocosClientBlock(intent, request))
    }

}
