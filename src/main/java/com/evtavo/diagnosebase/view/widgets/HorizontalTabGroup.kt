/*
 * Builds a row of equal-width tabs, each added as one direct child by an add*TabView method. The
 * first tab added starts in the selected look, and each selection moves that look. Styling values
 * are read once from attributes in the constructor and used by every tab created after that. A tab
 * click runs selectTab, which walks all children, restyles each one by its view type and reports
 * the chosen index to the single listener, and only then runs the caller's click block.
 * bindViewPager connects that listener and the pager's page callbacks in both directions.
 */
package com.evtavo.diagnosebase.view.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.util.XPopupUtils
import com.evtavo.diagnosebase.utils.extend.dp2px
import com.evtavo.tt.diagnosebases.R

/**
 * @Description  水平方向排列的Tab组
 */
class HorizontalTabGroup : LinearLayout {

    /**
     * Both shorter constructors end in the three-argument one, so attributes, background and
     * padding are set up the same way in every case.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        // initAttrs must run before setBackgroundResource because tabGroupBg is only filled there.
        // The property initializers below run before this body, so their zeros don't overwrite
        // what it reads.
        initAttrs(attrs)
        setBackgroundResource(tabGroupBg)
        // Padding is skipped in the layout editor preview.
        if (!isInEditMode) {
            XPopupUtils.dp2px(context, 3f).let {
                setPadding(it, it, it, it)
            }
        }
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Values come from the XML attributes first, then the theme's
        // baseres_horizontal_tab_group_style attribute, then the default style. The fallbacks
        // below apply only when none of these sets a value.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HorizontalTabGroup,
            R.attr.baseres_horizontal_tab_group_style,
            R.style.baseres_horizontal_tab_group_style
        )

        // getDimension returns pixels, so the 60 and 50 fallbacks are raw pixels, not dp, and
        // toInt drops any fraction.
        tabGroupHeight = typedArray.getDimension(
            R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_height, 60f
        ).toInt()

        tabGroupBg = typedArray.getResourceId(
            R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_background,
            R.drawable.horizontal_tab_group_bg
        )

        tabHeight = typedArray.getDimension(
            R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_tab_height, 50f
        ).toInt()

        // A fallback of 0 means no drawable. setBackgroundResource(0) removes the background, so
        // without these attributes tabs show no selected background.
        tabNormalBg = typedArray.getResourceId(
            R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_btn_normal_background,
            0
        )

        tabSelectedBg = typedArray.getResourceId(
            R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_btn_selected_background,
            0
        )

        // The text size is kept in pixels, as read; the fallback is 20sp in pixels.
        tabTextSize = typedArray.getDimension(
            R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, resources.displayMetrics)
        ).toInt()

        // -0x1 is 0xFFFFFFFF, opaque white as an ARGB int. This colour is only applied to the
        // first tab's text when that tab is created.
        tabTextColor = typedArray.getColor(
            R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_color,
            -0x1
        )

        typedArray.recycle()
    }

    /**
     * Set once by initAttrs and read by each add*TabView call.
     */
    private var tabGroupBg = 0
    private var tabGroupHeight = 0
    private var tabHeight = 0
    private var tabNormalBg = 0
    private var tabSelectedBg = 0
    private var tabTextSize = 0
    private var tabTextColor = 0


    /**
     * Every tab goes through here. addView gives a new child the group's default
     * LinearLayout.LayoutParams, which is why the cast holds. Weight 1 and tabHeight are applied,
     * then refreshView recomputes all widths for the new child count.
     */
    private fun addTabView(view: View): View {
        this@HorizontalTabGroup.addView(view)
        val layoutParams = view.layoutParams as LayoutParams
        layoutParams.weight = 1f
        layoutParams.height = this@HorizontalTabGroup.tabHeight
        refreshView()
        return view
    }

    /**
     * Resolves the string resource and hands off to the String overload.
     */
    fun addTextTabView(stringId: Int, click: (View.() -> Unit)? = null): View {
        return addTextTabView(context.getString(stringId), click)
    }

    fun addTextTabView(content: String, click: (View.() -> Unit)? = null): View {
        val tabTextView = TextView(context).apply {
            // TextView has no childCount, so this is the group's: 0 means this is the first tab
            // and it starts in the selected look, while later tabs start with black text.
            if (childCount == 0) {
                setBackgroundResource(tabSelectedBg)
                setTextColor(tabTextColor)
            } else {
                setTextColor(Color.BLACK)
            }
            text = content
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
            gravity = Gravity.CENTER
            // The tab is restyled and the listener told before the caller's block runs, with the
            // tab view as that block's receiver.
            setOnClickListener {
                selectTab(it)
                click?.invoke(it)
            }
        }
        return addTabView(tabTextView)
    }

