/*
 * Finds each record whose id matches the delete message and removes that position from
 * dynamicAdapter.
 */
package com.example.home_bbs_module

import com.drake.net.utils.withMain
import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.message.DelDynamicStates

/***
 * 删除动态
 */
 suspend fun DynamicScene.removeItem(data:List<DynamicListBean.Record>, it: DelDynamicStates) {
    for (i in data.indices) {
        if (i < data.size && data[i].id == it.id) {
            // The adapter change is switched to the main thread because it updates the visible
            // list.
            withMain {
                dynamicAdapter.removeAt(i)
            }
        }
    }
}

internal suspend fun List<DynamicListBean.Record>.applyRemoveItem(it: DelDynamicStates, scene: DynamicScene) =
    scene.removeItem(this, it)
