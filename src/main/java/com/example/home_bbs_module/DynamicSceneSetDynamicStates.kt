/*
 * Finds each record whose id matches the state message and sets that item's visibleRange to the
 * message type.
 */
package com.example.home_bbs_module

import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.message.SetDynamicStates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 suspend fun DynamicScene.setDynamicStates(data:List<DynamicListBean.Record>, it: SetDynamicStates){
    for (i in data.indices) {
        if (data[i].id == it.id) {
            withContext(Dispatchers.Main) {
                // Writes into the adapter's own data at index i, so positions in data and the
                // adapter must line up; notifyItemChanged then redraws only that row.
                dynamicAdapter.data[i].visibleRange = it.type
                dynamicAdapter.notifyItemChanged(i)
            }
        }
    }
}

internal suspend fun List<DynamicListBean.Record>.applyDynamicStates(it: SetDynamicStates, scene: DynamicScene) =
    scene.setDynamicStates(this, it)