        /**
         * Builds a text label plus a count badge inside a horizontal LinearLayout. The badge
         * starts GONE, so callers find it by R.id.base_message_num_text to show or change it.
         * Every such tab reuses both ids, so lookups should start from the returned view.
         */
        fun addMessageDotTabView(
            content: String,
            messageNum:Int,
            messageBackgroundRes:Int,
            click: (View.() -> Unit)? = null
        ): View {
            val linearLayout = LinearLayout(context).apply {
                orientation=HORIZONTAL
                gravity = Gravity.CENTER
            }
            val mTextView =  TextView(linearLayout.context).apply {
                // maxWidth is in pixels; with maxLines 2, a long label wraps once and is cut after
                // the second line.
                maxWidth=260
                // childCount is again the group's. The selected background goes on linearLayout
                // because selectTab sets and clears backgrounds only on the group's direct
                // children.
                if (childCount == 0) {
                    linearLayout.setBackgroundResource(tabSelectedBg)
                    setTextColor(tabTextColor)
                } else {
                    setTextColor(Color.BLACK)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
                text = content
                gravity = Gravity.CENTER
                maxLines=2
                val mLayoutParams=LinearLayout.LayoutParams(WRAP_CONTENT,MATCH_PARENT)
                id = R.id.base_message_text
                linearLayout.addView(this,mLayoutParams)
            }
            TextView(linearLayout.context).apply {
                id = R.id.base_message_num_text
                setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
                text = messageNum.toString()
                // The badge stays white in every state. selectTab only recolours a LinearLayout
                // tab's second child when its first child is an AppCompatImageView, and here the
                // first child is the label.
                setTextColor(resources.getColor(R.color.white))
                isSingleLine = true
                val mLayoutParams=LinearLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT).apply {
                    setMargins(XPopupUtils.dp2px(context, 5f), 0, 0, 0)
                }
                setPadding(XPopupUtils.dp2px(context, 3f),0,XPopupUtils.dp2px(context, 3f),0)
                gravity = Gravity.CENTER
                visibility = View.GONE
                setBackgroundResource(messageBackgroundRes)
                linearLayout.addView(this,mLayoutParams)
            }
            linearLayout.gravity=Gravity.CENTER
            linearLayout.setOnClickListener {
                selectTab(it)
                click?.invoke(it)
            }
            return addTabView(linearLayout)
        }

