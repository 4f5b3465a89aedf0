/*
 * Lets the chat message adapter handle FILE messages by matching the message type, building a
 * ChatFileRow for the sender or receiver side, and wrapping the view in a ThinkFileViewHolder.
 */
package com.evtavo.thinkim.delegate

import android.view.View
import android.view.ViewGroup

import com.evtavo.thinkim.core.im.chat.FILE
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ease.ThinkChatRowViewHolder
import com.evtavo.thinkim.ease.ThinkMessageAdapterDelegate
import com.evtavo.thinkim.ease.viewholder.ThinkFileViewHolder
import com.evtavo.thinkim.ui.chatrow.BaseChatRow
import com.evtavo.thinkim.ui.chatrow.ChatFileRow
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

class ChatFileDelegate : ThinkMessageAdapterDelegate<ThinkRawMessage, ThinkChatRowViewHolder>() {

    /**
     * Claims an item only when its messageType equals FILE; position is ignored.
     */
    override fun isForViewType(item: ThinkRawMessage, position: Int): Boolean {
        return item.messageType == FILE
    }

    /**
     * Throws NullPointerException if parent is null, since the row needs its context.
     */
    override fun getEaseChatRow(parent: ViewGroup?, isSender: Boolean): BaseChatRow {
        return ChatFileRow(parent!!.context, isSender)
    }

    override fun createViewHolder(
        view: View?,
        itemClickListener: MessageListItemClickListener?
    ): ThinkChatRowViewHolder {
        return ThinkFileViewHolder(view!!, itemClickListener)
    }
}
