/*
 * Shows each emoji string of the list as the text of the tv_expression view in one grid cell, so
 * the item itself is what the user sees and taps.
 */
package com.evtavo.thinkim.adapter.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavo.thinkim.R

/**
 * Grid of the emoji panel; each item is one emoji text.
 */
class EmojiAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_emoji_layout) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_expression, item)
    }
}
