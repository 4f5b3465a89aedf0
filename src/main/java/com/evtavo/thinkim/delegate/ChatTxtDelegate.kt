/*
 * Handles TXT messages in the chat message adapter, selecting them by messageType, building a
 * ChatTxtRow for the sender or receiver layout, and wrapping the view in a ThinkTextViewHolder.
 */
package com.evtavo.thinkim.delegate

import android.view.View
import android.view.ViewGroup

import com.evtavo.thinkim.core.im.chat.TXT
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ease.ThinkChatRowViewHolder
import com.evtavo.thinkim.ease.ThinkMessageAdapterDelegate
import com.evtavo.thinkim.ease.viewholder.ThinkTextViewHolder
import com.evtavo.thinkim.ui.chatrow.BaseChatRow
import com.evtavo.thinkim.ui.chatrow.ChatTxtRow
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

class ChatTxtDelegate : ThinkMessageAdapterDelegate<ThinkRawMessage, ThinkChatRowViewHolder>() {

    /**
     * An item matches only on an exact TXT type; position is unused.
     */
    override fun isForViewType(item: ThinkRawMessage, position: Int): Boolean {
        return item.messageType == TXT
    }

    override fun getEaseChatRow(parent: ViewGroup?, isSender: Boolean): BaseChatRow {
        return ChatTxtRow(parent!!.context, isSender)
    }

    /**
     * Throws NullPointerException when view is null; the listener may be null.
     */
    override fun createViewHolder(
        view: View?,
        itemClickListener: MessageListItemClickListener?
    ): ThinkChatRowViewHolder {
        return ThinkTextViewHolder(view!!, itemClickListener)
    }
}
