/*
 * Lets modules look up Activity Result callbacks by string key.
 */
package com.evtavo.diagnosebase.server

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher

/**
 * Activity 回调相关
 */
interface ActivityResultService {
    /**
     * 获取Activity 回调方法集合Map，方便各个业务模块根据key选择性获取。
     *
     * @return = Map<String, ActivityResultCallback<ActivityResult>>
     */
    val activityResultMap: MutableMap<String, ActivityResultCallback<ActivityResult>>

    /**
     * Keyed Intent launchers; nullable, so callers must handle a missing map.
     */
    val activityResultLauncherMap: Map<String, ActivityResultLauncher<Intent>>?
}
