/*
 * Handles VOICE messages in the chat message adapter, selecting them by messageType and building a
 * ChatVoiceRow for the sending or receiving side. Its holder type is ThinkVoiceViewHolder, so
 * createViewHolder returns that concrete holder.
 */
package com.evtavo.thinkim.delegate

import android.view.View
import android.view.ViewGroup

import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.chat.VOICE
import com.evtavo.thinkim.ease.ThinkMessageAdapterDelegate
import com.evtavo.thinkim.ease.viewholder.ThinkVoiceViewHolder
import com.evtavo.thinkim.ui.chatrow.BaseChatRow
import com.evtavo.thinkim.ui.chatrow.ChatVoiceRow
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

class ChatVoiceDelegate : ThinkMessageAdapterDelegate<ThinkRawMessage, ThinkVoiceViewHolder>() {

    override fun isForViewType(item: ThinkRawMessage, position: Int): Boolean {
       return item.messageType == VOICE
    }

    override fun getEaseChatRow(parent: ViewGroup?, isSender: Boolean): BaseChatRow {
       return ChatVoiceRow(parent!!.context, isSender)
    }

    /**
     * The view must be non-null; the click listener is forwarded even when null.
     */
    override fun createViewHolder(
        view: View?,
        itemClickListener: MessageListItemClickListener?
    ): ThinkVoiceViewHolder {
      return ThinkVoiceViewHolder(view!!, itemClickListener)
    }
}
