package com.evtavo.thinkim.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evtavo.thinkim.R
import com.evtavo.thinkim.adapter.chat.EmojiAdapter
import com.evtavo.thinkim.ui.helper.emoji.EmojiHelper
import com.evtavo.thinkim.ui.interfaces.EmojiListener
import com.evtavo.thinkim.ui.interfaces.IChatEmojiconMenu

class ThinkChatEmojiMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IChatEmojiconMenu {

    private lateinit var rvEmoji: RecyclerView
    private lateinit var listener: EmojiListener

    private val emojiAdapter = EmojiAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_chat_emoji_menu_layout, this)
        rvEmoji = findViewById(R.id.rv_emoji)
        initData()
    }

    private fun initData() {
        rvEmoji.layoutManager = GridLayoutManager(context, 7)
        rvEmoji.adapter = emojiAdapter
        rvEmoji.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.top = context.resources.getDimension(R.dimen.dp_10).toInt()
                outRect.bottom = context.resources.getDimension(R.dimen.dp_10).toInt()
            }
        })
        emojiAdapter.setList(EmojiHelper.emoji)
        emojiAdapter.setOnItemClickListener { adapter, _, position ->
            val emoji = adapter.getItem(position) as String
            listener.emojiClick(emoji, position)
        }
    }

    override fun setEmojiListener(listener: EmojiListener) {
        this.listener = listener
    }
}
