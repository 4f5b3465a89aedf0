/*
 * Cancels a like on a comment or a feed item with a GET, waits for the reply, records a statistics
 * event only for feed items, then reports success through the messenger. The steps run in order,
 * and an exception from await stops the function before sendResult, so the messenger hears only
 * about calls that completed.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.Get
import com.example.home_bbs_module.bean.CancelLikeNotifyStateBean
import com.example.home_bbs_module.bean.CancelLikeStateBean
import com.example.home_bbs_module.bean.nBean
import com.example.home_bbs_module.message.CancelLike
import com.evtavo.baisc.http.url.BBS_CANCEL_COMMENT_LIKE
import com.evtavo.baisc.http.url.BBS_CANCEL_LIKE
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * @Description: 取消点赞请求
 */

suspend fun CoroutineScope.cancelLike(
    cancelLike: CancelLike,
    messenger: DynamicMessenger
) {
    // Comment likes and feed likes use separate endpoints, chosen by isComments on the same
    // CancelLike.
    val path = if (cancelLike.isComments) BBS_CANCEL_COMMENT_LIKE else BBS_CANCEL_LIKE

    val blcok = cancelLikeRequest(cancelLike)
    val cancelLikeNBean: Deferred<nBean> = Get<nBean>(path, block = blcok)
    // Suspends until the reply arrives. The parsed nBean is not checked, so any reply that does
    // not throw counts as success.
    val nBean = cancelLikeNBean.await()
    if (!cancelLike.isComments) {
        val map = StatisticsUtils.getInstance().dataJsonBaseParams
        // The feed id is written as a string into the map returned by dataJsonBaseParams before
        // the upload.
        map["dynamics_like_cancel"] = "${cancelLike.newsFeedId}"
        StatisticsUtils.getInstance().clickAndUploadNow(
            "dynamic_interaction",
            map,
            StatisticsState.CLICK_TYPE
        )
        val notifyState = CancelLikeNotifyStateBean(cancelLike.newsFeedId)
    }
    // The result always carries true, along with the id and the comment flag, so a receiver can
    // tell which like was cancelled.
    messenger.sendResult(CancelLikeStateBean(true, cancelLike.id, cancelLike.isComments))
}
