/*
 * Builds a settings row by inflating base_setting_item_view, which holds an icon and a title, into
 * this horizontal layout and styling it from the SettingItemView attributes. A colour or resource
 * value of 0 means the attribute is unset, so that setting is skipped and the inflated layout
 * keeps its own value. The view is made clickable so that it receives a full touch sequence.
 * onTouchEvent swaps in the pressed text colour and background on press, and puts the normal ones
 * back on release or cancel.
 */
package com.evtavo.baisc.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.evtavo.baisc.R

class SettingItemView : LinearLayout {
    private var textColorNormal = 0
    private var textColorPressed = 0
    private var backgroundColorNormal = 0
    private var backgroundColorPressed = 0
    private var imageSrc = 0
    private var titleText: String? = null
    private var mTitleTv: TextView? = null
    private var mImageIv: ImageView? = null
    /**
     * This is the fallback, in pixels, when the attribute is absent, and iconSize below works the
     * same way.
     */
    private var titleTextSize = 20// 默认20
    private var iconSize = 55// 默认55

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SettingItemView, 0, 0)
        textColorNormal = typedArray.getColor(R.styleable.SettingItemView_textColorNormal, 0)
        textColorPressed = typedArray.getColor(R.styleable.SettingItemView_textColorPressed, 0)
        // This is read as a resource id, not a colour, because it is passed to
        // setBackgroundResource.
        backgroundColorNormal = typedArray.getResourceId(R.styleable.SettingItemView_backgroundColorNormal, 0)
        backgroundColorPressed = typedArray.getResourceId(R.styleable.SettingItemView_backgroundColorPressed, 0)
        imageSrc = typedArray.getResourceId(R.styleable.SettingItemView_imageSrc, 0)
        titleText = typedArray.getString(R.styleable.SettingItemView_titleText)
        titleTextSize = typedArray.getDimensionPixelSize(R.styleable.SettingItemView_titleTextSize, titleTextSize)
        iconSize = typedArray.getDimensionPixelSize(R.styleable.SettingItemView_iconSize, iconSize)
        typedArray.recycle()
        val view = View.inflate(context, R.layout.base_setting_item_view, null)
        mImageIv = view?.findViewById(R.id.iv_icon)
        mTitleTv = view?.findViewById(R.id.tv_title_text)
        if (imageSrc != 0) {
            mImageIv?.setImageResource(imageSrc)
        }
        if (backgroundColorNormal != 0) {
            setBackgroundResource(backgroundColorNormal)
        }
        if (textColorNormal != 0) {
            mTitleTv?.setTextColor(textColorNormal)
        } else {
            // When no normal colour is given, the layout's own colour is remembered here so that
            // release can restore it.
            textColorNormal = mTitleTv?.currentTextColor ?: 0
        }
        if (!TextUtils.isEmpty(titleText)) {
            mTitleTv?.text = titleText
        }
        // Zero width with weight 1 lets the inflated content take the whole width of the row.
        addView(view, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        // Being clickable lets super consume the down event, so the up or cancel that restores the
        // normal colours still reaches onTouchEvent.
        isClickable = true
        mTitleTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
        // The cast to LinearLayout params requires the icon to sit in a LinearLayout within the
        // inflated layout. Width and height are both set to iconSize, so the icon is square.
        val imgLp = mImageIv?.layoutParams as LayoutParams
        imgLp.width = iconSize
        imgLp.height = iconSize
        imgLp.gravity = Gravity.CENTER_VERTICAL
    }

    fun setTitleText(title: String) {
        mTitleTv?.text = title
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The pressed colour is applied even when it is 0, which is fully transparent
                // text. Release restores textColorNormal, which falls back to the layout's colour.
                mTitleTv?.setTextColor(textColorPressed)
                if (backgroundColorPressed != 0) setBackgroundResource(backgroundColorPressed)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mTitleTv?.setTextColor(textColorNormal)
                if (backgroundColorNormal != 0) setBackgroundResource(backgroundColorNormal)
            }
        }
        // Handing the event on to super keeps the normal press and click handling after the colour
        // swap.
        return super.onTouchEvent(event)
    }

    companion object {
        private const val TAG = "SettingItemView"
    }
}