    fun addImageTabView(drawableId: Int, click: (View.() -> Unit)? = null): View {
        val relativeLayout = RelativeLayout(context).apply {
            // this@HorizontalTabGroup is needed because RelativeLayout has its own childCount,
            // which is still 0 here.
            if (this@HorizontalTabGroup.childCount == 0) {
                setBackgroundResource(tabSelectedBg)
            }
        }
        ImageView(relativeLayout.context).apply {
            // ImageView has no childCount, so this is the group's, and the first tab's icon is
            // tinted white.
            if (childCount == 0) {
                setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            } else {
                setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
            }
            setImageResource(drawableId)
            // addView creates the RelativeLayout.LayoutParams that the next block casts and sets
            // to 32dp square, centred.
            relativeLayout.addView(this)
            (layoutParams as RelativeLayout.LayoutParams).let {
                it.width = XPopupUtils.dp2px(context, 32f)
                it.height = XPopupUtils.dp2px(context, 32f)
                it.addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        }
        relativeLayout.setOnClickListener {
            selectTab(it)
            click?.invoke(it)
        }
        return addTabView(relativeLayout)
    }

    fun addImageTextTabView(
        drawableId: Int,
        string: String,
        click: (View.() -> Unit)? = null
    ): View {

        val linearLayoutView = LinearLayout(
            context
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            orientation = HORIZONTAL
        }

        // The icon must be the first child and the text the second, because selectTab recognises
        // this tab type by exactly that order and a child count of 2.
        AppCompatImageView(linearLayoutView.context).apply {
            setImageResource(drawableId)
            linearLayoutView.addView(this)
            (layoutParams as LinearLayout.LayoutParams).let {
                it.width = linearLayoutView.dp2px(30f)
                it.height = linearLayoutView.dp2px(30f)
                it.marginEnd = linearLayoutView.dp2px(5f)
            }
        }
        TextView(linearLayoutView.context).apply {
            // Here childCount resolves to the group. The selected background goes on the
            // LinearLayout, where selectTab sets and clears it.
            if (childCount == 0) {
                linearLayoutView.setBackgroundResource(tabSelectedBg)
                setTextColor(tabTextColor)
            } else {
                setTextColor(Color.BLACK)
            }
            text = string
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
            gravity = Gravity.CENTER
            linearLayoutView.addView(this)
        }

        linearLayoutView.setOnClickListener {
            selectTab(it)
            click?.invoke(it)
        }

        return addTabView(linearLayoutView)
    }

    // Notified with the index of the selected tab
    private var pageChangeListener: ((Int) -> Unit)? = null
    /**
     * Only one listener is kept, and a later call, including bindViewPager, replaces it. It fires
     * only from selectTab, not when tabs are added.
     */
    fun setTabSelectChangeListener(body: (position: Int) -> Unit) {
        pageChangeListener = body
    }

    private fun refreshView() {
        if (layoutParams != null) {
            // Uses the group's declared layoutParams width, not its measured width. For example, a
            // width of 600px with 3 tabs gives each tab 200px; the children's params are changed
            // in place.
            val width = layoutParams.width.toFloat() / childCount
            children.forEach {
                it.layoutParams.width = width.toInt()
            }
        }
    }

    //选择Tab 并设置背景
    private fun selectTab(tabView: View) {
        // Each child is compared with tabView by reference. The match gets the selected background
        // and white text or tint, and every other child loses its background and selected state
        // and turns dark. The listener fires once, with the match's index, and not at all if
        // tabView is not a child.
        children.forEachIndexed { index, child ->
            if (child == tabView) {
                //设置选择背景
                child.setBackgroundResource(tabSelectedBg)
                if (child is TextView) {
                    child.setTextColor(Color.WHITE)
                } else if (child is RelativeLayout) {
                    // 图标
                    if (child.getChildAt(0) is ImageView) {
                        (child.getChildAt(0) as ImageView).setColorFilter(
                            Color.WHITE,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    } else if (child.getChildAt(0) is TextView) {
                        (child.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                    }
                } else if (child is LinearLayout) {
                    // Selected state is set here only for LinearLayout tabs, while the else branch
                    // clears it for every unselected tab.
                    child.setSelected(true)
                    // 图+文
                    if (child.getChildAt(0) is TextView) {
                        (child.getChildAt(0) as TextView).setTextColor(Color.WHITE)
                    }
                    // An AppCompatImageView first child tells image+text tabs apart from message
                    // tabs. Those also have two children but start with their TextView, which the
                    // check above handles.
                    if (child.childCount == 2 && child.getChildAt(0) is AppCompatImageView && child.getChildAt(
                            1
                        ) is TextView
                    ) {
                        (child.getChildAt(1) as TextView).setTextColor(Color.WHITE)
                    }
                }

                //触发监听器
                pageChangeListener?.invoke(index)
            } else {
                // Clearing the background removes the selected drawable set at creation or by an
                // earlier selection.
                child.background = null
                child.setSelected(false)
                // 文本
                if (child is TextView) {
                    child.setTextColor(Color.BLACK)
                } else if (child is RelativeLayout) {
                    // 图标
                    if (child.getChildAt(0) is ImageView) {
                        (child.getChildAt(0) as ImageView).setColorFilter(
                            Color.BLACK,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    } else if (child.getChildAt(0) is TextView) {
                        (child.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                    }
                } else if (child is LinearLayout) {
                    // 图+文
                    if (child.getChildAt(0) is TextView) {
                        (child.getChildAt(0) as TextView).setTextColor(Color.BLACK)
                    }
                    // Unselected image+text labels get this fixed colour instead of the black they
                    // get at creation.
                    if (child.childCount == 2 && child.getChildAt(0) is AppCompatImageView && child.getChildAt(
                            1
                        ) is TextView
                    ) {
                        (child.getChildAt(1) as TextView).setTextColor(
                            Color.parseColor(
                                "#FF30537B"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the same child-order index that selectTab reports to the listener.
     */
    fun selectTab(position: Int) {
        val childAt = getChildAt(position)
        selectTab(childAt)
    }
    /**
     * Only delegates to the inherited check used in the constructor.
     */
    override fun isInEditMode(): Boolean = super.isInEditMode()
}


/**
 * Picking a tab sets the pager's page, and a page change selects the tab at the same index, which
 * sets the same page again. ViewPager only calls onPageSelected when the page actually changes, so
 * the round trip ends there. Tab positions must match page positions.
 */
fun HorizontalTabGroup.bindViewPager(viewPager: ViewPager) {
    setTabSelectChangeListener {
        viewPager.currentItem = it
    }
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        // Scroll progress and scroll state are ignored; only page selection moves the tab.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            selectTab(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    })

}
