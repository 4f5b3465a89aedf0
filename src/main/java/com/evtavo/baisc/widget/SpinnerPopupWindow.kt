/*
 * Shows a string list as a drop-down in a focusable PopupWindow whose layout must hold a ListView
 * with id listview. Each show variant installs an adapter, sets the list view's size through
 * LinearLayout params built from defaultWidth and defaultHeight, and then either drops the popup
 * below the anchor or, when the screen lacks room below, places it above at screen coordinates. A
 * row click forwards to onItemClickListener and then closes the popup. Some show variants
 * recompute defaultHeight, so the value a later call sees is the last one stored. The popup's own
 * dismiss listener is set only by some show variants, and it relays to mOnDismissListener.
 */
package com.evtavo.baisc.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.PopupWindow
import com.blankj.utilcode.util.ConvertUtils
import com.evtavo.baisc.R

class SpinnerPopupWindow {

    private var mContext: Context
    private var popupWindow: PopupWindow

    var listview: ListView? = null
    /**
     * Pixel height for the list view; show(view, list) and the flag variant overwrite it, so later
     * shows reuse the last computed value.
     */
    private var defaultHeight = 200

    /**
     * Pixel width for the list view; in the flag variant of show, the value 200 also means "use
     * the widest measured row".
     */
    private var defaultWidth = 200
    /**
     * Read only by the sn branch of the flag variant of show, as part of the drop-down y offset.
     */
    private var textviewHeight = 40

    /**
     * Called before the popup is dismissed, so it still sees the popup as showing.
     */
    var onItemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * Set only by show(view, list); it is removed on the first focus change or on dismiss,
     * whichever comes first.
     */
    var listener: ViewTreeObserver.OnGlobalFocusChangeListener? = null

    private var mOnDismissListener: PopupWindow.OnDismissListener? = null

    /**
     * The default layout must contain a ListView with id listview, or the cast to ListView throws.
     */
    constructor(context: Context) {
        mContext = context
        val view = LayoutInflater.from(context).inflate(R.layout.base_layout_dialog_spinner, null)
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        listview = view.findViewById(R.id.listview) as ListView
        listview!!.setOnItemClickListener { parent, view, position, id ->
            onItemClickListener?.onItemClick(parent, view, position, id)
            dismissPopupWindow()
        }
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        // An empty drawable gives the popup a background, which together with isOutsideTouchable
        // lets a tap outside the popup close it.
        popupWindow.setBackgroundDrawable(BitmapDrawable(context.resources, null as Bitmap?))
    }

    /**
     * @param layoutViewId 使用自定义布局
     */
    constructor(context: Context, layoutViewId: Int) {
        mContext = context
        val view = LayoutInflater.from(context).inflate(layoutViewId, null)
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        listview = view.findViewById(R.id.listview) as ListView
        listview!!.setOnItemClickListener { parent, view, position, id ->
            onItemClickListener?.onItemClick(parent, view, position, id)
            dismissPopupWindow()
        }
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(BitmapDrawable(context.resources, null as Bitmap?))
    }

    /**
     *
     * @param heightPixels 设置Pop的高度
     */
    fun setListViewHeigth(heightPixels: Int) {
        this.defaultHeight = heightPixels
    }

    /**
     * 获取设置高度的值
     */
    fun getListViewHeigth(): Int {
        return defaultHeight
    }

    /**
     *
     * @param widthPixels 设置Pop的宽度
     */
    fun setListViewWidth(widthPixels: Int) {
        this.defaultWidth = widthPixels
    }

    /**
     *
     * @param widthPixels 设置TextView的高度
     */
    fun setTextViewHeight(widthPixels: Int) {
        this.textviewHeight = widthPixels
    }

    /**
     * 获取设置宽度的值
     */
    fun getListViewWidth(): Int {
        return defaultWidth
    }


    /**
     * listview(列表)滑动时显示滑动栏
     *
     * @param show 是否显示滑动栏
     */
    fun setShowScrollBar(show: Boolean) {
        if (show) {
            if (listview != null) {
                listview!!.scrollBarFadeDuration = 0
                listview!!.isScrollbarFadingEnabled = false
            }
        }
    }


    /**
     * 设置PopupWindow的高度
     */
    fun setElevation(elevation: Float) {
        if (popupWindow != null) {
            popupWindow.elevation = elevation
        }
    }

