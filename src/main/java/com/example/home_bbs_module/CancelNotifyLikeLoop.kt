/*
 * Applies the same un-like as the cancel-like loop, but matches records by the notification's
 * newsFeedId rather than by an id field.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.bean.CancelLikeNotifyStateBean
import com.example.home_bbs_module.bean.DynamicListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DynamicScene.cancelNotifyLikeLoop(
    data: MutableList<DynamicListBean.Record>,
    it: CancelLikeNotifyStateBean
) {
    for (i in 0 until data.size) {
        // Each match switches to the main thread on its own, and i is reused on
        // dynamicAdapter.data, so that list must mirror data index for index.
        if (data[i].id == it.newsFeedId) {
            withContext(Dispatchers.Main) {
                dynamicAdapter.data[i].liked = 2
                dynamicAdapter.data[i].likedCount--
                dynamicAdapter.data[i].points = 1
                dynamicAdapter.notifyItemChanged(i)
            }
        }
    }
}

internal suspend fun MutableList<DynamicListBean.Record>.applyCancelNotifyLike(it: CancelLikeNotifyStateBean, scene: DynamicScene) =
    scene.cancelNotifyLikeLoop(this, it)
