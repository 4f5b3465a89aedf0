/*
 * Handles SERVICE messages in the chat message adapter by matching items on messageType, creating
 * a ChatServiceRow for the given side, and wrapping the view in a ThinkServiceViewHolder that
 * receives the click listener.
 */
package com.evtavo.thinkim.delegate

import android.view.View
import android.view.ViewGroup

import com.evtavo.thinkim.core.im.chat.SERVICE
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ease.ThinkChatRowViewHolder
import com.evtavo.thinkim.ease.ThinkMessageAdapterDelegate
import com.evtavo.thinkim.ease.viewholder.ThinkServiceViewHolder
import com.evtavo.thinkim.ui.chatrow.BaseChatRow
import com.evtavo.thinkim.ui.chatrow.ChatServiceRow
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

class ChatServiceDelegate : ThinkMessageAdapterDelegate<ThinkRawMessage, ThinkChatRowViewHolder>() {

    override fun isForViewType(item: ThinkRawMessage, position: Int): Boolean {
       return item.messageType == SERVICE
    }

    /**
     * Requires a non-null parent, whose context the row is built with; isSender is passed through
     * unchanged.
     */
    override fun getEaseChatRow(parent: ViewGroup?, isSender: Boolean): BaseChatRow {
        return ChatServiceRow(parent!!.context, isSender)
    }

    override fun createViewHolder(
        view: View?,
        itemClickListener: MessageListItemClickListener?
    ): ThinkChatRowViewHolder {
      // The listener may be null and is forwarded as is.
      return ThinkServiceViewHolder(view!!, itemClickListener)
    }
}
