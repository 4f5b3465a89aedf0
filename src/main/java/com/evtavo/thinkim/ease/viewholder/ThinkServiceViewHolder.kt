/*
 * Handles customer service rows in the chat list: a tap runs the base handling and then logs at
 * error level, and a received message goes to the chat row so it redraws.
 */
package com.evtavo.thinkim.ease.viewholder

import android.view.View
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ease.ThinkChatRowViewHolder
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

/**
 * UI:客服服务类
 */
class ThinkServiceViewHolder(itemView: View, itemClickListener: MessageListItemClickListener?) :
        ThinkChatRowViewHolder(itemView, itemClickListener) {


    override fun onBubbleClick(message: ThinkRawMessage?) {
        super.onBubbleClick(message)
        XLog.e("bubble Click")
    }

    override fun handleReceiveMessage(message: ThinkRawMessage?) {
        super.handleReceiveMessage(message)
        // A null message skips the redraw.
        message?.apply { chatRow.onViewUpdate(this) }
    }
}
