/*
 * Builds a centered confirm dialog whose title, message, button labels, visibility flags and
 * message gravity are set through chained setters before showing. onCreate applies those values to
 * the inflated views once, so later setter calls do not change an open dialog. A null label keeps
 * the text from the layout. Cancel always closes the dialog. OK closes it only when a listener
 * exists, and then hands the dialog to onOk.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene

open class CenterCustomDialog(context: Context) : CenterPopupView(context) {
    /**
     * A null field means the text from the layout stays in place.
     */
    private var title: String? = null

    private var msg: String? = null

    private var ok: String? = null

    private var cancel: String? = null

    private var onActionListener: OnActionListener? = null

    /**
     * Applies only to the message view, in onCreate.
     */
    private var gravity = Gravity.LEFT

    fun setGravity(gravity: Int): CenterCustomDialog {
        this.gravity = gravity
        return this
    }

    fun setTitle(resId: Int): CenterCustomDialog {
        this.title = context.getString(resId)
        return this
    }

    fun setTitle(resId: String): CenterCustomDialog {
        this.title = resId
        return this
    }

    fun setMsg(resId: Int): CenterCustomDialog {
        this.msg = context.getString(resId)
        return this
    }

    fun setMsg(str: String): CenterCustomDialog {
        this.msg = str
        return this
    }

    fun setCancel(resId: Int): CenterCustomDialog {
        this.cancel = context.getString(resId)
        return this
    }

    /**
     * Only a resource overload exists; the string is resolved at once with the current context.
     */
    fun setOk(resId: Int): CenterCustomDialog {
        this.ok = context.getString(resId)
        return this
    }

    fun setOnActionListener(onActionListener: OnActionListener): CenterCustomDialog {
        this.onActionListener = onActionListener
        return this
    }

    private var titleVisible = true


    private var msgVisible = true


    private var cancelVisible = true


    private var okVisible = true

    fun setTitleVisible(titleVisible: Boolean): CenterCustomDialog {
        this.titleVisible = titleVisible
        return this
    }

    fun setMsgVisible(msgVisible: Boolean): CenterCustomDialog {
        this.msgVisible = msgVisible
        return this
    }


    fun setCancelVisible(cancelVisible: Boolean): CenterCustomDialog {
        this.cancelVisible = cancelVisible
        return this
    }


    fun setOkVisible(okVisible: Boolean): CenterCustomDialog {
        this.okVisible = okVisible
        return this
    }

    /**
     * A visible view gets the text only when str is non-null. A hidden one becomes GONE, and
     * nothing sets it back to VISIBLE, so it relies on the layout default.
     */
    private fun setView(target: TextView, isValid: Boolean, str: String?) {
        if (isValid) {
            if (str != null) target.text = str
        } else {
            if (!isValid) target.visibility = GONE
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.layout_center_custom_dialog
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.title)
        val tvMsg = findViewById<TextView>(R.id.msg)
        val tvCancel = findViewById<TextView>(R.id.cancel)
        val tvOk = findViewById<TextView>(R.id.ok)
        val diverV = findViewById<View>(R.id.diver_v)
        setView(tvTitle, titleVisible, title)
        setView(tvMsg, msgVisible, msg)
        setView(tvCancel, cancelVisible, cancel)
        setView(tvOk, okVisible, ok)
        // The vertical divider only makes sense between two buttons, so it goes away when either
        // one is hidden.
        if (!(cancelVisible && okVisible)) {
            diverV.visibility = View.GONE
        }
        tvMsg.setGravity(gravity)
        tvCancel.setOnClickListener {
            dismiss()
            // Dismiss runs before the callback, and it runs even with no listener.
            onActionListener?.onCancel()
        }
        tvOk.setOnClickListener {
            // Without a listener the OK tap does nothing and the dialog stays open.
            onActionListener?.let {
                dismiss()
                it.onOk(this)
            }
        }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }
}
