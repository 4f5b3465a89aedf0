/*
 * Provides an abstract dialog whose content is a message plus a tip line backed by a checkbox, and
 * reports which button closed it together with the checkbox state. The base constructor inflates
 * the tip layout, and every other constructor chains to it before setting the title, the message
 * (optionally parsed as HTML) and the tip text. onCreate applies the stored cancelable flag and
 * lets a tap on the tip text toggle the checkbox. Each of the three button handlers first runs the
 * BaseDialog handling and then calls the subclass's doingFinish with the button number and the
 * current check state.
 */
package com.evtavo.diagnosebase.view

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.evtavo.tt.diagnosebases.R

abstract class TipDialog : BaseDialog {

    private val mContentView: View
    private val mTipMessage: TextView
    private val mCheckBox: CheckBox
    private var mIsCancelable = true

    /**
     * All views are built here rather than in createContentView, so the secondary constructors can
     * set the tip text before the dialog is created. The checkbox starts checked.
     */
    constructor(context: Context) : super(context) {
        LogUtils.dTag("TipDialog", "init")
        mContentView = LayoutInflater.from(context).inflate(R.layout.diag_layout_dialog_tip, null)
        mContentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mTipMessage = mContentView.findViewById(R.id.tv_tip)
        mCheckBox = mContentView.findViewById(R.id.cb_tip)
        mCheckBox.isChecked = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTipMessage.setOnClickListener(this)
        // The constructors only store mIsCancelable; it takes effect here, when the dialog is
        // created.
        setCancelable(mIsCancelable)
    }

    constructor(
        context: Context,
        title: Int,
        message: Int,
        isCancelable: Boolean = true,
        isHtml: Boolean = false
    ) : this(context) {
        setTitle(title)
        mIsCancelable = isCancelable
        if (isHtml) {
            setMessage(Html.fromHtml(context.resources.getString(message)))
        } else {
            setMessage(message)
        }
    }

    constructor(
        context: Context,
        title: String?,
        message: String,
        isCancelable: Boolean = true,
        isHtml: Boolean = false
    ) : this(context) {
        mIsCancelable = isCancelable
        setTitle(title)
        if (isHtml) {
            setMessage(Html.fromHtml(message))
        } else {
            // The cast makes Kotlin choose the CharSequence overload instead of this class's
            // setMessage(String).
            setMessage(message as CharSequence)
        }

    }

    constructor(
        context: Context,
        title: Int,
        message: Int,
        isCancelable: Boolean,
        isHtml: Boolean,
        tip: Int
    ) : this(context, title, message, isCancelable, isHtml) {
        mTipMessage.setText(tip)
    }

    constructor(
        context: Context,
        title: String?,
        message: String,
        isCancelable: Boolean,
        isHtml: Boolean,
        tip: String
    ) : this(context, title, message, isCancelable, isHtml) {
        mTipMessage.text = tip
    }

    /**
     * Passes a null title, as do the other message-only constructors below.
     */
    constructor(context: Context, message: String, isCancelable: Boolean, isHtml: Boolean) : this(
        context, null, message, isCancelable, isHtml
    )

    constructor(
        context: Context,
        message: Int,
        isCancelable: Boolean,
        isHtml: Boolean
    ) : this(
        context, null, context.resources.getString(message), isCancelable, isHtml
    )

    constructor(
        context: Context,
        message: String,
        isCancelable: Boolean,
        isHtml: Boolean,
        tip: String
    ) : this(
        context, null, message, isCancelable, isHtml, tip
    )

    /**
     * Unlike the String variant, this goes through the chain without a tip and then sets the tip
     * from a resource id.
     */
    constructor(
        context: Context,
        message: Int,
        isCancelable: Boolean,
        isHtml: Boolean,
        tip: Int
    ) : this(
        context, null, context.resources.getString(message), isCancelable, isHtml
    ) {
        mTipMessage.setText(tip)
    }

    /**
     * Called after any of the three buttons is handled, with that button's number and whether the
     * tip checkbox is checked at that moment.
     */
    abstract fun doingFinish(button: Int, isChecked: Boolean)

    override fun createContentView(): View {
        return mContentView
    }

    override fun doningAlphaClick(v: View, num: Int) {
        super.doningAlphaClick(v, num)
        doingFinish(num, mCheckBox.isChecked)
    }

    override fun doningBetaClick(v: View, num: Int) {
        super.doningBetaClick(v, num)
        doingFinish(num, mCheckBox.isChecked)
    }

    override fun doningGammaClick(v: View, num: Int) {
        super.doningGammaClick(v, num)
        doingFinish(num, mCheckBox.isChecked)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Only the tip text toggles the checkbox; other clicks just get the BaseDialog handling.
        if (v.id == R.id.tv_tip) {
            mCheckBox.toggle()
        }
    }

    /**
     * set the content's gravity
     * @param gravity gravity
     */
    fun setTextGravity(gravity: Int) {
        vb.message.gravity = gravity
    }

    fun getMessage(): String {
        return message
    }

    fun setMessage(message: String) {
        vb.message.text = message
    }
}
