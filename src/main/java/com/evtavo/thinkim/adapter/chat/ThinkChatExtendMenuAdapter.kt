/*
 * Binds extend-menu entries to rows of item_chat_menu_layout, showing each entry's icon and name.
 * A tap first calls the entry's own listener with its id and the view. It then calls the
 * adapter-wide listener with the row position.
 */
package com.evtavo.thinkim.adapter.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavo.thinkim.R
import com.evtavo.thinkim.ui.interfaces.OnItemClickListener
import com.evtavo.thinkim.ui.interfaces.ThinkChatExtendMenuItemClickListener

class ThinkChatExtendMenuAdapter :
    BaseQuickAdapter<ThinkChatExtendMenuAdapter.ChatMenuItemModel, BaseViewHolder>(R.layout.item_chat_menu_layout) {

    private var itemListener: OnItemClickListener? = null

    /**
     * item click event
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ChatMenuItemModel) {
        holder.setImageResource(R.id.image, item.image)
        holder.setText(R.id.text, item.name)
        holder.itemView.setOnClickListener { view ->
            item.clickListener?.onChatExtendMenuItemClick(item.id, view)
            // The position is looked up from the item when the row is clicked, not captured when
            // the row is bound.
            itemListener?.onItemClick(view, getItemPosition(item))
        }
    }

    class ChatMenuItemModel {
        var name: String? = null
        var image = 0
        var id = 0
        var order = 0
        var clickListener: ThinkChatExtendMenuItemClickListener? = null
    }
}
