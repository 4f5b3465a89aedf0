/*
 * Lists the messages in one conversation that matched a search. Each row shows the sender's name
 * and avatar, the content with the search term coloured, and the time. Messages the local user
 * sent use the current IM user, and all others use the user for toId. When no user is found, the
 * raw toId is shown as the name.
 */
package com.evtavo.thinkim.adapter.chat

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavo.thinkim.R
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.base.AppHelper
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.manager.ThinkUserManager
import com.evtavo.thinkim.core.im.utils.TimeUtils
import com.evtavo.thinkim.core.im.utils.ext.dateFormat
import com.evtavo.thinkim.utils.ResUtils
import java.util.TimeZone

class SearchMessageAdapter(val toId: String) : BaseQuickAdapter<ThinkRawMessage, BaseViewHolder>(R.layout.item_search_message_layout) {
    private var searchText: String = ""
    /**
     * Only stores the term; rows already bound keep their old highlight until the adapter is
     * notified.
     */
    fun setSearchText(searchText:String){
        this.searchText = searchText
    }
    override fun convert(holder: BaseViewHolder, item: ThinkRawMessage) {
        //判断是发送方还是接收方
        val target = if (item.isSender) {//发送方显示自己用户信息
            ThinkClient.instance.currentIMUser
        } else {//其他显示目标
            ThinkUserManager.getUser(toId)
        }

        if(target!=null){
            holder.setText(R.id.tv_name,"${target.name}")
        }else{
            holder.setText(R.id.tv_name, toId)
        }
        try {
            val sSpan = SpannableString(item.content)
            val cSpan = ForegroundColorSpan(ResUtils.getColor(R.color.main_color))
            // Only the first match is coloured: content "see you soon" with the term "you" gives a
            // span from 4 to 7. When the term is absent, indexOf returns -1, setSpan throws, and
            // the catch shows the plain content.
            val startIndex = item.content.indexOf(searchText)
            sSpan.setSpan(cSpan, startIndex, startIndex + searchText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.tv_content,sSpan)
        }catch (ts:Exception){
            holder.setText(R.id.tv_content, item.content)
        }
        // An empty timeLine gives an empty label; otherwise it is parsed in the default time zone
        // and made relative, falling back to dateFormat output when TimeUtils returns null.
        holder.setText(R.id.tv_time, item.timeLine.run {
            if (isEmpty()) "" else {
                var timeString:String? = TimeUtils.getTimestampString(
                    AppHelper.instance,
                    dateFormat.apply { timeZone = TimeZone.getDefault() }.parse(this)
                )
                if(timeString==null){
                    // When no relative time string is available, the parsed date is formatted instead.
                    timeString=dateFormat.format(dateFormat.parse(this))
                }
                timeString}
        })
        Glide.with(context).load(target?.avatar?:"")
            .placeholder(R.drawable.pic_default_secret)
            .into(holder.getView(R.id.iv_avatar))

    }
}