    /**
     * 在指定View的下方显示下拉列表
     */
    fun show(view: View?, list: List<String>?) {
        if (view == null || list == null) {
            return
        }
        // A focus change anywhere in the anchor's view tree dismisses the popup, and the listener
        // then unregisters itself.
        listener =
            ViewTreeObserver.OnGlobalFocusChangeListener { oldFocus, newFocus ->
                dismissPopupWindow()
                if (listener != null) {
                    view.viewTreeObserver.removeOnGlobalFocusChangeListener(listener)
                    listener = null
                }
            }
        view.viewTreeObserver.addOnGlobalFocusChangeListener(listener)

        // Unregistering here stops a stale focus listener from surviving into the next show after
        // an outside-tap dismissal.
        popupWindow!!.setOnDismissListener {
            if (listener != null) {
                view.viewTreeObserver.removeOnGlobalFocusChangeListener(listener)
                listener = null
            }
            if (mOnDismissListener != null) {
                mOnDismissListener!!.onDismiss()
            }
        }
        listview!!.adapter = ArrayAdapter(mContext, R.layout.diag_item_simple_spinner, list)
        val adapter = listview!!.adapter
        if (adapter != null && !adapter.isEmpty) {
            // Measures only the first row with unspecified specs; an empty list keeps the default
            // height.
            val myView = adapter.getView(0, null, listview)
            myView.measure(0, 0)
            val mheight = myView.measuredHeight
            if (mheight > 0) {
                if (list.size < 3 && list.size > 0) {
                    defaultHeight = list.size * mheight + (list.size - 1)
                } else if (list.size >= 3) {
                    defaultHeight = mheight * 3 + 2
                }
            }
        }
        var params: LinearLayout.LayoutParams
        params = LinearLayout.LayoutParams(defaultWidth, defaultHeight)
        listview!!.layoutParams = params
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The popup flips above the anchor when the space below the anchor's top is less than
        // height + 50. For example, on a 1920 px screen with the anchor at y 1800 and height 146,
        // 120 < 196, so the popup shows at y 1654.
        if (mContext.resources.displayMetrics.heightPixels - location[1] < defaultHeight + 50) {
            popupWindow!!.showAtLocation(view, Gravity.TOP, 0, location[1] - defaultHeight)
        } else {
            popupWindow!!.showAsDropDown(view)
        }
    }

    /**
     * 在指定View的下方显示下拉列表
     */
    fun show_For_diagnose(view: View?, list: List<String>?, gravity: Int) {
        if (view == null || list == null) {
            return
        }
        listview!!.adapter = ArrayAdapter<String>(mContext, R.layout.diag_item_simple_spinner, list)
        var params: LinearLayout.LayoutParams
        params = LinearLayout.LayoutParams(defaultWidth, defaultHeight)
        listview!!.layoutParams = params
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The flip test adds the anchor's measured height plus 10; when flipped, the popup is
        // placed at the anchor's x with the caller's gravity.
        if (mContext.resources.displayMetrics.heightPixels - location[1] < defaultHeight + view.measuredHeight + 10) {
            popupWindow!!.showAtLocation(view, gravity, location[0], location[1] - defaultHeight)
        } else {
            popupWindow!!.showAsDropDown(view)
        }
    }

    /**
     * 在指定View的下方显示下拉列表
     */
    fun show_For_diagnose_SubItem(view: View?, list: List<String>?, gravity: Int) {
        if (view == null || list == null) {
            return
        }
        listview!!.adapter = ArrayAdapter<String>(mContext, R.layout.diag_item_simple_spinner, list)
        var params: LinearLayout.LayoutParams
        params = LinearLayout.LayoutParams(defaultWidth, defaultHeight)
        listview!!.layoutParams = params
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        if (mContext.resources.displayMetrics.heightPixels - location[1] < defaultHeight + view.measuredHeight + 10) {
            popupWindow!!.showAtLocation(view, gravity, location[0], location[1] - defaultHeight)
        } else {
            popupWindow!!.showAtLocation(view, gravity, location[0], location[1] + view.height)
        }
    }

    /**
     * 在指定View的下方显示下拉列表
     */
    fun show(view: View?, list: List<String>?, gravity: Int, vararg isSnList: Boolean) {
        show(view, list, gravity, 0, *isSnList)
    }

