/*
 * Posts a follow request for one followee on the IO dispatcher and waits for it. Then it posts a
 * FollowState event and passes the same ClickFollow back to the messenger. If await throws,
 * neither notification is sent.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.ClickFollow
import com.drake.net.internal.NetDeferred
import com.drake.net.interceptor.RetryInterceptor
import com.example.home_bbs_module.message.FollowState
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.BBS_CLICK_FOLLOW
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus

/**
 * [关注任务]
 * @param clickFollow [关注的对象]
 */
internal suspend fun CoroutineScope.clickFollowTask(messenger: MineMessenger, clickFollow: ClickFollow) {
    // The fresh SupervisorJob replaces the caller's job as parent, so a failure here doesn't
    // cancel the calling scope; await still rethrows that failure to this caller.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postForString(
            path = BBS_CLICK_FOLLOW,
            tag = null,
            block = {
                setClient {
                    addInterceptor(RetryInterceptor(3))
                }
                setConverter(SerializationConverter1(ConverterEnum.THINK_BBS))
                json(
                    hashMapOf<String, Any>(
                        "followeeId" to clickFollow.followeeId
                    )
                )
            }
        )
    }).await()
    // Reached only after the post and its string conversion succeed.
    EventBus.getDefault().post(FollowState(true, true, clickFollow.followeeId))
    messenger.sendResult(clickFollow)
}
