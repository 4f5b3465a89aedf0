/*
 * Binds rows of a function list. Each FuncBean supplies an icon, a title and content, and an
 * attached ThinkConversation, when present, replaces the text with its last message, time, unread
 * count and send state. A fixed id selects the customer-service icon and configured service name
 * instead of the item's own. updateServiceMessage attaches a new conversation to the last row and
 * rebinds all rows, and onViewRecycled stops the emoticon animation that convert starts in the
 * message text.
 */
package com.evtavo.thinkim.adapter.chat

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavo.thinkim.R
import com.evtavo.thinkim.bean.FuncBean
import com.evtavo.thinkim.core.im.base.AppHelper
import com.evtavo.thinkim.core.im.chat.FAIL
import com.evtavo.thinkim.core.im.chat.PROGRESS
import com.evtavo.thinkim.core.im.chat.SUCCESS
import com.evtavo.thinkim.core.im.chat.ThinkConversation
import com.evtavo.thinkim.core.im.chat.ThinkOptions
import com.evtavo.thinkim.core.im.chat.UNKNOWN
import com.evtavo.thinkim.core.im.utils.TimeUtils
import com.evtavo.thinkim.core.im.utils.ext.dateFormat
import com.evtavo.thinkim.ui.helper.emoji.GifEmoticonHelper
import com.evtavo.thinkim.utils.MessageCenterHelper
import java.util.Date
import java.util.TimeZone

class FuncListAdapter : BaseQuickAdapter<FuncBean, BaseViewHolder>(R.layout.item_func) {

    private var itemClick: ((FuncBean, Int) -> Unit)? = null

    /**
     * Only Official is checked in convert, where it shows the tv_state label.
     */
    enum class FuncType {
        Normal,
        Official
    }

    override fun convert(holder: BaseViewHolder, item: FuncBean) {
        if (getItemPosition(item) != 0) {
            val ll = holder.getView<LinearLayout>(R.id.ll_main_content)
            val params = ll.layoutParams as RecyclerView.LayoutParams
            ll.layoutParams = params
        }

        // The customer-service entry is recognised by this id and takes its icon and name from
        // resources and ThinkOptions rather than from the bean; other rows need a nonzero iconRes
        // to get an icon and title.
        if (item.id == "10086") {
            Glide.with(context).load(R.mipmap.ic_home_custmer).placeholder(R.mipmap.pic_default_secret).into(holder.getView(R.id.avatar))
            holder.setText(R.id.tv_name, ThinkOptions.StringConfig.serviceName)

        } else if (item.iconRes != 0) {
            Glide.with(context).load(item.iconRes).placeholder(R.mipmap.pic_default_secret).into(holder.getView(R.id.avatar))
            holder.setText(R.id.tv_name, item.title)
        }


        // Set from the bean first so that rows without a conversation still show content; a
        // conversation below replaces it with its last message.
        holder.setText(R.id.tv_message, item.content)//显示内容
        if (item.type == FuncType.Official) {//来自官方的
            holder.setVisible(R.id.tv_state, true)//显示官方标签
        }
        item.conv?.let { conv ->//有本地消息
            holder.setVisible(R.id.tv_time, true)//显示最后一条时间
            holder.setText(R.id.tv_message, conv.lastMessage)//显示最后一条消息
            try {
                // An empty lastTime gives an empty label; otherwise the string is parsed in the
                // default time zone and made relative by TimeUtils. Any parse error is swallowed
                // by the catch, and tv_time then keeps its earlier text.
                holder.setText(R.id.tv_time, conv.lastTime?.run {
                    if (isEmpty()) "" else {
                        var timeString:String? = TimeUtils.getTimestampString(
                            AppHelper.instance,
                            dateFormat.apply { timeZone = TimeZone.getDefault() }.parse(this)
                        )
                        if(timeString==null){
                            // When getTimestampString yields null, the parsed date is formatted
                            // instead.
                            timeString=dateFormat.format(dateFormat.parse(this))
                        }
                        timeString}
                })//显示最后一条时间
            } catch (TE: Exception) {
            }
            // The badge is shown only for a positive count, but the number text is written in
            // every case, so a zero count is set but hidden.
            holder.setVisible(R.id.tv_unread_msg_number, if (conv.unreadCount > 0) true else false)//显示未读数量背景
            holder.setText(R.id.tv_unread_msg_number, "${conv.unreadCount}")//未读数量
            //动态图片加载
            GifEmoticonHelper.instance.playGifEmoticon(holder.getView<TextView>(R.id.tv_message))
            //消息发送状态
            when (conv.lastStatus) {
                // Only these four status values are handled: SUCCESS and UNKNOWN remove the state
                // icon, FAIL shows the resend icon and PROGRESS the turning arrow. Any other value
                // leaves the icon as it was last bound.
                SUCCESS.value -> {//成功
                    holder.setGone(R.id.iv_msg_state, true)
                }
                FAIL.value -> {//失败
                    holder.setImageResource(R.id.iv_msg_state, R.drawable.im_msg_state_fail_resend)
                    holder.setVisible(R.id.iv_msg_state, true)//消息发送失败
                }
                PROGRESS.value -> {//发送中
                    holder.setImageResource(R.id.iv_msg_state, R.mipmap.ic_turn_right)
                    holder.setVisible(R.id.iv_msg_state, true)//消息发送中
                }
                UNKNOWN.value -> {//未知
                    holder.setGone(R.id.iv_msg_state, true)
                }
            }
        }
    }

