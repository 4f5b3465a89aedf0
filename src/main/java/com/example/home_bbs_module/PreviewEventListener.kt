/*
 * Implements the picture library's external preview listener as a no-op: both onLongPressDownload
 * variants return false and onPreviewDelete does nothing, and externalPreviewListener returns a
 * new instance on each call.
 */
package com.example.home_bbs_module

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class PreviewEventListener : OnExternalPreviewEventListener {
    fun onLongPressDownload(media: LocalMedia?): Boolean {
        return false
    }

    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
        // 长按预览时的回调，用户可以自行实现下载或者分享功能
        return false
    }

    override fun onPreviewDelete(position: Int) {
        // 预览时点击删除按钮回调
    }
}

internal fun externalPreviewListener(): OnExternalPreviewEventListener = PreviewEventListener()
