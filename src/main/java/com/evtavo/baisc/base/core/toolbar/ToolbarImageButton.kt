/*
 * A toolbar button that shows a 30pt icon centered in the button and an optional count badge at
 * the icon's top-end corner. The init block adds both child views and then sets their
 * RelativeLayout params. The badge is placed relative to the icon through a fixed view id, and
 * negative margins pull it back over the icon's corner. setRedCircle sets the badge's text,
 * visibility and width. The other setters resize the icon or shift the badge.
 */
package com.evtavo.baisc.base.core.toolbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.evtavo.baseres.R
import me.jessyan.autosize.utils.AutoSizeUtils

class ToolbarImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ToolbarButton(context, attrs, defStyle) {

    val imageView: ImageView = ImageView(context)
    private val redCircle: TextView = TextView(context)
    /**
     * These negative base offsets move the badge back toward the icon so it overlaps the corner.
     * fixRedCirclePosition adds its offsets to these base values.
     */
    private var circleMarginLeft = AutoSizeUtils.pt2px(context, -9f)
    private var circleMarginBottom = AutoSizeUtils.pt2px(context, -14f)

    init {
        // The fixed id lets the badge's END_OF and ABOVE rules refer to the icon. It only has to
        // be unique among this layout's children.
        imageView.id = IMAGE_VIEW_ID
        addView(imageView)

        addView(redCircle)
        // The casts work because addView on a RelativeLayout gives each child
        // RelativeLayout.LayoutParams.
        val imageLp = imageView.layoutParams as LayoutParams
        imageLp.width = AutoSizeUtils.pt2px(getContext(), 30f)
        imageLp.height = AutoSizeUtils.pt2px(getContext(), 30f)
        imageLp.addRule(CENTER_IN_PARENT, TRUE)


        val lp = redCircle.layoutParams as LayoutParams
        lp.width = LayoutParams.WRAP_CONTENT
        lp.height = AutoSizeUtils.pt2px(getContext(), 18f)
        lp.bottomMargin = circleMarginBottom
        lp.leftMargin = circleMarginLeft

        lp.addRule(END_OF, IMAGE_VIEW_ID)
        lp.addRule(ABOVE, IMAGE_VIEW_ID)
        // The minimum width keeps a one-digit badge as wide as it is tall.
        redCircle.setMinimumWidth(AutoSizeUtils.pt2px(getContext(), 18f))
        redCircle.gravity = android.view.Gravity.CENTER
        redCircle.setTextColor(Color.WHITE)
        redCircle.includeFontPadding = false
        // pt2px returns pixels, so the size is applied in pixel units.
        redCircle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(context, 14f).toFloat())
        redCircle.setBackgroundResource(R.drawable.baseres_red_circle_bg)
        // The badge stays hidden until setRedCircle gets a nonzero count.
        redCircle.visibility = GONE
    }

    fun setImageResource(drawableId: Int) {
        imageView.setImageResource(drawableId)
    }

    fun setIconWidth(width: Int) {
        imageView.layoutParams.width = width
        imageView.requestLayout()
    }

    fun setIconHeight(height: Int) {
        imageView.layoutParams.height = height
        imageView.requestLayout()
    }

    /**
     * Offsets are added to the fixed base margins, not to the current ones, so repeating a call
     * with the same values gives the same position.
     */
    fun fixRedCirclePosition(x: Int, y: Int) {
        val lp = redCircle.layoutParams as LayoutParams
        lp.bottomMargin = circleMarginBottom + x
        lp.leftMargin = circleMarginLeft + y
    }

    /**
     * @param number new message count, if count=0, will hide red circle
     */
    fun setRedCircle(number: Int) {
        // Example: 0 gives empty text and hides the badge, 7 gives "7", and 150 gives "99+".
        var count = if (number == 0) "" else "" + number
        if (number > 99) {
            count = "99+"
        }
        if (count.isEmpty()) {
            redCircle.visibility = GONE
        } else {
            redCircle.visibility = VISIBLE
            redCircle.text = count
            // The width steps by text length: one character gets 18pt, two get 26pt, and three or
            // more get 34pt, so "99+" gets 34pt.
            val width: Int
            // tricky, should use getPaint().measureText instead
            if (redCircle.length() == 1) {
                width = AutoSizeUtils.pt2px(getContext(), 18f)
            } else if (redCircle.length() == 2) {
                width = AutoSizeUtils.pt2px(getContext(), 26f)
            } else {
                width = AutoSizeUtils.pt2px(getContext(), 34f)
            }
            redCircle.layoutParams.width = width
            redCircle.requestLayout()
        }
    }


    companion object {
        private const val IMAGE_VIEW_ID = 0x1
    }
}
