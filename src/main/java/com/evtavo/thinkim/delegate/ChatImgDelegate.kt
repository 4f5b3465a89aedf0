/*
 * Routes IMG messages in the chat message adapter: the type check selects them, a ChatImgRow is
 * built for the sending or receiving side, and the view is wrapped in a ThinkImgViewHolder.
 */
package com.evtavo.thinkim.delegate

import android.view.View
import android.view.ViewGroup

import com.evtavo.thinkim.core.im.chat.IMG
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ease.ThinkChatRowViewHolder
import com.evtavo.thinkim.ease.ThinkMessageAdapterDelegate
import com.evtavo.thinkim.ease.viewholder.ThinkImgViewHolder
import com.evtavo.thinkim.ui.chatrow.BaseChatRow
import com.evtavo.thinkim.ui.chatrow.ChatImgRow
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

class ChatImgDelegate : ThinkMessageAdapterDelegate<ThinkRawMessage, ThinkChatRowViewHolder>() {

    override fun isForViewType(item: ThinkRawMessage, position: Int): Boolean {
       return item.messageType == IMG
    }

    /**
     * The parent's context feeds the row, so a null parent throws NullPointerException.
     */
    override fun getEaseChatRow(parent: ViewGroup?, isSender: Boolean): BaseChatRow {
        return ChatImgRow(parent!!.context, isSender)
    }

    /**
     * A null view also throws, because the holder is built from view.
     */
    override fun createViewHolder(
        view: View?,
        itemClickListener: MessageListItemClickListener?
    ): ThinkChatRowViewHolder {
      return  ThinkImgViewHolder(view!!, itemClickListener)
    }
}
