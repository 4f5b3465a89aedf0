/*
 * Wraps an inflated password field with a show/hide toggle icon and a clear icon. Each constructor
 * inflates base_password_view into this layout and wires up the icons. A text watcher keeps the
 * clear icon visible only while the field has text. The toggle swaps the field's transformation
 * method between masked and plain text, and attaching to a window sets the input type to a
 * password variation.
 */
package com.evtavo.baisc.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.evtavo.baisc.R

class PasswordEditText : LinearLayout {

    var editText: EditText?= null
    private var passwordVisibleIcon: ImageView? = null
    private var clearIcon: ImageView? = null

    /**
     * Reads and writes the inner field directly; !! throws if the layout has no edit_password
     * view.
     */
    var text: String
        get() = this.editText!!.text.toString()
        set(text) {
            this.editText!!.setText(text)
        }

    constructor(context: Context) : super(context) {
        initializeViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initializeViews(context)
    }

    /**
     * Runs on every attach. The password variation makes the EditText mask its text with
     * PasswordTransformationMethod, which is the state togglePasswordVisibility checks for.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 设置 EditText 的初始输入类型为密码模式
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    private fun initializeViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.base_password_view, this)

        editText = findViewById<EditText>(R.id.edit_password)
        passwordVisibleIcon = findViewById<ImageView>(R.id.iv_password_visible)
        clearIcon = findViewById<ImageView>(R.id.iv_clear)

        // The closed-eye icon matches the masked starting state.
        passwordVisibleIcon?.setImageResource(com.evtavo.baseres.R.drawable.baseres_password_invisible)

        // 设置点击监听器
        passwordVisibleIcon?.setOnClickListener {
            togglePasswordVisibility()
        }

        clearIcon?.setOnClickListener {
            // Emptying the text fires onTextChanged with length 0, and that hides the clear icon.
            editText?.setText("")
            editText?.requestFocus()
        }

        // 监听 EditText 的文本变化，显示或隐藏清除按钮
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing "a", for example, gives length 1 and shows the icon. INVISIBLE, unlike
                // GONE, keeps the icon's space, so the field does not shift.
                if ((s?.length ?: 0) > 0) {
                    clearIcon?.visibility = View.VISIBLE
                } else {
                    clearIcon?.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 初始状态下根据 EditText 的内容设置清除按钮的可见性
        val textLength = editText?.text?.length ?: 0
        // Covers text already present in the inflated layout, since the watcher only reacts to
        // later changes.
        if (textLength > 0) {
            clearIcon?.visibility = View.VISIBLE
        } else {
            clearIcon?.visibility = View.INVISIBLE
        }
    }

    private fun togglePasswordVisibility() {
        // Checks the current method rather than a separate flag, so it follows whatever state
        // inputType set.
        if (editText!!.transformationMethod is PasswordTransformationMethod) {
            editText!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
            passwordVisibleIcon?.setImageResource(com.evtavo.baseres.R.drawable.baseres_password_visible)
        } else {
            editText!!.transformationMethod = PasswordTransformationMethod.getInstance()
            passwordVisibleIcon?.setImageResource(com.evtavo.baseres.R.drawable.baseres_password_invisible)
        }
        // 移动光标到最后
        editText!!.setSelection(editText?.text?.length ?: 0)
    }
}
