/*
 * Shows the percent mapped into 50–75% on the main thread; 40 shows 60%.
 */
package com.example.home_bbs_module

import com.drake.net.utils.withMain

internal suspend fun updateProgressText(scene: DynamicScene, percent: Float) = withMain {
    scene.binding?.tvProgress?.text = ((50 + percent * 0.25).toInt().toString() + "%")
}
