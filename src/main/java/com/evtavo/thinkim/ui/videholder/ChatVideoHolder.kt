/*
 * Binds a video chat message. It pulls a URL out of a video marker in the content, loads the cover
 * from that URL with Glide, and shows a duration read from a local copy. When no local copy exists
 * it downloads one first. The matched marker is stored as a view tag, so a download that finishes
 * after the row was rebound is ignored.
 */
package com.evtavo.thinkim.ui.videholder

import android.widget.ImageView

import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavo.thinkim.R
import com.evtavo.thinkim.adapter.ChatMessageAdapter
import com.evtavo.thinkim.core.im.ThinkIMConstants
import com.evtavo.thinkim.core.im.chat.ThinkConversation
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.helper.DownHelper
import com.evtavo.thinkim.core.im.listener.DownListener
import com.evtavo.thinkim.core.im.utils.ext.videoTImeFormat
import com.evtavo.thinkim.ui.helper.VideoHelper
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

import java.io.File
import java.util.Date

@Deprecated("do not use")
class ChatVideoHolder(
    private val item: ThinkRawMessage,
    private val conversation: ThinkConversation,
    val listener: MessageListItemClickListener

) : BaseChatViewHolder(item, conversation, listener) {

    private lateinit var ivCover: ImageView

    override fun convert(
        adapter: ChatMessageAdapter, holder: BaseViewHolder, data: MutableList<ThinkRawMessage>,
        isSender: Boolean
    ) {
        super.convert(adapter, holder, data, isSender)
        ivCover = holder.getView<ImageView>(R.id.image)
        // The lazy group stops at the first closing bracket, so content "video[a/b/clip.mp4]"
        // yields group "a/b/clip.mp4".
        val matchResult = "video\\[(.*?)]".toRegex().find(item.content, 0)
        // The tag is written even when nothing matches, so an earlier pending download sees a
        // mismatch and stops.
        holder.itemView.setTag(R.id.tv_time, matchResult?.value)
        if (matchResult != null) {
            val pathUrl = matchResult.groups[1]?.value ?: ""
            val index = pathUrl.lastIndexOf("/")
            // This keeps the text after the last slash, giving "clip.mp4" for "a/b/clip.mp4". With
            // no slash, lastIndexOf gives -1 and the whole string is kept.
            val name = pathUrl.substring(index + 1, pathUrl.length)
            // URLs ending in the same file name map to one local file.
            val path = "${ThinkIMConstants.FILE_PATH}${File.separator}${name}"
            Glide.with(holder.itemView.context).load(pathUrl).into(ivCover)
            if (FileUtils.isFileExists(path)) {
                val duration = VideoHelper.getVideoDuration(path)
                val date = Date()
                // The duration becomes a Date millisecond value so videoTImeFormat can render it
                // as a time.
                date.time = duration
                holder.setText(R.id.tv_time, videoTImeFormat.format(date))

            } else {
                DownHelper.downloadFile(pathUrl, path, object : DownListener{
                    override fun onError(e: Throwable) {
                    }
                    override fun onComplete() {
                        // The callback can arrive after the holder is reused for another message,
                        // so it only updates the row whose tag still equals this match.
                        if (holder.itemView.getTag(R.id.tv_time) != matchResult.value) return
                        val duration = VideoHelper.getVideoDuration(path)
                        val date = Date()
                        date.time = duration
                        holder.setText(R.id.tv_time, videoTImeFormat.format(date))
                        // The listener receives the row's current layout position, which can
                        // differ from its position when the download started.
                        listener.onImageLoaded(holder.layoutPosition)
                    }

                })

            }
            // Clicks on the bubble are consumed without action
            bubbleLayout.setOnClickListener {
            }
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {

    }

}
