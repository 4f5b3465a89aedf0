/*
 * Binds one fixed ThinkRawMessage and its conversation into a chat row. convert looks up the row's
 * views, wires bubble, avatar and error taps to the MessageListItemClickListener, loads the avatar
 * with Glide, then registers itself as the message's send callback. Each send callback redraws the
 * progress and error indicators from the message's current status. Because item is fixed at
 * construction, one instance serves exactly one message.
 */
package com.evtavo.thinkim.ui.videholder

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.R
import com.evtavo.thinkim.adapter.ChatMessageAdapter
import com.evtavo.thinkim.core.im.chat.FAIL
import com.evtavo.thinkim.core.im.chat.MessageStatus
import com.evtavo.thinkim.core.im.chat.PROGRESS
import com.evtavo.thinkim.core.im.chat.SUCCESS
import com.evtavo.thinkim.core.im.chat.ThinkConversation
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.listener.ThinkCallBack
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

@Deprecated("do not use")
abstract class BaseChatViewHolder(
    private val item: ThinkRawMessage,
    private val conversation: ThinkConversation,
    private val listener: MessageListItemClickListener
) : ChatMessageAdapter.MsgItemHandler, ThinkCallBack {
    /**
     * The lateinit views are assigned at the start of convert; reading them earlier throws.
     */
    protected lateinit var viewAvatar: ImageView
    protected lateinit var viewTime: TextView
    protected lateinit var bubbleLayout: ViewGroup
    /**
     * Null when the layout lacks these views; every use goes through ?. so status updates and the
     * resend tap simply skip them.
     */
    protected var progressBar: ProgressBar? = null
    protected var ivError: ImageView? = null
    override fun onDetachedFromWindow(holder: BaseViewHolder) {
        super.onDetachedFromWindow(holder)
    }


    override fun convert(
        adapter: ChatMessageAdapter,
        holder: BaseViewHolder,
        data: MutableList<ThinkRawMessage>,
        isSender: Boolean
    ) {
        viewTime = holder.getView(R.id.timestamp)
        viewAvatar = holder.getView(R.id.iv_userhead)
        bubbleLayout = holder.getView(R.id.bubble)
        progressBar = holder.getViewOrNull(R.id.progress_bar)
        ivError = holder.getViewOrNull(R.id.iv_error)
        // Must follow the view lookups above, since it reads the lateinit bubbleLayout and
        // viewAvatar.
        setClickListener()
        holder.layoutPosition
        // A sender's row shows conversation.fromAvatar, any other row shows the conversation
        // user's avatar, with a gray placeholder while loading.
        Glide.with(holder.itemView.context)
            .load(if (isSender) conversation.fromAvatar else conversation.conversationUser?.avatar)
            .apply(RequestOptions().placeholder(R.color.gray))
            .into(viewAvatar)
        item.setSendCallBack(this)
        // Paints the status present at bind time, so the row is correct even if no callback fires
        // afterwards.
        updateView(item.getMessageStatus())

    }

    /**
     * SUCCESS hides both, PROGRESS shows only the spinner, FAIL shows only the error icon; any
     * other status leaves visibility unchanged.
     */
    private fun updateView(status: MessageStatus) {
        if (status == SUCCESS) {
            progressBar?.visibility = View.INVISIBLE
            ivError?.visibility = View.INVISIBLE
        } else if (status == PROGRESS) {
            progressBar?.visibility = View.VISIBLE
            ivError?.visibility = View.INVISIBLE
        } else if (status == FAIL) {
            progressBar?.visibility = View.INVISIBLE
            ivError?.visibility = View.VISIBLE
        }
    }

    private fun setClickListener() {
        bubbleLayout.setOnClickListener {
            listener.onBubbleClick(
                it,
                item
            )
        }
        bubbleLayout.setOnLongClickListener { v: View? ->
            listener.onBubbleLongClick(
                v,
                item
            )
            // The listener's Boolean is discarded and false is returned, so the long press is
            // reported as not consumed.
            false
        }
        viewAvatar.setOnClickListener {
            listener.onUserAvatarClick(
                item
            )
        }
        viewAvatar.setOnLongClickListener {
            listener.onUserAvatarLongClick(conversation.toName)
            false
        }
        ivError?.setOnClickListener { listener.onResendClick(item) }
    }

    /**
     * Every send callback redraws from item.getMessageStatus(), not from which callback fired.
     */
    override fun onSuccess(logId: Long) {
        XLog.e("OnSuccess " + item.content)
        updateView(item.getMessageStatus())
    }

    override fun onProgress() {
        XLog.e("onProgress " + item.content)
        updateView(item.getMessageStatus())

    }

    override fun onFail() {
        XLog.e("onFail " + item.content)
        updateView(item.getMessageStatus())
    }
}
