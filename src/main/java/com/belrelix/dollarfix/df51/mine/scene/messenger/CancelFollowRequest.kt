/*
 * Cancels following a user and then announces it. cancelFollowAsync starts a POST with the
 * followee id, using a retrying client and the THINK_BBS converter. cancelFollowAndNotify awaits
 * that call, posts a FollowState event on the default EventBus and finally hands the request back
 * to the messenger.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.CancelFollow
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.example.home_bbs_module.message.FollowState
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.BBS_CANCEL_FOLLOW
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

internal fun CoroutineScope.cancelFollowAsync(cancelFollow: CancelFollow) =
    Post<String>(BBS_CANCEL_FOLLOW) {
        setClient {
            addInterceptor(RetryInterceptor(3))
        }
        converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        json(
            HashMap<String, Any?>().also {
                it["followeeId"] = cancelFollow.followeeId
            },
        )
    }

internal suspend fun CoroutineScope.cancelFollowAndNotify(
    messenger: MineMessenger,
    cancelFollow: CancelFollow,
) {
    // If the request fails, await throws, so neither the event nor the messenger result is sent.
    cancelFollowAsync(cancelFollow).await()
    EventBus.getDefault().post(
        FollowState(
            true,
            false,
            cancelFollow.followeeId,
        ),
    )
    messenger.sendResult(cancelFollow)
}
