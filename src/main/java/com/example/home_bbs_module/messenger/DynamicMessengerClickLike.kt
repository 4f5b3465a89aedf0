/*
 * Sends a like to the server, then publishes the resulting like state. It picks the comment or
 * dynamic like endpoint, posts through ClickLikeBlock and awaits the nBean. It then derives a
 * local state from thumbType and originalPoints. For dynamics only, it also uploads a statistics
 * event and posts a LikeNotifyStateBean before sendResult reports the outcome.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.Post
import com.example.home_bbs_module.bean.LikeNotifyStateBean
import com.example.home_bbs_module.bean.LikeStateBean
import com.example.home_bbs_module.bean.nBean
import com.example.home_bbs_module.message.ClickLike
import com.evtavo.baisc.http.url.BBS_LIKE
import com.evtavo.baisc.http.url.BBS_LIKE_COMMENT
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import kotlinx.coroutines.CoroutineScope

 internal suspend fun DynamicMessenger.handleClickLike(scope: CoroutineScope, clickLike: ClickLike) {
    val url = if (clickLike.isComments) BBS_LIKE_COMMENT else BBS_LIKE
     val likeBlock = ClickLikeBlock(clickLike)
     // If await throws, the exception propagates, so no statistics, notification or sendResult
     // happen.
     val bean = scope.Post<nBean>(url, block = likeBlock).await()
     //原本已有点赞且类型大于 1 时，本地状态取类型减 1
     val likeState = if(clickLike.originalPoints > 0 && clickLike.thumbType > 1){
         clickLike.thumbType - 1
     }else{
         clickLike.thumbType
     }
        if(clickLike.isComments.not()){
            val params = StatisticsUtils.getInstance().dataJsonBaseParams
            params["dynamics_like"] = clickLike.thumbType.toString()
            StatisticsUtils.getInstance().clickAndUploadNow(
                "dynamic_interaction",
                params,
                StatisticsState.CLICK_TYPE
            )
            LikeNotifyStateBean(clickLike.newsFeedId, clickLike.thumbType, likeState).post()
        }
        sendResult(LikeStateBean(true,clickLike.thumbType,clickLike.id,clickLike.isComments,likeState))
}