    /**
     * 在指定View的下方显示下拉列表
     */
    fun show(view: View?, list: List<String>?, gravity: Int, flag: Int, vararg isSnList: Boolean) {
        if (view == null || list == null) {
            return
        }
        when (flag) {
            0 -> listview!!.adapter = ArrayAdapter(
                mContext,
                R.layout.diag_item_simple_spinner,
                list
            )
            1 -> listview!!.adapter = ArrayAdapter(
                mContext,
                R.layout.diag_item_simple_spinner,
                list
            )
        }
        popupWindow!!.setOnDismissListener {
            if (mOnDismissListener != null) {
                mOnDismissListener!!.onDismiss()
            }
        }
        val adapter = listview!!.adapter
        var maxwidth = 0
        var mViewHeight = 0
        var tvHeigth = 0
        var myView: View? = null
        if (adapter != null) {
            val count = adapter.count
            for (i in 0 until count) {
                myView = adapter.getView(i, null, listview)
                myView.measure(0, 0)
                if (myView.measuredWidth > maxwidth) {
                    maxwidth = myView.measuredWidth
                }
            }
            // tvHeigth stays 0 if the list view has no adapter, and it feeds the flip test below.
            tvHeigth = 35
            val border = 2
            val spaceArray = 70
            defaultHeight = spaceArray
            if (list.size < 3 && list.size > 0) {
                defaultHeight = list.size * tvHeigth + (list.size - 1)
            } else if (list.size >= 3) {
                defaultHeight = tvHeigth * 3 + border
            }
            mViewHeight = spaceArray
        }
        // With isSnList this open is 40 wider than the set width; the set width itself stays.
        val width = if (isSnList.isNotEmpty()) defaultWidth + 40 else defaultWidth
        // If no row was measured, the requested width is used. If the width is anything other than
        // 200, that width is used. Only at exactly 200 does the widest row win, and with isSnList
        // that happens only when defaultWidth is 160.
        maxwidth =
            if (myView == null) width else
            if (width != 200) width else maxwidth

        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(maxwidth, defaultHeight)
        listview!!.layoutParams = params
        // Scroll bars are turned off only in the "widest row" mode.
        if (width == 200) {
            listview!!.isVerticalScrollBarEnabled = false
            listview!!.isFastScrollEnabled = false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The method returns without showing when the anchor reports the screen position (0, 0),
        // even though the adapter and size are already set.
        if (location[0] == 0 && location[1] == 0) {
            return
        }
        // For example, on a 1920 px screen with the anchor at y 1850 and five items (height 107),
        // 1920 - 1850 - 35 = 35 < 107, so the popup shows at y 1780. The upward shift is the fixed
        // 70, not the list height.
        if (mContext.resources.displayMetrics.heightPixels - location[1] - tvHeigth < defaultHeight) {
            popupWindow!!.showAtLocation(view, gravity, location[0], location[1] - mViewHeight)
        } else {
            if (isSnList.isNotEmpty()) {
                // The sn variant shifts the drop-down from the anchor: 20 px left, and by the text
                // view height less the flip offset and 10 dp.
                popupWindow!!.showAsDropDown(view, -20, -mViewHeight + textviewHeight - ConvertUtils.dp2px(10f))
            } else {
                popupWindow!!.showAsDropDown(view)
            }

        }
    }


    /**
     * popwindwo消失
     */
    fun dismissPopupWindow() {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
        if (mOnDismissListener != null) {
            mOnDismissListener!!.onDismiss()
        }
    }

    /**
     * 弹出框是否已打开
     */
    fun isShowing(): Boolean {
        if (popupWindow != null && popupWindow!!.isShowing) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stored only. It is reached through the popup's dismiss listener set by some show variants,
     * or directly from dismissPopupWindow.
     */
    fun setOnDismissListener(onDismissListener: PopupWindow.OnDismissListener?) {
        this.mOnDismissListener = onDismissListener
    }

    /**
     * Used only by the rows that show3 builds.
     */
    private var onCustomItemClickListener: OnCustomItemClickListener? = null

    fun setOnCustomClickListener(itemClickListener: OnCustomItemClickListener) {
        this.onCustomItemClickListener = itemClickListener
    }

    /**
     * Receives the inflated row view and its position from show3.
     */
    interface OnCustomItemClickListener {
        fun onItemClickListener(itemView: View, position: Int)
    }

    /**
     * 在指定View的下方显示下拉列表
     */
    fun show2(view: View?, list: List<String>?, gravity: Int, layoutViewId: Int) {
        if (view == null || list == null) {
            return
        }
        listview!!.adapter = ArrayAdapter<String>(mContext, layoutViewId, list)
        popupWindow!!.setOnDismissListener {
            if (mOnDismissListener != null) {
                mOnDismissListener!!.onDismiss()
            }
        }
        val adapter = listview!!.adapter
        if (adapter != null && !adapter.isEmpty) {
            val myView = adapter.getView(0, null, listview)
            myView.measure(0, 0)
        }
        var params: LinearLayout.LayoutParams
        params = LinearLayout.LayoutParams(defaultWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        listview!!.layoutParams = params
        popupWindow!!.showAsDropDown(view)
    }

    /**
     * 在指定View的下方显示下拉列表
     */
    fun show3(context: Context, view: View?, list: List<String>?, checkPosition: Int, layoutViewId: Int) {
        if (view == null || list == null) {
            return
        }
        listview!!.adapter = object : BaseAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): String {
                return list[position]
            }

            // All items report id 0.
            override fun getItemId(position: Int): Long {
                return 0
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                // A fresh row is inflated on every call, and convertView is never reused.
                val myConvertView = View.inflate(context, layoutViewId, null)
                myConvertView.setOnClickListener {
                    onCustomItemClickListener?.onItemClickListener(myConvertView, position)
                }
                val textView = myConvertView.findViewById<CheckedTextView>(R.id.ctv_check)
                val checkBox = myConvertView.findViewById<CheckBox>(R.id.cb_check)
                // Only the row at checkPosition is checked, so a position outside the list leaves
                // every row unchecked.
                checkBox.isChecked = (position == checkPosition)
                textView.text = list[position];
                return myConvertView
            }
        }
        popupWindow!!.setOnDismissListener {
            if (mOnDismissListener != null) {
                mOnDismissListener!!.onDismiss()
            }
        }
        var params: LinearLayout.LayoutParams
        params = LinearLayout.LayoutParams(defaultWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        listview!!.layoutParams = params
        popupWindow!!.showAsDropDown(view)
    }

    /**
     * Returns whatever adapter the last show call installed, or null if none has been set.
     */
    fun getListAdapter(): ListAdapter? {
        listview?.let {
            if (it.adapter != null) {
                return it.adapter
            }
        }
        return null
    }
}
