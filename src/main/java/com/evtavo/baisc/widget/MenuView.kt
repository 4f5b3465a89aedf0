/*
 * Shows a header with the chosen text item and a down icon, and a tap opens a drop-down popup
 * attached below it that lists every item. MenuView holds the item list and the change callback.
 * The nested MenuPopup keeps its own copy of the list, a width and an item-click callback, and
 * rebuilds its rows when any of them changes. On each tap, the header shows the popup and then
 * pushes its own width, the list and a click handler into it. Picking a row writes that text into
 * the header, calls the external listener and closes the popup; until setMenuItem is called the
 * list is empty and the popup has no rows.
 */
package com.evtavo.baisc.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.evtavo.baseres.R
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Description: 自定义的菜单显示 View，可以处理自定义的文字 item
 */
class MenuView : LinearLayout {

    companion object {
        private const val TAG = "MenuView"
    }

    private var itemHeight = 0

    private val bodyView: LinearLayout
    private val imageView: ImageView
    private val activeView: TextView
    /**
     * Starts empty. setMenuItem replaces it as a whole, and each tap reads it again to refill the
     * popup.
     */
    private var menuList: List<String> = arrayListOf<String>()
    private val menuPopup: MenuPopup
    private var menuChangeListener: ((itemValue: String) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        menuPopup = MenuPopup(context)
        bodyView = LinearLayout(context)
        bodyView.orientation = HORIZONTAL
        bodyView.gravity = Gravity.CENTER
        this.setBackgroundResource(R.drawable.baseres_menu_bg)
        activeView = TextView(context)
        activeView.gravity = Gravity.CENTER
        imageView = ImageView(context)
        imageView.setImageResource(R.drawable.baseres_ic_menu_down)

        bodyView.addView(activeView)
        bodyView.addView(imageView)

        // addView gave activeView default LinearLayout.LayoutParams, so the cast holds. Weight 1
        // lets the text take whatever width is left by the 20pt icon and its 5pt margins.
        val activeLayoutParams = activeView.layoutParams as LayoutParams
        activeLayoutParams.weight = 1f
        activeLayoutParams.height = LayoutParams.WRAP_CONTENT
        activeLayoutParams.marginStart = AutoSizeUtils.pt2px(context, 5f)

        val imageViewLayoutParams = imageView.layoutParams as LayoutParams
        imageViewLayoutParams.width = AutoSizeUtils.pt2px(context, 20f)
        imageViewLayoutParams.height = AutoSizeUtils.pt2px(context, 20f)
        imageViewLayoutParams.marginEnd = AutoSizeUtils.pt2px(context, 5f)
        imageViewLayoutParams.marginStart = AutoSizeUtils.pt2px(context, 5f)
        this.addView(bodyView)
        val layoutParams = bodyView.layoutParams as LayoutParams
        layoutParams.width = LayoutParams.MATCH_PARENT
        layoutParams.height = LayoutParams.MATCH_PARENT

        // The view has no parent yet during construction, so getRootView returns this view itself,
        // and the click listener ends up on the MenuView.
        val rootView =  this.getRootView()
        rootView.setOnClickListener {
            try {
                val menuView = XPopup.Builder(context)
                    .shadowBgColor(context.resources.getColor(R.color.color_66000000))
                    .atView(bodyView)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(menuPopup)
                menuView.show()
                // These calls run after show(). Each setter calls refreshView, which replaces any
                // rows already built. The raw layout width is copied, so a fixed pixel width lines
                // the popup up with the header.
                menuPopup.setMenuItemWidth(this.getLayoutParams().width)
                menuPopup.setMenuItem(menuList)
                // The handler is set again on each tap. Rows read it only when clicked, so setting
                // it after the rows exist still takes effect.
                menuPopup.setMenuItemClick(){
                    activeView.text = it
                    menuChangeListener?.invoke(it)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * 当选择其中的一个菜单的时候，需要 popup 消失，当前的头显示选中的menu，并且回调 Listener 触发外部更新
     */
    fun setMenuChangeListener(body: (itemValue: String) -> Unit) {
        menuChangeListener = body
    }

    /**
     * 设置原始数据源
     */
    fun setMenuItem(menuItemList: List<String>) {
        LogUtils.e(TAG, "setMenuItem: $menuItemList")
        menuList = menuItemList
        // An empty list leaves the header text unchanged. Otherwise the first item becomes the
        // shown choice, e.g. "A" from ["A", "B"].
        if (menuList.isNotEmpty()) {
            activeView.text = menuList[0]
        }
        menuPopup.setMenuItem(menuList)
    }

    /**
     * 设置自己的显示高度
     */
    fun setItemHeight(height: Int) {
        itemHeight = height
        activeView.layoutParams.height = itemHeight
        activeView.requestLayout()
    }

    class MenuPopup(context: Context) : AttachPopupView(context) {
        companion object {
            private const val TAG = "MenuPopup"
        }
        private var menuWidth: Int = AutoSizeUtils.pt2px(context, 100f)

        private var menuList: List<String> = arrayListOf()

        private var menuItemClickListener: ((String) -> Unit)? = null
        override fun getImplLayoutId(): Int {
            return com.evtavo.baisc.R.layout.base_menu_layout
        }
        override fun onCreate() {
            super.onCreate()
            refreshView()
        }

        /**
         * Does nothing while getPopupImplView is null or is not a LinearLayout. In that case the
         * stored list and width are applied when onCreate runs this method again.
         */
        private fun refreshView() {
            val parent: View? = getPopupImplView()
            if (parent is LinearLayout) {
                parent.setBackgroundResource(R.drawable.baseres_menu_bg)
                parent.layoutParams.width = menuWidth
                // 删除所有子 item
                parent.removeAllViews()
                // Each row is a centered black TextView, fixed at 100pt by 28pt whatever menuWidth
                // is; menuWidth sizes only the container.
                for (itemValue in menuList) {
                    val view = TextView(parent.getContext())
                    view.gravity = Gravity.CENTER
                    view.text = itemValue
                    view.setTextColor(Color.BLACK)
                    parent.addView(view)
                    view.getLayoutParams().width = AutoSizeUtils.pt2px(parent.context, 100f)
                    view.getLayoutParams().height = AutoSizeUtils.pt2px(parent.context, 28f)
                    view.setOnClickListener {
                        menuItemClickListener?.invoke(view.text.toString())
                        dismiss()
                    }

                }
            }
        }

        /**
         * 设置子 item 点击的监听器
         */
        fun setMenuItemClick(body: (itemString: String) -> Unit) {
            this.menuItemClickListener = body
        }

        /**
         * 设置子 item 显示宽度
         */
        fun setMenuItemWidth(width: Int) {
            menuWidth = width
            refreshView()
        }

        /**
         * 设置子 item 原始数据
         */
        fun setMenuItem(menuList: List<String>) {
            this.menuList = menuList
            refreshView()
        }
    }


}
