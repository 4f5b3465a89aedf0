/*
 * Shows a text message with emoji rendered as spans, picking the sender or receiver layout, and
 * plays animated emoticons only while the row is attached.
 */
package com.evtavo.thinkim.ui.chatrow

import android.content.Context
import android.widget.TextView
import com.evtavo.thinkim.R
import com.evtavo.thinkim.ui.helper.emoji.EmojiHelper
import com.evtavo.thinkim.ui.helper.emoji.GifEmoticonHelper

class ChatTxtRow(
        context: Context,
        isSender: Boolean
) : BaseChatRow(context, isSender) {

    override fun onInflateView() {
        inflate?.inflate(
            if (isSender == true)
                R.layout.item_chat_txt_sender_layout else R.layout.item_chat_txt_receiver_layout, this)
    }

    private var tvContent: TextView? = null

    override fun onFindViewById() {
        tvContent = findViewById(R.id.tv_chat_content)
    }

    override fun onSetUpView() {
        tvContent?.run {
            // Null content becomes an empty string before it is converted to emoji spans.
            text = EmojiHelper.getEmojiTextSpan(message?.content ?: "", this@ChatTxtRow.context)
        }
        // 支持表情的播放
        GifEmoticonHelper.getInstance().playGifEmoticon(tvContent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tvContent?.let {
            // Stops the GIF emoticon playback started in onSetUpView once the row leaves the
            // window.
            GifEmoticonHelper.getInstance().stopGifEmoticon(it)
        }
    }
}
