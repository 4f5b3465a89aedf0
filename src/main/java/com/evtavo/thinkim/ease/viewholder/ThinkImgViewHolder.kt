/*
 * Handles image messages in the chat list, sent or received, reusing ThinkChatRowViewHolder for
 * clicks and state. A received message is pushed to the chat row so it redraws, while the send
 * path looks up the image view by its resource id and logs it.
 */
package com.evtavo.thinkim.ease.viewholder

import android.view.View
import android.widget.ImageView
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.R
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ease.ThinkChatRowViewHolder
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

/**
 * UI:图片类型消息(同时适配发送/接收)
 */
class ThinkImgViewHolder(itemView: View, itemClickListener: MessageListItemClickListener?) :
        ThinkChatRowViewHolder(itemView, itemClickListener) {
    override fun onBubbleClick(message: ThinkRawMessage?) {
        // Only the base class's click handling runs here.
        super.onBubbleClick(message)
    }

    override fun handleReceiveMessage(message: ThinkRawMessage?) {
        super.handleReceiveMessage(message)
        message?.apply {
            chatRow.onViewUpdate(message)
            val image = itemView.findViewById<ImageView>(R.id.image)
        }
    }

    override fun handleSendMessage(message: ThinkRawMessage?) {
        super.handleSendMessage(message)
        val image = itemView.findViewById<ImageView>(R.id.image)
        XLog.e("image image $image")
    }

}
