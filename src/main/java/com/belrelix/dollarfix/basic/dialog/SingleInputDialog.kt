/*
 * Shows a centered popup with one text field, set up through chained setters before it is shown.
 * The setters only store fields, and `onCreate` applies them to the views. Because of this, setter
 * calls made after creation do not change the views on screen. Cancel dismisses the popup and then
 * calls `onCancel`. OK reads the input and checks it. Empty or invalid text shows a toast and
 * leaves the popup open, while valid text goes to `onOk` before the popup is dismissed.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.utils.ToastUtil

class SingleInputDialog(
    context: Context,
) : CenterPopupView(context) {
    /**
     * A null text field means the layout's own text is kept. The visibility flags default to
     * showing every view.
     */
    private var onActionListener: OnSingleInputActionListener? = null
    private var title: String? = null
    private var msg: String? = null
    private var cancel: String? = null
    private var ok: String? = null
    private var titleVisible = true
    private var msgVisible = true
    private var cancelVisible = true
    private var okVisible = true

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_single_input
    }

    fun setTitle(resId: Int): SingleInputDialog {
        title = context.getString(resId)
        return this
    }

    fun setMsg(resId: Int): SingleInputDialog {
        msg = context.getString(resId)
        return this
    }

    fun setMsg(str: String): SingleInputDialog {
        msg = str
        return this
    }

    fun setCancel(resId: Int): SingleInputDialog {
        cancel = context.getString(resId)
        return this
    }

    fun setOk(resId: Int): SingleInputDialog {
        ok = context.getString(resId)
        return this
    }

    fun setOnActionListener(onActionListener: OnSingleInputActionListener): SingleInputDialog {
        this.onActionListener = onActionListener
        return this
    }

    fun setTitleVisible(visible: Boolean): SingleInputDialog {
        this.titleVisible = visible
        return this
    }

    fun setMsgVisible(visible: Boolean): SingleInputDialog {
        this.msgVisible = visible
        return this
    }

    fun setCancelVisible(visible: Boolean): SingleInputDialog {
        this.cancelVisible = visible
        return this
    }

    fun setOkVisible(visible: Boolean): SingleInputDialog {
        this.okVisible = visible
        return this
    }

    /**
     * A visible view with null text keeps its layout text. A hidden view is set to GONE. A visible
     * flag never sets the view back to VISIBLE, so a view hidden in the layout stays hidden.
     */
    private fun setView(v: TextView, visible: Boolean, txt: String?) {
        if (visible) {
            if (txt != null) v.text = txt
        } else if (!visible) v.visibility = GONE
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.title)
        val etInput = findViewById<View>(R.id.et_input)
        val tvTipsTile = findViewById<TextView>(R.id.tv_tips)
        val tvCancel = findViewById<TextView>(R.id.cancel)
        val tvOK = findViewById<TextView>(R.id.ok)
        setView(tvTitle, titleVisible, title)
        setView(tvTipsTile, msgVisible, msg)
        setView(tvCancel, cancelVisible, cancel)
        setView(tvOK, okVisible, ok)
        tvCancel.setOnClickListener {
            dismiss()
            onActionListener?.onCancel()
        }
        tvOK.setOnClickListener {
            // The input view is looked up as a plain `View` and is read through a `TextView` cast
            // here.
            val etText = (etInput as TextView).text.toString()
            // For example, "ab_12" has 5 characters, so it fails the check and shows the toast.
            // "user_01" passes.
            if (etText.isEmpty() || !isValidInput(etText)) {
                ToastUtil.show(context, com.evtavo.baseres.R.string.user_name_rule)
                return@setOnClickListener
            }
            // Without a listener, a valid OK tap neither reports the text nor dismisses the popup.
            onActionListener?.let {
                it.onOk(etText)
                dismiss()
            }

        }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }

    fun isValidInput(input: String): Boolean {
        // 只允许字母、数字、下划线、短横线，长度 6-20
        val regex = "^[a-zA-Z0-9_-]{6,20}$".toRegex()
        // `matches` requires the whole string to fit the pattern. For example, "abc def" fails
        // because of the space, while "abc-def" passes.
        return input.matches(regex)
    }
}
