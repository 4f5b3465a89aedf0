/*
 * A preview event listener that does nothing: delete events are ignored and both long-press
 * download methods return false.
 */
package com.example.home_bbs_module

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class PreviewImgListener: OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {

    }


    /**
     * Returning false leaves the long-press unhandled by this listener.
     */
    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
        return false
    }

    fun onLongPressDownload(media: LocalMedia?): Boolean {
        return false
    }


}
