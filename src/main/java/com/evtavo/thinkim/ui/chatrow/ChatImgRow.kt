/*
 * Shows an image message in a chat row whose layout depends on isSender; the view is looked up
 * once and then filled from the message's file body.
 */
package com.evtavo.thinkim.ui.chatrow

import android.content.Context
import android.widget.ImageView
import com.evtavo.thinkim.R
import com.evtavo.thinkim.ui.helper.ImageHelper
import com.evtavo.thinkim.utils.ImageUtils
import com.zlw.main.recorderlib.utils.FileUtils

class ChatImgRow(
        context: Context, isSender: Boolean)
    : BaseChatRow(context, isSender) {

    override fun onInflateView() {
        inflate?.inflate(if (isSender == true)
            R.layout.item_chat_img_sender_layout else R.layout.item_chat_img_receiver_layout, this)
    }

    /**
     * This is lateinit, so onFindViewById must run before onSetUpView reads it.
     */
    private lateinit var image: ImageView

    override fun onFindViewById() {
        image = findViewById(R.id.image)
    }

    override fun onSetUpView() {
        loadBitmap(image)
    }


    private fun loadBitmap(imageView: ImageView) {
        message?.fileBody?.let {
            // Prefers the local file when its path is non-empty and the file exists, otherwise
            // falls back to the remote URL.
            val imgPath =
                    if (!it.fileLocalPath.isNullOrEmpty() && FileUtils.isFileExists(it.fileLocalPath)) it.fileLocalPath else it.fileUrl
            val options = ImageUtils.getBitmapOptions(it.fileLocalPath)
            ImageHelper.showImage(imageView.context, imageView, imgPath, options.outWidth, options.outHeight)
        }
    }
}