    /**
     * Stops the animation that convert starts on tv_message, so a recycled row does not keep
     * animating content it no longer shows.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        //动态图片加载
        holder.getViewOrNull<TextView>(R.id.tv_message)?.let { GifEmoticonHelper.instance.stopGifEmoticon(it) }
    }

    /**
     * 刷新本地消息会话
     * */
    fun updateServiceMessage(conversation: ThinkConversation) {
        // The conversation is always stored on the last item; with an empty list lastIndex is -1
        // and the indexed access throws. notifyDataSetChanged rebinds every row.
        data?.let {
            it[it.lastIndex].conv = conversation
            notifyDataSetChanged()
        }
    }

    /**
     * Fills a row from MessageCenterHelper by fixed id: 444 uses system messages, 222 likes and
     * 333 comments, while 111 only hides the time. A null or empty title hides the time; otherwise
     * the title replaces the message text and the stored millisecond time becomes a relative
     * label, or a dateFormat string when TimeUtils returns null.
     */
    private fun setBadge(holder: BaseViewHolder, item: FuncBean) {
        when (item.id) {
            "444" -> {//系统通知
                val messageTime = MessageCenterHelper.getMessageTime(MessageCenterHelper.SYSTEM_MESSAGE)
                val messageTitle = MessageCenterHelper.getMessageTitle(MessageCenterHelper.SYSTEM_MESSAGE)
                if (messageTitle.isNullOrEmpty()) {//没消息，隐藏
                    holder.setGone(R.id.tv_time, true)
                } else {//有消息显示
                    holder.getView<TextView>(R.id.tv_time)?.let {
                        val date = Date()
                        date.time = messageTime
                        var timeString:String? = TimeUtils.getTimestampString(context, date)
                        if(timeString==null){
                            timeString=dateFormat.format(messageTime)
                        }
                        it.text = timeString
                    }
                    holder.getView<TextView>(R.id.tv_message)?.text = messageTitle
                    holder.setVisible(R.id.tv_time, true)
                }
            }
            "222" -> {
                val messageTime = MessageCenterHelper.getMessageTime(MessageCenterHelper.LIKE_MESSAGE)
                val messageTitle = MessageCenterHelper.getMessageTitle(MessageCenterHelper.LIKE_MESSAGE)
                if (messageTitle.isNullOrEmpty()) {//没消息，隐藏
                    holder.setGone(R.id.tv_time, true)
                } else {//有消息显示
                    holder.getView<TextView>(R.id.tv_time)?.let {
                        val date = Date()
                        date.time = messageTime
                        var timeString:String? = TimeUtils.getTimestampString(context, date)
                        if(timeString==null){
                            timeString=dateFormat.format(messageTime)
                        }
                        it.text = timeString
                    }
                    holder.getView<TextView>(R.id.tv_message)?.text = messageTitle
                    holder.setVisible(R.id.tv_time, true)
                }
                // For likes and comments the badge shows for any nonzero count, but its number
                // text is not set here.
                holder.getView<TextView>(R.id.tv_unread_msg_number)?.let {
                    it.visibility = if (MessageCenterHelper.getCount(MessageCenterHelper.LIKE_MESSAGE) != 0) View.VISIBLE else View.GONE
                }
            }
            "333" -> {
                val messageTime = MessageCenterHelper.getMessageTime(MessageCenterHelper.COMMENT_MESSAGE)
                val messageTitle = MessageCenterHelper.getMessageTitle(MessageCenterHelper.COMMENT_MESSAGE)
                if (messageTitle.isNullOrEmpty()) {//没消息，隐藏
                    holder.setGone(R.id.tv_time, true)
                } else {//有消息显示
                    holder.getView<TextView>(R.id.tv_time)?.let {
                        val date = Date()
                        date.time = messageTime
                        var timeString:String? = TimeUtils.getTimestampString(context, date)
                        if(timeString==null){
                            timeString=dateFormat.format(messageTime)
                        }
                        it.text = timeString
                    }
                    holder.getView<TextView>(R.id.tv_message)?.text = messageTitle
                    holder.setVisible(R.id.tv_time, true)
                }
                holder.getView<TextView>(R.id.tv_unread_msg_number)?.let {
                    it.visibility = if (MessageCenterHelper.getCount(MessageCenterHelper.COMMENT_MESSAGE) != 0) View.VISIBLE else View.GONE
                }
            }
            "111" -> {
                holder.setGone(R.id.tv_time, true)
            }
            else -> {
            }
        }
    }
}
