/*
 * Binds a text chat message into a row. After the base binding, it sets the content as an emoji
 * span and starts GIF emoticon playback on that TextView. On recycling, playback is stopped on the
 * same view so animations do not continue on a reused row.
 */
package com.evtavo.thinkim.ui.videholder

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavo.thinkim.R
import com.evtavo.thinkim.adapter.ChatMessageAdapter
import com.evtavo.thinkim.core.im.chat.ThinkConversation
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ui.helper.emoji.EmojiHelper
import com.evtavo.thinkim.ui.helper.emoji.GifEmoticonHelper
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

@Deprecated("do not use")
class ChatTxtHolder(
    private val item: ThinkRawMessage,
    private val conversation: ThinkConversation,
    listener: MessageListItemClickListener
) : BaseChatViewHolder(item, conversation, listener) {

    override fun convert(
        adapter: ChatMessageAdapter,
        holder: BaseViewHolder,
        data: MutableList<ThinkRawMessage>,
        isSender: Boolean
    ) {
        super.convert(adapter, holder, data, isSender)

        holder.setText(R.id.tv_chat_content, EmojiHelper.getEmojiTextSpan(item.content, holder.itemView.context))
        val textView = holder.getView<TextView>(R.id.tv_chat_content)
        GifEmoticonHelper.getInstance().playGifEmoticon(textView)

    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        // getViewOrNull lets layouts without a content view skip the stop call.
        val view = holder.getViewOrNull<TextView>(R.id.tv_chat_content)
        view?.let {
            GifEmoticonHelper.getInstance().stopGifEmoticon(it)
        }
    }

}
