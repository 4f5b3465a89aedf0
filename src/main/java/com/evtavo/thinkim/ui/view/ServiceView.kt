package com.evtavo.thinkim.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.evtavo.thinkim.R
import com.evtavo.thinkim.core.im.base.AppHelper
import com.evtavo.thinkim.core.im.chat.ThinkConversation
import com.evtavo.thinkim.core.im.utils.TimeUtils
import com.evtavo.thinkim.core.im.utils.ext.dateFormat
import com.evtavo.thinkim.ui.helper.emoji.EmojiHelper
import com.evtavo.thinkim.ui.helper.emoji.GifEmoticonHelper

import java.util.Date
import java.util.TimeZone

class ServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var avatarView: ImageView
    private lateinit var nameView: TextView
    private lateinit var messageView: TextView
    private lateinit var timeView: TextView
    private lateinit var unreadView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.item_conversation, this)
        initService()
    }

    private fun initService() {
        avatarView = findViewById(R.id.avatar)
        nameView = findViewById(R.id.tv_name)
        messageView = findViewById(R.id.tv_message)
        timeView = findViewById(R.id.tv_time)
        unreadView = findViewById(R.id.tv_unread_msg_number)
    }

    fun updateService(conversation: ThinkConversation) {
        val context = context
        Glide.with(context).load(conversation.conversationUser?.avatar)
            .placeholder(R.color.btn_gray_normal).into(
                avatarView
            )
        nameView.text = conversation.conversationUser?.name
        var lastMessage = conversation.lastMessage ?: ""
        // Image and file messages are shown as a short placeholder label
        if (lastMessage.contains("img[")) {
            lastMessage = "[图片]"
        } else if (lastMessage.contains("file(")) {
            lastMessage = "[文件]"
        }
        val spannable = EmojiHelper.getEmojiTextSpan(lastMessage, context)
        messageView.text = spannable
        GifEmoticonHelper.instance.playGifEmoticon(messageView)
        try {
            val originTime = conversation.lastTime
            val notifyStr = originTime?.let {
                if (it.isEmpty()) {
                    ""
                } else {
                    dateFormat.timeZone = TimeZone.getDefault()
                    val date: Date = dateFormat.parse(it)
                    val str = TimeUtils.getTimestampString(AppHelper.instance, date)
                    str ?: dateFormat.format(it)
                }
            }

            timeView.text = notifyStr
        } catch (ex: Exception) {
        }
        unreadView.visibility = if (conversation.unreadCount > 0) View.VISIBLE else View.GONE
        unreadView.text = "${conversation.unreadCount}"
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        GifEmoticonHelper.instance.stopGifEmoticon(messageView)
    }

    fun setOnClickListener(block: (View) -> Unit) {
        findViewById<LinearLayout>(R.id.ll_content).setOnClickListener { block(it) }
    }

}
