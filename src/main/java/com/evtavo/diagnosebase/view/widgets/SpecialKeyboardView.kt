/*
 * Renders an on-screen keyboard from rows of keys and applies its presses to one bound EditText.
 * setKeyboard replaces any existing rows, building one horizontal LinearLayout per row and one
 * child view per key, each wired to onKeyClick. onKeyClick edits the bound field at its cursor or
 * hides the keyboard, according to the key's tag, then hands the key to the listener from
 * setKeyPressListener. Without bindEditText, text and delete keys change nothing, though the
 * listener still receives them.
 */
package com.evtavo.diagnosebase.view.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evtavo.diagnosebase.utils.extend.dp2px
import com.evtavo.diagnosebase.view.widgets.keyboard.Key
import com.evtavo.diagnosebase.view.widgets.keyboard.KeyTag

class SpecialKeyboardView : LinearLayout {

    private var editText: EditText? = null
    private var keyPressListener: ((Key) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this.orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Makes the keyboard visible again even if SKIP or OK hid it earlier.
     */
    fun setKeyboard(keyboard: List<List<Key>>) {
        this.visibility = VISIBLE
        removeAllViews()
        keyboard.forEach { row ->
            val rowLayout = LinearLayout(context)
            rowLayout.orientation = HORIZONTAL
            rowLayout.gravity = Gravity.CENTER_VERTICAL
            row.forEach { key ->
                val view = if (key.text.isNotEmpty() && key.icon == 0) {
                    TextView(rowLayout.context).apply {
                        text = key.text
                        paint.isFakeBoldText = key.textBold
                        gravity = Gravity.CENTER
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            context.resources.getDimensionPixelSize(key.textSize)
                                .toFloat()
                        )
                        setBackgroundResource(key.background)
                        setTextColor(ContextCompat.getColor(context, key.textColor))
                        // Padding here is passed straight through as pixels, while the icon branch
                        // reads the same fields as dimension resource ids.
                        setPadding(key.paddingLeft, key.paddingTop, key.paddingRight, key.paddingBottom)
                    }
                } else if (key.text.isEmpty() && key.icon != 0) {
                    ImageView(rowLayout.context).apply {
                        setImageResource(key.icon)
                        setBackgroundResource(key.background)
                        setPadding(
                            context.resources.getDimensionPixelSize(key.paddingLeft),
                            context.resources.getDimensionPixelSize(key.paddingTop),
                            context.resources.getDimensionPixelSize(key.paddingRight),
                            context.resources.getDimensionPixelSize(key.paddingBottom)
                        )
                    }
                } else if (key.text.isEmpty() && key.tag == KeyTag.EMPTY) {
                    View(rowLayout.context).apply {
                        setPadding(key.paddingLeft, key.paddingTop, key.paddingRight, key.paddingBottom)
                    }
                } else {
                    null
                }
                view?.let {
                    // The view must be added before its layoutParams are read, because addView
                    // creates the LinearLayout params cast below.
                    rowLayout.addView(it)
                    it.setOnClickListener { onKeyClick(key) }
                    (it.layoutParams as LayoutParams).apply {
                        // Zero width with a weight makes the keys share the row in proportion to
                        // widthWeight. For example, weights 1 and 2 take one third and two thirds
                        // of the free width.
                        width = 0
                        weight = key.widthWeight
                        height = context.resources.getDimensionPixelSize(key.height)
                        setMargins(
                            context.resources.getDimensionPixelSize(key.left),
                            context.resources.getDimensionPixelSize(key.top),
                            context.resources.getDimensionPixelSize(key.right),
                            context.resources.getDimensionPixelSize(key.bottom)
                        )
                    }
                }
            }
            addView(rowLayout)
        }
        requestLayout()
    }

    fun bindEditText(editText: EditText) {
        this.editText = editText
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("Forgone", "onConfigurationChanged1:${dp2px(newConfig.screenWidthDp.toFloat())}")
        // A new layout pass lets the weighted rows re-measure for the new screen width.
        requestLayout()
        invalidate()
    }

    private fun onKeyClick(key: Key) {
        when (key.tag) {
            KeyTag.TEXT -> {
                val et = editText
                et?.text?.let { text ->
                    val offset = et.selectionStart
                    text.insert(offset, key.text)
                }
            }

            KeyTag.DELETE -> {
                editText?.let { et ->
                    if (et.text?.isNotEmpty() == true && et.selectionStart > 0) {
                        val offset = et.selectionStart
                        et.text.delete(offset - 1, offset)
                    }
                }
            }

            KeyTag.SKIP -> {
                if (visibility == VISIBLE) {
                    visibility = GONE
                }
            }

            KeyTag.OK -> {
                editText?.clearFocus()
                // Without a listener the keyboard closes itself
                if (keyPressListener == null) visibility = GONE
            }

            else -> {}
        }
        // Runs after the tag's own action for every key, including EMPTY spacers, so the listener
        // sees the field already edited.
        keyPressListener?.invoke(key)
    }

    fun setKeyPressListener(listener: (Key) -> Unit) {
        this.keyPressListener = listener
    }
}
