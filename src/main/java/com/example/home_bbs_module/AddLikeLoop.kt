/*
 * Marks every record in the list whose id matches the like event as liked, changing the adapter's
 * copy on the main thread and redrawing that row.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.bean.LikeStateBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DynamicScene.addLikeLoop(
    data: MutableList<DynamicListBean.Record>,
    it: LikeStateBean
) {
    // There is no break, so each matching index is updated, and i also indexes
    // dynamicAdapter.data, so both lists must share their order.
    for (i in 0 until data.size) {
        if (data[i].id == it.id) {
            withContext(Dispatchers.Main) {
                dynamicAdapter.data[i].liked = 1
                // thumbType is both the count increment and the new points value
                dynamicAdapter.data[i].likedCount = dynamicAdapter.data[i].likedCount + it.thumbType
                dynamicAdapter.data[i].points = it.thumbType
                dynamicAdapter.notifyItemChanged(i)
            }
        }
    }
}

internal suspend fun MutableList<DynamicListBean.Record>.applyLike(it: LikeStateBean, scene: DynamicScene) =
    scene.addLikeLoop(this, it)
