/*
 * Handles VIDEO messages in the chat message adapter, selecting them by messageType and building a
 * ChatVideoRow for the given side. It is typed to ThinkVideoViewHolder rather than
 * ThinkChatRowViewHolder, so createViewHolder returns that concrete holder.
 */
package com.evtavo.thinkim.delegate

import android.view.View
import android.view.ViewGroup

import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.chat.VIDEO
import com.evtavo.thinkim.ease.ThinkMessageAdapterDelegate
import com.evtavo.thinkim.ease.viewholder.ThinkVideoViewHolder
import com.evtavo.thinkim.ui.chatrow.BaseChatRow
import com.evtavo.thinkim.ui.chatrow.ChatVideoRow
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

class ChatVideoDelegate : ThinkMessageAdapterDelegate<ThinkRawMessage, ThinkVideoViewHolder>() {

    override fun isForViewType(item: ThinkRawMessage, position: Int): Boolean {
        return item.messageType == VIDEO
    }

    /**
     * A null parent throws NullPointerException, since the row needs its context.
     */
    override fun getEaseChatRow(parent: ViewGroup?, isSender: Boolean): BaseChatRow {
        return ChatVideoRow(parent!!.context, isSender)
    }

    override fun createViewHolder(
        view: View?,
        itemClickListener: MessageListItemClickListener?
    ): ThinkVideoViewHolder {
       return ThinkVideoViewHolder(view!!, itemClickListener)
    }
}
