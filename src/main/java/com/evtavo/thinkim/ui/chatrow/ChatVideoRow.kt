/*
 * Shows a video message as a cover frame taken from the local file plus its duration, choosing the
 * layout by isSender; nothing is bound when the message or its local path is null.
 */
package com.evtavo.thinkim.ui.chatrow

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.evtavo.thinkim.R
import com.evtavo.thinkim.core.im.utils.ext.videoTImeFormat
import com.evtavo.thinkim.ui.helper.VideoHelper
import java.util.Date

class ChatVideoRow(
        context: Context,
        isSender: Boolean
) : BaseChatRow(context, isSender) {

    override fun onInflateView() {
        inflate?.inflate(
            if (isSender == true)
                R.layout.item_chat_video_sender_layout else R.layout.item_chat_video_receiver_layout, this)
    }

    private lateinit var ivCover: ImageView
    private lateinit var tvTime: TextView

    override fun onFindViewById() {
        ivCover = findViewById(R.id.image)
        tvTime = findViewById(R.id.tv_time)
    }

    override fun onSetUpView() {
        message?.let {
            // Glide first shows a thumbnail at 20% of full size, then the full frame, both from
            // the local path.
            it.fileBody?.fileLocalPath?.let { localPath ->
                Glide.with(context).load(localPath).thumbnail(0.2f).into(ivCover)
                // Duration is read only when the file exists; otherwise tvTime keeps whatever text
                // it had.
                if (FileUtils.isFileExists(localPath)) {
                    val videoDuration = VideoHelper.getVideoDuration(localPath)
                    val date=Date()
                    date.time=videoDuration
                    tvTime.text=videoTImeFormat.format(date)
                }
            }
        }
    }
}
