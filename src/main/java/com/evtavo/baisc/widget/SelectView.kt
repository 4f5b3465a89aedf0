/*
 * Draws a two-sided toggle made of two text views in a horizontal row, where the left side stands
 * for false and the right side for true. The starting state comes from the SelectView attributes,
 * and falls back to the style default. refreshCheckState repaints both sides so that exactly one
 * has the selected background and white text. Tapping a side repaints the toggle and then reports
 * that side's boolean to the listener, while setState only repaints.
 */
package com.evtavo.baisc.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.evtavo.baseres.R

import me.jessyan.autosize.utils.AutoSizeUtils

class SelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {

    /**
     * Background of the selected side (the theme colour under its white text), as the tab group's
     * selected tab has.
     */
    private var selectBtnBg = R.color.theme_color

    private val leftView: TextView

    private val rightView: TextView

    /**
     * Current side, where true means the right view is selected. initAttrs sets it before the
     * views exist, and refreshCheckState keeps it in step after that.
     */
    private var isOpen = false

    private var selectChangeListener: ((isOpen: Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        
        setBackgroundResource(R.drawable.baseres_select_bg)
        // This must run before refreshCheckState below, so that the attribute decides which side
        // is painted first.
        initAttrs(attrs)

        rightView = TextView(context).apply {
            text = context.getString(R.string.baisc_setting_screen_on)
            gravity = Gravity.CENTER
            textSize = AutoSizeUtils.pt2px(context, 18f).toFloat()
            includeFontPadding = false
            setPadding(
                    AutoSizeUtils.pt2px(context, 18f),
                    0,
                    AutoSizeUtils.pt2px(context, 18f),
                    AutoSizeUtils.pt2px(context, 1f)
            )
            minimumWidth = AutoSizeUtils.pt2px(context, 78f)
        }

        leftView = TextView(context).apply {
            text = context.getString(R.string.baisc_setting_screen_off)
            gravity = Gravity.CENTER
            setPadding(
                    AutoSizeUtils.pt2px(context, 18f),
                    0,
                    AutoSizeUtils.pt2px(context, 18f),
                    AutoSizeUtils.pt2px(context, 1f)
            )
            textSize = AutoSizeUtils.pt2px(context, 18f).toFloat()
            includeFontPadding = false
            minimumWidth = AutoSizeUtils.pt2px(context, 78f)
        }


        // A tap reports its value even when that side was already selected, so the listener can
        // receive the same value twice in a row.
        rightView.setOnClickListener {
            refreshCheckState(true)
            selectChangeListener?.invoke(true)
        }
        leftView.setOnClickListener {
            refreshCheckState(false)
            selectChangeListener?.invoke(false)
        }
        // This runs only once both views exist, because it touches both of them.
        refreshCheckState(isOpen)
        addView(leftView)
        addView(rightView)
        // The params are cast only after addView has given each child LinearLayout params. The 4pt
        // margin lines the outer edges of the pair and leaves the two inner edges touching.
        val margin = AutoSizeUtils.pt2px(context, 4f)
        (leftView.layoutParams as LayoutParams).let {
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.height = AutoSizeUtils.pt2px(context, 38f)
            it.leftMargin = margin
            it.topMargin = margin
            it.bottomMargin = margin
        }
        (rightView.layoutParams as LayoutParams).let {
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.height = AutoSizeUtils.pt2px(context, 38f)
            it.rightMargin = margin
            it.topMargin = margin
            it.bottomMargin = margin
        }

        setGravity(Gravity.CENTER)
    }

    fun setSelectChangeListener(body: (isOpen: Boolean) -> Unit) {
        selectChangeListener = body
    }

    fun setLeftText(@StringRes stringId: Int) {
        leftView.text = context.getString(stringId)
    }

    fun setRightText(@StringRes stringId: Int) {
        rightView.text = context.getString(stringId)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Values resolve from the view's XML first, then the theme's baseres_select_view_style
        // attribute, then the baseres_select_view_style style. With none of them set, the state
        // starts at false, which is the left side.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectView, R.attr.baseres_select_view_style, R.style.baseres_select_view_style)
        isOpen = typedArray.getBoolean(R.styleable.SelectView_baseres_select_view_is_open, false)
        typedArray.recycle()
    }

    /**
     * The two sides are always painted in opposite ways. For example, true gives the right view
     * the theme background with white text, and leaves the left view with no background and black
     * text.
     */
    private fun refreshCheckState(isCheck: Boolean) {
        isOpen = isCheck
        if (isCheck) {
            rightView.setBackgroundResource(selectBtnBg)
            rightView.setTextColor(Color.WHITE)
            leftView.background = null
            leftView.setTextColor(Color.BLACK)
        } else {
            leftView.setBackgroundResource(selectBtnBg)
            leftView.setTextColor(Color.WHITE)
            rightView.background = null
            rightView.setTextColor(Color.BLACK)
        }
    }

    /**
     * This repaints without calling the listener, so the caller can sync the view to stored state
     * without firing a change callback.
     */
    fun setState(isOpen: Boolean) {
        refreshCheckState(isOpen)
    }
}
