/*
 * Undoes a like on every record whose id matches the cancel event, changing the adapter's row on
 * the main thread and redrawing it.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.bean.CancelLikeStateBean
import com.example.home_bbs_module.bean.DynamicListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DynamicScene.cancelLikeLoop(
    data: MutableList<DynamicListBean.Record>,
    it: CancelLikeStateBean
) {
    for (i in 0 until data.size) {
        if (data[i].id == it.id) {
            withContext(Dispatchers.Main) {
                dynamicAdapter.data[i].liked = 2
                // No lower bound is applied, so a count of 0 becomes -1, and points is reset to 1
                // whatever it was.
                dynamicAdapter.data[i].likedCount--
                dynamicAdapter.data[i].points = 1
                dynamicAdapter.notifyItemChanged(i)
            }
        }
    }
}

internal suspend fun MutableList<DynamicListBean.Record>.applyCancelLike(it: CancelLikeStateBean, scene: DynamicScene) =
    scene.cancelLikeLoop(this, it)
