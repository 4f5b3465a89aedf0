/*
 * Handles text messages for sent and received rows, adding only a log line on tap and a chat row
 * redraw on receive to the base class behaviour.
 */
package com.evtavo.thinkim.ease.viewholder

import android.view.View
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ease.ThinkChatRowViewHolder
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

/**
 * UI:文本类型消息(同时适配发送/接收)
 */
class ThinkTextViewHolder(itemView: View, itemClickListener: MessageListItemClickListener?) :
        ThinkChatRowViewHolder(itemView, itemClickListener) {
    override fun onBubbleClick(message: ThinkRawMessage?) {
        super.onBubbleClick(message)
        XLog.e("bubble Click")

    }

    override fun handleReceiveMessage(message: ThinkRawMessage?) {
        super.handleReceiveMessage(message)
        // The redraw runs only for a non-null message.
        message?.apply { chatRow.onViewUpdate(this) }
    }

}
