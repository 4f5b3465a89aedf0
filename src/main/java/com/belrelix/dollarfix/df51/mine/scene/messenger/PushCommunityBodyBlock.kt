/*
 * Request-body hook that installs a PushCommunityClientBlock, built from the intent and this same
 * request, as the request's client setup.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.GetPushCommunityInfo
import com.drake.net.request.BodyRequest

class PushCommunityBodyBlock(private val intent: GetPushCommunityInfo): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(PushCommunityClientBlock(intent, request))
    }

}
