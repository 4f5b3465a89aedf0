/*
 * Builds a centered horizontal row that holds an icon and a text label inside an inner
 * LinearLayout. The icon switches between two drawable resources to show a checked state. The
 * constructor creates both children, adds them, and only then edits the layout params that addView
 * gave them. setCheck writes to both children, so it can only run after they exist. isCheck
 * returns the flag that setCheck keeps. Sizes are given in pt and converted through
 * AutoSizeUtils.pt2px, so they scale with the screen.
 */
package com.evtavo.baisc.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evtavo.baseres.R
import me.jessyan.autosize.utils.AutoSizeUtils

class CheckboxButton : LinearLayout {
    private var checked = false

    private var toolbarBtnHeight = 0
    private var toolbarBtnBg = 0

    private val checkboxTextView: TextView
    private val checkboxIconView: ImageView

    private var selectDrawableRes = 0
    private var unSelectDrawableRes = 0

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        toolbarBtnHeight = AutoSizeUtils.pt2px(context, 52f)
        initAttrs(attrs)
        gravity = Gravity.CENTER
        orientation = HORIZONTAL

        // One value sets both the icon's width and its height, so the icon is square: 34pt after
        // conversion.
        val checkboxIconWidth = AutoSizeUtils.pt2px(context, 34f)
        val checkboxTextSize = AutoSizeUtils.pt2px(context, 18f)

        checkboxIconView = ImageView(context)
        checkboxIconView.setImageResource(unSelectDrawableRes)

        checkboxTextView = TextView(context)
        // The pixel value from pt2px is passed with the pixel unit, so it is applied as is.
        checkboxTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, checkboxTextSize.toFloat())
        checkboxTextView.setTextColor(Color.BLACK)

        val llContent: LinearLayout = LinearLayout(context)
        llContent.addView(checkboxIconView)
        llContent.addView(checkboxTextView)
        llContent.orientation = HORIZONTAL
        llContent.gravity = Gravity.CENTER
        addView(llContent)

        // The params exist only after addView, and they are LinearLayout params because llContent
        // is a LinearLayout, which makes this cast hold.
        val checkboxIconViewParams: LinearLayout.LayoutParams = checkboxIconView.getLayoutParams() as LayoutParams
        checkboxIconViewParams.setMarginEnd(AutoSizeUtils.pt2px(context, 10f))

        // These params come from adding llContent to this view; the content fills the width and
        // takes the fixed 52pt height.
        val llContentParams = llContent.getLayoutParams()
        llContentParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        llContentParams.height = toolbarBtnHeight

        val iconLp = checkboxIconView.layoutParams
        iconLp.width = checkboxIconWidth
        iconLp.height = checkboxIconWidth

        // Sets the flag, the label and the unselected icon together, so the view starts in a
        // consistent unchecked state.
        setCheck(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    open fun isCheck(): Boolean {
        return checked
    }

    /**
     * The label text is the same in both states; only the flag and the icon resource change.
     */
    open fun setCheck(isCheck: Boolean) {
        if (isCheck) {
            checked = true
            checkboxTextView.setText(context.getString(R.string.baisc_select_all))
            checkboxIconView.setImageResource(selectDrawableRes)
        } else {
            checked = false
            checkboxTextView.setText(context.getString(R.string.baisc_select_all))
            checkboxIconView.setImageResource(unSelectDrawableRes)
        }
    }

    private fun initAttrs(attrs: AttributeSet?) {

    }
}
