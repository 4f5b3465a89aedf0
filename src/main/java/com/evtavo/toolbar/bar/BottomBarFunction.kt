/*
 * Drives a top title bar and a bottom row of tabs for one screen. The top bar is inflated and
 * bound at construction; the bottom bar is inflated on first request. Its RecyclerView reads
 * mBottomBtns directly, so every change to that list is followed by notifyDataSetChanged. Tabs
 * arrive as a JSON list of BottomBtn, and extra buttons become CommonBtn views tracked in
 * mRightBtns. Every tap goes to the ITitleBarResultCallBack set most recently. Tabs are found by
 * their title text, so renaming one changes how later calls must name it.
 */
package com.evtavo.toolbar.bar

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.evtavo.toolbar.R
import com.google.gson.reflect.TypeToken

/**
 * @ClassName BottomBarFunction
 * @Description 顶部标题栏与底部标签栈的实现
 * type 取 ToolbarType：MUCAR 或 TOOL_PRO
 */
class BottomBarFunction @JvmOverloads constructor(
    private val context: Context,
    @ToolbarTypeEnum private val type: Int = ToolbarType.MUCAR
) : ITitleBarInterface {

    /**
     * Used only by inflater(). init runs before setTheme can be called, so the top bar always uses
     * the plain context. A theme reaches the bottom bar only if it is set before that bar's first
     * inflation.
     */
    private var mTheme = 0

    private var mListener: ITitleBarResultCallBack? = null

    private var titleChangeListener: ((String) -> Unit)? = null

    // 顶部栏
    private var mToolBar: View? = null

    // 底部标签栈
    private var mBottomBar: View? = null

    /**
     * Public, and null until getBottomToolBar inflates the bottom bar.
     */
    var mBottomBarRecycleView: RecyclerView? = null

    private val mBottomBtns = ArrayList<BottomBtn>()

    /**
     * Holds every button view made by createBtnView, from the top bar and the bottom bar alike.
     * Buttons are looked up by tag for visibility changes and by view for removal.
     */
    private val mRightBtns = ArrayList<CommonBtn>()

    /**
     * One adapter for the object's whole lifetime, reattached when the bottom bar is rebuilt, so
     * tab data survives a rebuild.
     */
    private val mAdapter = BottomAdapter()

    init {
        bindToolBar(inflater().inflate(R.layout.toolbar_title_top_for_tool_pro, null, false))
    }

    fun setTheme(theme: Int) {
        mTheme = theme
    }

    fun withTheme(theme: Int): BottomBarFunction {
        setTheme(theme)
        return this
    }

    fun setTitleChangeListener(listener: (String) -> Unit) {
        titleChangeListener = listener
    }

    private fun inflater(): LayoutInflater {
        val themed = if (mTheme != 0) ContextThemeWrapper(context, mTheme) else context
        return LayoutInflater.from(themed)
    }

    private fun text(value: Any): String {
        // An Int is always read as a string resource id, so a plain number must be passed as a
        // String.
        return if (value is Int) context.getString(value) else value.toString()
    }

    private fun parse(btns: String?): List<BottomBtn> {
        // A null or empty string gives no tabs, and so does a JSON null.
        if (btns.isNullOrEmpty()) return emptyList()
        return GsonUtils.fromJson<List<BottomBtn>>(btns, object : TypeToken<List<BottomBtn>>() {}.type) ?: emptyList()
    }

    override fun setTitle(title: Any) {
        val str = text(title)
        mToolBar?.findViewById<TextView>(R.id.tv_title)?.text = str
        titleChangeListener?.invoke(str)
    }

    override fun setBgColor(color: Int) {
        mToolBar?.setBackgroundColor(color)
    }

    override fun addBtn(btns: String): View {
        val bottom = getBottomToolBar()!!
        // Appends to the current tabs, unlike initBottomToolBar and refresh, which replace them.
        mBottomBtns.addAll(parse(btns))
        mAdapter.notifyDataSetChanged()
        return bottom
    }

    override fun initBottomToolBar(
        btns: String?,
        listener: ITitleBarResultCallBack,
        isCreate: Boolean,
        vararg rightBtns: CommonBtn
    ): View {
        if (isCreate) {
            // Dropping the cached bar makes getBottomToolBar inflate a fresh one; otherwise the
            // existing bar is reused.
            mBottomBar = null
        }
        mListener = listener
        val bottom = getBottomToolBar()!!
        mBottomBtns.clear()
        mBottomBtns.addAll(parse(btns))
        mAdapter.notifyDataSetChanged()
        if (rightBtns.isNotEmpty()) {
            // These buttons are added on every call, next to any already in the container.
            addRightBtns(arrayOf(*rightBtns), bottom.findViewById<ViewGroup>(R.id.ll_right_option)!!)
        }
        return bottom
    }

    override fun setBottomToolBarVisable(visible: Int) {
        mBottomBar?.visibility = visible
    }

    override fun setBarClickListener(listener: ITitleBarResultCallBack) {
        mListener = listener
    }

    override fun addToolbarView(position: ToolbarPosition, view: View) {
        val bar = mToolBar ?: return
        when (position) {
            ToolbarPosition.LEFT -> bar.findViewById<ViewGroup>(R.id.left)?.addView(view)
            ToolbarPosition.CENTER -> bar.findViewById<ViewGroup>(R.id.fm)?.addView(view)
            ToolbarPosition.RIGHT -> bar.findViewById<ViewGroup>(R.id.ll_right_option)?.addView(view)
            // TOP inserts at index 0, above the existing children, and BOTTOM appends. Both need
            // the top bar root to be a ViewGroup; otherwise the view is dropped without error.
            ToolbarPosition.TOP -> (bar as? ViewGroup)?.addView(view, 0)
            ToolbarPosition.BOTTOM -> (bar as? ViewGroup)?.addView(view)
        }
    }

    override fun addLeftCloseBtn(rightBtns: Array<CommonBtn>, view: View) {
        val group = view as ViewGroup
        // Each button goes to index i, so the array keeps its order ahead of the existing
        // children. The view must be a ViewGroup.
        for ((i, btn) in rightBtns.withIndex()) {
            group.addView(createBtnView(btn, group), i)
        }
    }

    override fun addRightBtns(rightBtns: Array<CommonBtn>, view: ViewGroup) {
        for (btn in rightBtns) {
            view.addView(createBtnView(btn, view))
        }
    }

    override fun addRightBtns(vararg rightBtns: CommonBtn) {
        // Does nothing when the top bar has no right-side container.
        val container = mToolBar?.findViewById<ViewGroup>(R.id.ll_right_option) ?: return
        addRightBtns(arrayOf(*rightBtns), container)
    }

    private fun createBtnView(btn: CommonBtn, parent: ViewGroup): View {
        // -1 means unset, and an image wins over text. This id is what the click reports, so a
        // button with neither reports -1.
        val res = if (btn.imageRes != -1) btn.imageRes else btn.textRes
        val view: View = if (btn.imageRes != -1) {
            ImageView(parent.context).apply { setImageResource(btn.imageRes) }
        } else {
            TextView(parent.context).apply { if (btn.textRes != -1) setText(btn.textRes) }
        }
        val width = context.resources.getDimensionPixelSize(R.dimen.toolbar_right_btn_width)
        val height = context.resources.getDimensionPixelSize(R.dimen.toolbar_right_btn_height)
        // Image buttons get the fixed width from dimens; text buttons wrap their text. All of them
        // share the fixed height.
        view.layoutParams = LinearLayout.LayoutParams(
            if (btn.imageRes != -1) width else ViewGroup.LayoutParams.WRAP_CONTENT, height
        )
        if (btn.backgroundRes != -1) view.setBackgroundResource(btn.backgroundRes)
        view.tag = btn.tag
        view.visibility = btn.visible
        view.setOnClickListener { mListener?.onCommonClick(res, btn) }
        // The view is kept on the button so setRightVisible and removeToolbarView can reach it
        // later.
        btn.view = view
        mRightBtns.add(btn)
        return view
    }

    override fun removeToolbarRightAllView() {
        mToolBar?.findViewById<ViewGroup>(R.id.ll_right_option)?.removeAllViews()
        // Stops tracking every button, including those placed in the bottom bar, although only the
        // top bar's views are removed.
        mRightBtns.clear()
    }

    override fun setRightAllVisible(isVisible: Boolean) {
        mToolBar?.findViewById<View>(R.id.ll_right_option)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setRightVisible(btn: Int, isVisible: Boolean) {
        for (b in mRightBtns) {
            if (b.tag == btn) {
                // Every button with a matching tag changes, and its stored visible value is
                // updated along with the view.
                b.visible = if (isVisible) View.VISIBLE else View.GONE
                b.view?.visibility = b.visible
            }
        }
    }

    override fun removeToolbarView(tag: String) {
        // Searches only the top bar; a tag that is not found is ignored.
        mToolBar?.findViewWithTag<View>(tag)?.let { removeToolbarView(it) }
    }

    override fun removeToolbarView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        // Matching is by identity, so removing a view that createBtnView never made leaves the
        // list unchanged.
        mRightBtns.removeAll { it.view === view }
    }

    override fun setEnable(title: Any, isEnable: Boolean) {
        val str = text(title)
        // Every tab with this title changes, hidden ones included.
        mBottomBtns.filter { it.title == str }.forEach { it.enable = isEnable }
        mAdapter.notifyDataSetChanged()
    }

    override fun setVisible(title: Any, visible: Boolean) {
        val str = text(title)
        mBottomBtns.filter { it.title == str }.forEach { it.visible = visible }
        mAdapter.notifyDataSetChanged()
    }

    override fun setText(oldString: Any, newString: Any) {
        val old = text(oldString)
        val new = text(newString)
        // After this, later calls must use the new title to find these tabs.
        mBottomBtns.filter { it.title == old }.forEach { it.title = new }
        mAdapter.notifyDataSetChanged()
    }

    override fun setTextByIndex(index: Int, newString: Any) {
        // The index counts every tab, hidden ones included; an out-of-range index is ignored.
        if (index in mBottomBtns.indices) {
            mBottomBtns[index].title = text(newString)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun setCarInfo(carInfo: String) {
        mToolBar?.findViewById<TextView>(R.id.tv_car_info)?.text = carInfo
        // Setting either the car info or the path reveals the shared info row; nothing here hides
        // it again.
        mToolBar?.findViewById<View>(R.id.ll_diag_info)?.visibility = View.VISIBLE
    }

    override fun setPath(path: SpannableStringBuilder) {
        mToolBar?.findViewById<TextView>(R.id.tv_path)?.text = path
        mToolBar?.findViewById<View>(R.id.ll_diag_info)?.visibility = View.VISIBLE
    }

    override fun isNeedback(isNeed: Boolean) {
        mToolBar?.findViewById<View>(R.id.title_bar_back)?.visibility =
            if (isNeed) View.VISIBLE else View.GONE
    }

    override fun bindToolBar(toolbarView: View) {
        mToolBar = toolbarView
        toolbarView.findViewById<View>(R.id.title_bar_back)?.setOnClickListener {
            // The back arrow is reported like a right-side button: the arrow drawable id plus a
            // CommonBtn tagged BACK that carries the clicked view.
            mListener?.onCommonClick(R.drawable.toolbar_left_arrow_top, CommonBtn(tag = CommonBtn.BACK, view = it))
        }
    }

    override fun getToolBar(): View? {
        return mToolBar
    }

    override fun getBottomToolBar(): View? {
        if (mBottomBar == null) {
            // Only type decides the layout, and the choice is fixed once the bar is cached.
            val layout = if (type == ToolbarType.TOOL_PRO) R.layout.base_bottom_title_layout_for_tool_pro
            else R.layout.base_bottom_title_layout
            val bottom = inflater().inflate(layout, null, false)
            // The layout must contain a RecyclerView with id recycle; the tabs scroll in one
            // horizontal row.
            mBottomBarRecycleView = bottom.findViewById<RecyclerView>(R.id.recycle)!!.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = mAdapter
            }
            mBottomBar = bottom
        }
        return mBottomBar
    }

    override fun getToolbarView(): ViewGroup {
        return mToolBar as ViewGroup
    }

    override fun refresh(title: String): View {
        val bottom = getBottomToolBar()!!
        mBottomBtns.clear()
        // Despite its name, the argument is tab JSON, and it replaces all tabs.
        mBottomBtns.addAll(parse(title))
        mAdapter.notifyDataSetChanged()
        return bottom
    }

    private inner class BottomAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // 只展示可见的标签
        private fun shown() = mBottomBtns.filter { it.visible }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.base_bottom_bar_item, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        /**
         * Counts only visible tabs, so the positions below are positions among the visible tabs.
         */
        override fun getItemCount(): Int = shown().size

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val btn = shown()[position]
            // This is the index in the full list, which onItemClick receives. With tabs [A hidden,
            // B], position 0 is B and its index is 1.
            val index = mBottomBtns.indexOf(btn)
            val titleView = holder.itemView.findViewById<TextView>(R.id.title)!!
            titleView.text = btn.title
            holder.itemView.isEnabled = btn.enable
            titleView.isEnabled = btn.enable
            // Disabled tabs stay on screen at 40% opacity.
            holder.itemView.alpha = if (btn.enable) 1f else 0.4f
            // For enabled type 1 tabs, every touch action goes to onTouch. Returning false lets
            // the click handler below still run.
            holder.itemView.setOnTouchListener { _, event: MotionEvent ->
                if (btn.enable && btn.type == 1) mListener?.onTouch(btn.title, btn.cmd, event.action)
                false
            }
            holder.itemView.setOnClickListener {
                // Disabled tabs and tabs with click set to false ignore taps. Type 1 tabs go to
                // onDiagItemClick with their command; all others go to onItemClick with their
                // index.
                if (!btn.enable || !btn.click) return@setOnClickListener
                if (btn.type == 1) {
                    mListener?.onDiagItemClick(btn.title, btn.cmd)
                } else {
                    mListener?.onItemClick(btn.title, index)
                }
            }
        }
    }
}
