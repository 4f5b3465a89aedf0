/*
 * Deletes two media folders: Pictures under the external app cache path and Movies under the
 * external app files path.
 */
package com.example.home_bbs_module

import com.blankj.utilcode.util.PathUtils
import com.drake.net.utils.withIO
import com.evtavo.baisc.utils.FileUtils

/***
 * 移除所有缓存/公共 的显示的视频和图片
 */
 suspend  fun removeAllCacheMedia(){
    // Runs both deletions on the IO dispatcher, so the caller never blocks on disk work.
    withIO {
        FileUtils.deleteDirectory(PathUtils.getExternalAppCachePath() + "/Pictures")
        FileUtils.deleteDirectory(PathUtils.getExternalAppFilesPath() + "/Movies")
    }
}

internal suspend fun clearCacheMedia() = removeAllCacheMedia()
