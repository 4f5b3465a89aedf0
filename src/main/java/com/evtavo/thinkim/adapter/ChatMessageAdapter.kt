/*
 * Renders a chat's message list, choosing each row's layout from the message type's integer value.
 * Text, image and file rows are bound by a fresh MsgItemHandler built on each bind, which receives
 * the adapter, the row holder and the whole data list. Service rows set a single text view
 * directly. The handler created last is kept in currentViewHolder, and recycle and detach events
 * are forwarded to it. conversation and listener must be set before the first text, image or file
 * row binds, or reading them throws.
 */
package com.evtavo.thinkim.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavo.thinkim.R
import com.evtavo.thinkim.core.im.chat.FILE
import com.evtavo.thinkim.core.im.chat.IMG
import com.evtavo.thinkim.core.im.chat.SERVICE
import com.evtavo.thinkim.core.im.chat.TXT
import com.evtavo.thinkim.core.im.chat.ThinkConversation
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener
import com.evtavo.thinkim.ui.videholder.ChatFileHolder
import com.evtavo.thinkim.ui.videholder.ChatImgHolder
import com.evtavo.thinkim.ui.videholder.ChatTxtHolder

class ChatMessageAdapter :
    BaseDelegateMultiAdapter<ThinkRawMessage, BaseViewHolder>(arrayListOf()) {
    lateinit var conversation: ThinkConversation
    lateinit var listener: MessageListItemClickListener
    lateinit var currentViewHolder: MsgItemHandler

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ThinkRawMessage>() {
            override fun getItemType(data: List<ThinkRawMessage>, position: Int): Int {
                // A message type with no registered layout below has no layout mapped to it.
                return data[position].messageType.value
            }
        })
        getMultiTypeDelegate()!!
            .addItemType(TXT.value, R.layout.item_chat_txt_sender_layout)
            .addItemType(IMG.value, R.layout.item_chat_img_sender_layout)
            .addItemType(FILE.value, R.layout.item_chat_file_sender_layout)
            .addItemType(SERVICE.value, R.layout.item_chat_txt_service_layout)
    }

    /**
     * itemViewType comes from the delegate above, so it equals the message type value and picks
     * the branch.
     */
    override fun convert(baseViewHolder: BaseViewHolder, item: ThinkRawMessage) {
        val itemViewType = baseViewHolder.itemViewType
        if (itemViewType == TXT.value) {
            currentViewHolder =
                ChatTxtHolder(item, conversation, listener)
            // isSender is passed as true in all three handler branches.
            currentViewHolder.convert(this, baseViewHolder, data, true)
        } else if (itemViewType == IMG.value) {
            currentViewHolder =
                ChatImgHolder(
                    item, conversation,
                    listener
                )
            currentViewHolder.convert(this, baseViewHolder, data, true)
        } else if (itemViewType == FILE.value) {
            currentViewHolder =
                ChatFileHolder(item, conversation, listener)
            currentViewHolder.convert(this, baseViewHolder, data, true)
        } else if (itemViewType == SERVICE.value) {
            // toString() never returns null, so the let block always runs and sets the service
            // line.
            val nickName = item.body["user_name"].toString()
            nickName.let {
                baseViewHolder.setText(R.id.tv_service, "$it 为您服务")
            }
        }
    }

    /**
     * Forwards to the most recently created handler, which need not be the one that bound this
     * holder.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // No handler is set until a TXT, IMG or FILE row has been bound (a SERVICE row has none).
        if (::currentViewHolder.isInitialized) currentViewHolder.onViewRecycled(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (::currentViewHolder.isInitialized) currentViewHolder.onDetachedFromWindow(holder)
    }

    /**
     * Per-row binding strategy. onDetachedFromWindow has an empty default, so implementers only
     * need convert and onViewRecycled.
     */
    interface MsgItemHandler {

        fun convert(
            adapter: ChatMessageAdapter,
            holder: BaseViewHolder,
            data: MutableList<ThinkRawMessage>,
            isSender: Boolean
        )

        fun onViewRecycled(holder: BaseViewHolder)

        fun onDetachedFromWindow(holder: BaseViewHolder) {

        }


    }

    /**
     * Returns null on an empty list instead of reading index -1.
     */
    fun getLastItem(): ThinkRawMessage? {
        //  数据为空的时候size是0
        return if (data.size > 0) data.get(data.size - 1) else null
    }

    /**
     * Has the same effect as assigning listener directly, and must run before any text, image or
     * file row is bound.
     */
    fun setMessageListItemClickListener(listener: MessageListItemClickListener) {
        this.listener = listener
    }


}
