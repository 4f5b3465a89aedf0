/*
 * Posts a social-auth request, with userId in both the query string and the JSON body built by
 * SocialAuthPostBlock, awaits the SocialAuthenticationBean and hands it to the messenger.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.SocialAuthenticationBean
import com.belrelix.dollarfix.df51.mine.scene.message.GetSocialAuth
import com.drake.net.Post
import com.evtavo.baisc.http.url.BBS_GET_SOCIAL_AUTH
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadSocialAuth(
    messenger: MineMessenger,
    intent: GetSocialAuth
) {
    val rep = Post<SocialAuthenticationBean>(
        BBS_GET_SOCIAL_AUTH + "?userId=" + intent.userId,
        block = SocialAuthPostBlock(intent)
    ).await()
    // This line runs only when await returns; if the request fails, await throws out of this
    // function and sendResult is skipped.
    messenger.sendResult(rep)
}
