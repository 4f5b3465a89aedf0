/*
 * Binds an image chat message into a list row. After the base binding, it registers a callback on
 * the message's file body: a remote success or a local file loads the image through the helper,
 * and a failure shows a placeholder. A send success asks the file body to update its image.
 * Recycling clears the Glide request on the image view so a reused row drops its pending load.
 */
package com.evtavo.thinkim.ui.videholder

import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.R
import com.evtavo.thinkim.adapter.ChatMessageAdapter
import com.evtavo.thinkim.core.im.chat.FileBody
import com.evtavo.thinkim.core.im.chat.ThinkConversation
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ui.helper.ImageHelper
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener
import com.evtavo.thinkim.utils.ImageUtils

import java.io.File

@Deprecated("do not use")
class ChatImgHolder(
    private val item: ThinkRawMessage,
    private val conversation: ThinkConversation,
    val listener: MessageListItemClickListener
) : BaseChatViewHolder(item, conversation, listener) {

    /**
     * This is assigned in convert and read by the file callbacks, so those callbacks must not fire
     * before convert has run.
     */
    private lateinit var image: ImageView
    private var adapter: ChatMessageAdapter? = null
    var bitmap: Bitmap? = null

    override fun convert(
        adapter: ChatMessageAdapter,
        holder: BaseViewHolder,
        data: MutableList<ThinkRawMessage>,
        isSender: Boolean
    ) {
        super.convert(adapter, holder, data, isSender)
        this.adapter = adapter
        image = holder.getView(R.id.image)

        // The callback is registered again on every bind, and nothing is loaded when the message
        // has no file body.
        item.fileBody?.setFileCallback(object : FileBody.FileCallback {
            override fun onSuccess(path: String, show: String) {
                // The first path is only measured for its dimensions, while the second is the
                // source actually displayed.
                loadBitmap(path, show, image)
            }

            override fun onFail() {
                image.setImageResource(R.drawable.picture_image_placeholder)
            }

            override fun onLocal(file: File) {
                if (file != null) {
                    // For a local file, the same absolute path is both measured and displayed.
                    loadBitmap(file.absolutePath, "${file.absolutePath}", image)
                }
            }

        })
    }

    override fun onSuccess(logId: Long) {
        super.onSuccess(logId)
        item.fileBody?.updateImage()
    }

    override fun onProgress() {
        super.onProgress()
    }

    override fun onFail() {
        super.onFail()
    }

    private fun loadBitmap(path: String, show: String, image: ImageView) {
        // The width and height from the file's options are passed on as the display size.
        val optionsT = ImageUtils.getBitmapOptions(path)
        ImageHelper.showImage(image.context, image, show, optionsT.outWidth, optionsT.outHeight)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        val imageView = holder.getViewOrNull<ImageView>(R.id.image)
        imageView?.let {
            Glide.with(holder.itemView).clear(it)
        }
    }

    override fun onDetachedFromWindow(holder: BaseViewHolder) {
        super.onDetachedFromWindow(holder)
        XLog.e("onDetachedFromWindow")
    }

}
