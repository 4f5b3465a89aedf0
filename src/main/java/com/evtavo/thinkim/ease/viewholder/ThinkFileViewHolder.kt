/*
 * Handles file messages in the chat list, sent or received, on top of ThinkChatRowViewHolder. A
 * bubble tap opens FileActivity with the file's URL, local path, name and formatted size, and a
 * received message is handed to the chat row so it redraws.
 */
package com.evtavo.thinkim.ease.viewholder

import android.view.View
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ease.ThinkChatRowViewHolder
import com.evtavo.thinkim.ui.activity.FileActivity
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener
import com.evtavo.thinkim.utils.IMFileUtils

/**
 * UI:文件类型消息(同时适配发送/接收)
 */
class ThinkFileViewHolder(itemView: View, itemClickListener: MessageListItemClickListener?) :
        ThinkChatRowViewHolder(itemView, itemClickListener) {
    override fun onBubbleClick(message: ThinkRawMessage?) {
        super.onBubbleClick(message)
        // A null message or a missing file body opens nothing beyond the base click handling.
        message?.fileBody?.apply {
            FileActivity.start(context, fileUrl, fileLocalPath, fileName, IMFileUtils.getSizeStr(fileSize))
        }
    }

    override fun handleReceiveMessage(message: ThinkRawMessage?) {
        super.handleReceiveMessage(message)
        message?.apply {
            chatRow.onViewUpdate(message)
        }
    }
}
