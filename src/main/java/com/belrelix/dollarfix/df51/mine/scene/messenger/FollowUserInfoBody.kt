/*
 * Installs a FollowUserInfoClient on the request and hands it both the message and the request
 * itself, so that client block also writes the body.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.GetFollowUserInfo
import com.drake.net.request.BodyRequest

internal class FollowUserInfoBody(private val intent: GetFollowUserInfo) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.setClient(FollowUserInfoClient(intent, request))
    }
}
