/*
 * Builds a horizontal row of tabs that share the width equally and highlights one tab at a time.
 * Each tab is plain text, text with a hidden count badge, or an image. Styling is read once from
 * styled attributes during init. Every add method builds a view and routes its click to selectTab,
 * and text and message tabs also route focus there when the project config asks for it. Each new
 * view then goes to addTabView for sizing. selectTab repaints every child according to its view
 * type and reports the chosen child's position to the listener set with
 * setTabSelectChangeListener.
 */
package com.evtavo.baisc.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.blankj.utilcode.util.ConvertUtils
import com.evtavo.baisc.utils.MainProjectConfigProperties
import com.evtavo.baseres.R
import me.jessyan.autosize.utils.AutoSizeUtils

class HorizontalTabGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Pixel size used as the auto-size maximum on API 26+ and as the fixed size on older versions.
     */
    private var tabTextSize = 0
    private var tabTextColor = 0
    /**
     * Drawable resource for the highlighted tab; its default of 0 makes setBackgroundResource show
     * no background.
     */
    private var tabSelectedBg = 0
    private var tabTextUnselectColor = 0
    private var tabNormalBg = 0
    /**
     * Tab height in px; each tab is laid out 5 px shorter than this.
     */
    private var tabHeight = 0
    private var tabGroupHeight = 0
    private var tabGroupBg = 0
    /**
     * Receives the child index that selectTab picks, whether it came from a click, from focus or
     * from selectTab(position).
     */
    private var pageChangeListener: ((Int) -> Unit)? = null

    /**
     * The fields are declared above this block, so their 0 initializers run first and the values
     * from initAttrs stay; declared below it, they would be reset to 0. The background is set only
     * after initAttrs has filled tabGroupBg.
     */
    init {
        initAttrs(attrs)
        setBackgroundResource(tabGroupBg)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Values in the XML attributes come first, then the theme's
        // baseres_horizontal_tab_group_style, then the baseres_horizontal_tab_group_style style. A
        // getter's second argument is used only when none of them sets the value, and the pt
        // defaults are converted to px.
        context.obtainStyledAttributes(attrs, R.styleable.HorizontalTabGroup, R.attr.baseres_horizontal_tab_group_style, R.style.baseres_horizontal_tab_group_style).let {
            tabGroupHeight = it.getDimension(R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_height, AutoSizeUtils.pt2px(context, 60f).toFloat()).toInt()
            tabGroupBg = it.getResourceId(R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_background, R.drawable.horizontal_tab_group_bg)
            tabHeight = it.getDimension(R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_tab_height, AutoSizeUtils.pt2px(context, 50f).toFloat()).toInt()
            tabTextSize = it.getDimension(R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_size, AutoSizeUtils.pt2px(context, 15f).toFloat()).toInt()
            tabTextColor = it.getColor(R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_color, Color.WHITE)
            tabTextUnselectColor = it.getColor(R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_btn_text_unselect_color, Color.BLACK)
            tabSelectedBg = it.getResourceId(R.styleable.HorizontalTabGroup_baseres_horizontal_tab_group_btn_selected_background, 0)
            // The typed array must be recycled after the last read.
            it.recycle()
        }
    }

    // Tabs share the available width equally.
    private fun addTabView(view: View): View {
        // addView without params gives LinearLayout's default params, which is what makes the cast
        // below valid.
        addView(view)
        (view.layoutParams as LayoutParams).let {
            it.weight = 1f
            // Example: a tabHeight of 100 px gives a 95 px tall tab.
            it.height = tabHeight - 5
        }
        // Runs after each add, so old and new tabs are all resized to the new count.
        refreshView()
        return view
    }

    fun addTextTabView(@StringRes stringId: Int, click: ((v: View) -> Unit)? = null): View {
        val text = context.getString(stringId)
        return addTextTabView(text, click)
    }

    /**
     * Tabs are added in array order, so a tab's index equals its array index; onTabChange gets the
     * tab view and the resource id it came from.
     */
    fun addTextTabViewList(stringIdList: IntArray, onTabChange: ((v: View, stringId: Int) -> Unit)? = null)  {
        stringIdList.forEach { stringId ->
            val text = context.getString(stringId)
            addTextTabView(text,){
                onTabChange?.invoke(it, stringId)
            }
        }
    }

    fun addTextTabView(content: String, click: ((v: View) -> Unit)? = null): View {
        val textView = TextView(context).apply {
            setPadding(10, 0, 10, 0)
            // childCount resolves to the group's count, not the TextView's, so only a tab added to
            // an empty group starts highlighted.
            if (childCount == 0) {
                setBackgroundResource(tabSelectedBg)
                setTextColor(tabTextColor)
            } else {
                setTextColor(tabTextUnselectColor)
            }
            text = content
            // On API 26+ the text shrinks in 1 px steps, from tabTextSize down to 1 px, until it
            // fits the tab.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                setAutoSizeTextTypeUniformWithConfiguration(
                    1, tabTextSize, 1, TypedValue.COMPLEX_UNIT_PX
                )
            }
            // setTextSize does nothing while auto-size is on, so this fixed size only takes effect
            // below API 26.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
            gravity = Gravity.CENTER
            // The highlight is applied before the caller's callback, so the callback already sees
            // the new selection.
            setOnClickListener { tabView ->
                selectTab(tabView)
                click?.invoke(tabView)
            }
            // With focus navigation enabled, gaining focus selects the tab and fires the same
            // callback as a click.
            if (MainProjectConfigProperties.getInstance().isNeedFocus) {
                setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        selectTab(v)
                        click?.invoke(v)
                    }
                }
            }
        }
        return addTabView(textView)
    }

    /**
     * The returned LinearLayout wraps the label and a count badge; selectTab recolors the label as
     * child 0 of this layout.
     */
    fun addMessageDotTabView(content: String, messageNum: Int, messageBackgroundRes: Int, click: ((v: View) -> Unit)? = null): View {
        val layout = LinearLayout(context)
        layout.orientation = HORIZONTAL
        layout.gravity = Gravity.CENTER
        val textView = TextView(layout.context).apply {
            maxWidth = 260
            // This is the group's childCount again; the highlight goes on the wrapper because
            // selectTab sets backgrounds on direct children.
            if (childCount == 0) {
                layout.setBackgroundResource(tabSelectedBg)
                setTextColor(tabTextColor)
            } else {
                setTextColor(tabTextUnselectColor)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                setAutoSizeTextTypeUniformWithConfiguration(
                    1, tabTextSize, 1, TypedValue.COMPLEX_UNIT_PX
                )
            }
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize.toFloat())
            this.text = content
            this.gravity = Gravity.CENTER
            this.maxLines = 2
        }
        layout.addView(textView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            // Fixed ids let callers find the label and the badge inside the returned view.
            textView.id = com.evtavo.baisc.R.id.base_message_text
            weight = 1f
        })
        TextView(layout.context).apply {
            id = com.evtavo.baisc.R.id.base_message_num_text
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            this.paint.isFakeBoldText = true
            this.text = messageNum.toString()
            this.setTextColor(
                ContextCompat.getColor(
                    this.context, com.evtavo.baisc.R.color.white
                )
            )
            this.isSingleLine = true
        }.also { msgText ->
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AutoSizeUtils.pt2px(layout.context, 30f)).apply {
                this.setMargins(ConvertUtils.dp2px(5f), 0, ConvertUtils.dp2px(20f), 0)

            }.also {
                msgText.setPadding(AutoSizeUtils.pt2px(layout.context, 10f), 0, AutoSizeUtils.pt2px(layout.context, 10f), 0)
                msgText.gravity = Gravity.CENTER
                // The badge starts hidden; its count is already set but only shows once a caller
                // makes the badge visible.
                msgText.visibility = View.GONE
                msgText.setBackgroundResource(messageBackgroundRes)
                layout.addView(msgText, it)
            }

        }
        layout.gravity = Gravity.CENTER
        // The listeners sit on the wrapper, so selectTab receives the same direct child it
        // compares against.
        layout.setOnClickListener { tabView ->
            selectTab(tabView)
            click?.invoke(tabView)
        }
        if (MainProjectConfigProperties.getInstance().isNeedFocus) {
            layout.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    selectTab(v)
                    click?.invoke(v)
                }
            }
        }
        return addTabView(layout)
    }

    fun addImageTabView(@DrawableRes drawableId: Int, click: ((v: View) -> Unit)? = null): View {
        // The RelativeLayout is the tab itself; selectTab tints its child 0, the icon, white when
        // selected and black otherwise.
        val imageView = RelativeLayout(context).apply {
            if (this@HorizontalTabGroup.childCount == 0) {
                setBackgroundResource(tabSelectedBg)
            }
        }
        ImageView(imageView.context).also {
            // childCount inside also is the group's, which matches the background choice above.
            if (childCount == 0) {
                it.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            } else {
                it.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
            }
            it.setImageResource(drawableId)
            imageView.addView(it)
            (it.layoutParams as RelativeLayout.LayoutParams).let { imgParam ->
                imgParam.width = AutoSizeUtils.pt2px(imageView.context, 32f)
                imgParam.height = AutoSizeUtils.pt2px(imageView.context, 32f)
                // Centres the 32 pt icon in the tab.
                imgParam.addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        }
        imageView.setOnClickListener { tabView ->
            selectTab(tabView)
            click?.invoke(tabView)
        }
        return addTabView(imageView)
    }

    fun setTabSelectChangeListener(body: (index: Int) -> Unit) {
        pageChangeListener = body
    }

    private fun refreshView() {
        // Does nothing while the group has no layout params. Example: a group 900 px wide with
        // three tabs gives each tab a width of 300 px. A MATCH_PARENT width of -1 divided by 3
        // truncates to 0, which leaves the split to the weights.
        layoutParams?.also { lp ->
            val width = lp.width.toFloat() / childCount.toFloat()
            for (child in children) {
                child.layoutParams.width = width.toInt()
            }
        }
    }

    private fun selectTab(tabView: View) {
        // index counts every child in order, so the reported position is the child position.
        var index = 0
        children.forEach { v ->
            if (v == tabView) {
                // Only the child identical to tabView is highlighted; if tabView is not a child,
                // every tab is cleared and the listener is not called.
                v.setBackgroundResource(tabSelectedBg)
                if (v is TextView) {
                    v.setTextColor(tabTextColor)
                } else if (v is RelativeLayout) {
                    val iv = v.getChildAt(0)
                    if (iv is ImageView) {
                        iv.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                    } else if (iv is TextView) {
                        iv.setTextColor(tabTextColor)
                    }
                } else if (v is LinearLayout) {
                    val textView = v.getChildAt(0)
                    if (textView is TextView) {
                        textView.setTextColor(tabTextColor)
                    }
                }
                // Fires on every match, including a reselect of the tab that is already selected.
                pageChangeListener?.invoke(index)
            } else {
                // Clearing the background removes the selected drawable from every other tab.
                v.background = null
                if (v is TextView) {
                    v.setTextColor(tabTextUnselectColor)
                } else if (v is RelativeLayout) {
                    val iv = v.getChildAt(0)
                    if (iv is ImageView) {
                        iv.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
                    } else if (iv is TextView) {
                        iv.setTextColor(tabTextUnselectColor)
                    }
                } else if (v is LinearLayout) {
                    val textView = v.getChildAt(0)
                    if (textView is TextView) {
                        textView.setTextColor(tabTextUnselectColor)
                    }
                }
            }
            index++
        }
    }

    fun selectTab(position: Int) {
        // Selecting by position also invokes pageChangeListener, just as a click does.
        val view = getChildAt(position)
        selectTab(view)
    }
}
