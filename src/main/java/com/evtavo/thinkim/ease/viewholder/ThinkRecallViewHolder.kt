/*
 * Handles recall notice rows in both directions: a tap logs after the base handling, and a
 * received message is passed to the chat row so it redraws.
 */
package com.evtavo.thinkim.ease.viewholder

import android.view.View
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ease.ThinkChatRowViewHolder
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

/**
 * UI:消息撤回类(同时适配发送/接收)
 */
class ThinkRecallViewHolder(itemView: View, itemClickListener: MessageListItemClickListener?) :
        ThinkChatRowViewHolder(itemView, itemClickListener) {
    override fun onBubbleClick(message: ThinkRawMessage?) {
        super.onBubbleClick(message)
        XLog.e("bubble Click")
    }

    override fun handleReceiveMessage(message: ThinkRawMessage?) {
        super.handleReceiveMessage(message)
        // Inside apply, this is the non-null message, so a null message skips the redraw.
        message?.apply { chatRow.onViewUpdate(this) }
    }
}
