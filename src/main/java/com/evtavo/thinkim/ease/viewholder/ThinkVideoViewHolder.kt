/*
 * Handles video messages in the chat list for sent and received rows. A tap first runs the base
 * handling, then stops the voice row player, and a received message goes to the chat row so it
 * redraws.
 */
package com.evtavo.thinkim.ease.viewholder

import android.view.View
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ease.ThinkChatRowViewHolder
import com.evtavo.thinkim.ui.chatrow.ChatRowVoicePlayer
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

/**
 * UI:视频类型消息(同时适配发送/接收)
 */
class ThinkVideoViewHolder(itemView: View, itemClickListener: MessageListItemClickListener?) :
        ThinkChatRowViewHolder(itemView, itemClickListener) {

    override fun onBubbleClick(message: ThinkRawMessage?) {
        super.onBubbleClick(message)
        // stop any voice message that is currently playing
        ChatRowVoicePlayer.getInstance(context).stop()
    }

    override fun handleReceiveMessage(message: ThinkRawMessage?) {
        super.handleReceiveMessage(message)
        message?.apply {
            // Skipped when the message is null.
            chatRow.onViewUpdate(message)
        }
    }
}
