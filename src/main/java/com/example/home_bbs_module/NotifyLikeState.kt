/*
 * Applies a like notification to the matching dynamic in the adapter and refreshes that row on the
 * main thread.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.bean.LikeNotifyStateBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun notifyLikeState(
    data: List<DynamicListBean.Record>,
    likeStateBean: LikeNotifyStateBean,
    scene: DynamicScene
) {
    data.forEachIndexed { index, item ->
        if (item.id == likeStateBean.newsFeedId) {
            withContext(Dispatchers.Main) {
                with(scene.dynamicAdapter) {
                    // The item is read from the adapter's own list at the index found in data.
                    // likeCount is added to likedCount, and points takes thumbType.
                    val liveItem = this.data[index]
                    liveItem.liked = 1
                    liveItem.likedCount += likeStateBean.likeCount
                    liveItem.points = likeStateBean.thumbType
                    notifyItemChanged(index)
                }
            }
        }
    }
}

internal suspend fun List<DynamicListBean.Record>.applyNotifyLike(likeStateBean: LikeNotifyStateBean, scene: DynamicScene) =
    notifyLikeState(this, likeStateBean, scene)
