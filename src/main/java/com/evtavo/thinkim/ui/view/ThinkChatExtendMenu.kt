package com.evtavo.thinkim.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtavo.thinkim.R
import com.evtavo.thinkim.adapter.chat.ThinkChatExtendMenuAdapter
import com.evtavo.thinkim.ui.interfaces.IChatExtendMenu
import com.evtavo.thinkim.ui.interfaces.ThinkChatExtendMenuItemClickListener

/**
 * Grid of the extend panel (take picture, picture, video, file); items are kept sorted by priority.
 */
class ThinkChatExtendMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IChatExtendMenu {

    private val rvExtendMenu: RecyclerView
    private val adapter = ThinkChatExtendMenuAdapter()
    private val items = mutableListOf<ThinkChatExtendMenuAdapter.ChatMenuItemModel>()
    private var listener: ThinkChatExtendMenuItemClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_chat_extend_menu_layout, this)
        rvExtendMenu = findViewById(R.id.rv_extend_menu)
        rvExtendMenu.layoutManager = GridLayoutManager(context, 4)
        rvExtendMenu.adapter = adapter
    }

    /**
     * registers the default items
     */
    fun init() {
        registerMenuItem(R.string.attach_take_pic, R.drawable.im_chat_takepic_selector, R.id.extend_item_take_picture, 10)
        registerMenuItem(R.string.attach_picture, R.drawable.im_chat_image_selector, R.id.extend_item_picture, 20)
        registerMenuItem(R.string.attach_video, R.drawable.im_chat_video_selector, R.id.extend_item_video, 30)
        registerMenuItem(R.string.attach_file, R.drawable.im_chat_file_selector, R.id.extend_item_file, 40)
    }

    override fun registerMenuItem(name: String?, drawableRes: Int, itemId: Int) {
        registerMenuItem(name, drawableRes, itemId, items.size * 10 + 10)
    }

    override fun registerMenuItem(nameRes: Int, drawableRes: Int, itemId: Int) {
        registerMenuItem(context.getString(nameRes), drawableRes, itemId)
    }

    override fun registerMenuItem(name: String?, drawableRes: Int, itemId: Int, priority: Int) {
        items.removeAll { it.id == itemId }
        val item = ThinkChatExtendMenuAdapter.ChatMenuItemModel()
        item.name = name
        item.image = drawableRes
        item.id = itemId
        item.order = priority
        item.clickListener = listener
        items.add(item)
        refresh()
    }

    override fun registerMenuItem(nameRes: Int, drawableRes: Int, itemId: Int, priority: Int) {
        registerMenuItem(context.getString(nameRes), drawableRes, itemId, priority)
    }

    override fun setMenuOrder(itemId: Int, priority: Int) {
        items.firstOrNull { it.id == itemId }?.order = priority
        refresh()
    }

    override fun clear() {
        items.clear()
        refresh()
    }

    override fun setThinkChatExtendMenuItemClickListener(listener: ThinkChatExtendMenuItemClickListener) {
        this.listener = listener
        items.forEach { it.clickListener = listener }
    }

    private fun refresh() {
        items.sortBy { it.order }
        adapter.setList(items.toList())
    }
}
