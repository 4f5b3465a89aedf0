/*
 * An EditText whose end compound drawable works as a button, set up from XML attributes read once
 * in the constructor. In clearable mode, a text watcher shows the drawable only while the field
 * has text, and tapping it empties the field. Otherwise the drawable is always shown, and each tap
 * flips a selected flag and passes it to the listener given to setRightClickListener.
 * changeDrawableEnd swaps the icon later.
 */
package com.evtavo.thinkim.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.evtavo.thinkim.R

/**
 * @describe 右边有删除按钮的编辑文本框,通过xml设置删除按钮显示与否
 *
 */
class ClearableEditText : AppCompatEditText {

    /**
     * Icon shown at the end; its intrinsic width also sets the size of the tap zone in
     * onTouchEvent.
     */
    private var mRightDrawable: Drawable? = null
    private var mIsClearable = true//是否包含删除功能
    private var mDrawableVisible = true
    /**
     * Flipped on each tap in non-clearable mode; it starts true, so the first tap reports false.
     */
    private var mIsSelected = true
    private lateinit var mAttributeSet: AttributeSet
    private var mClickListener: ((Boolean)->Unit)? = null
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        mAttributeSet = attributeSet
        getAttrs()
        visibility
        if (mDrawableVisible) {
            if (mIsClearable) {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    // Hides the icon when the text becomes empty, for example after the clear tap,
                    // and shows it again as soon as a character is typed.
                    override fun afterTextChanged(s: Editable?) {
                        if (TextUtils.isEmpty(s)) {
                            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        } else {
                            setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable, null)
                        }
                    }
                })
            } else {
                setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable, null)
            }

        }
    }


    private fun getAttrs() {
        val typedArray = resources.obtainAttributes(mAttributeSet, R.styleable.ClearableEditText)
        mIsClearable = typedArray.getBoolean(R.styleable.ClearableEditText_isClearable, true)
        mDrawableVisible = typedArray.getBoolean(R.styleable.ClearableEditText_drawableVisible, true)
        if (mDrawableVisible) {
            // Falls back to the built-in delete icon when no drawableEnd attribute is given.
            val drawableId = typedArray.getResourceId(R.styleable.ClearableEditText_drawableEnd, R.mipmap.ic_edit_text_delete)
            mRightDrawable = ContextCompat.getDrawable(context, drawableId)
        }
        typedArray.recycle()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the end drawable; while it is hidden, taps on that area do nothing here.
        if (compoundDrawables[2] != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                // The hit zone runs from the drawable, plus 20 px to its left, up to the right
                // edge: width 500, paddingRight 10 and icon 40 give x between 430 and 500.
                if (event.x > width - paddingRight-mRightDrawable!!.intrinsicWidth-20 && event.x < width ) {
                    if(mIsClearable){
                        setText("")
                    }else{
                        mIsSelected = !mIsSelected
                        mClickListener?.invoke(mIsSelected)
                    }

                }
            }
        }
        // The event is always passed on, so normal cursor and focus handling still happen.
        return super.onTouchEvent(event)
    }

    /**
     * 更换结束位置的图片资源
     */
    fun changeDrawableEnd(id: Int) {
        if (mDrawableVisible) {
            mRightDrawable = ContextCompat.getDrawable(context, id)
            setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable  , null)
        }
    }

    fun setRightClickListener(clickListener: (Boolean)->Unit){
        mClickListener = clickListener
    }
}
