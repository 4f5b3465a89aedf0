/*
 * Shows a centered popup that asks for a device name and reports the result to an
 * OnDeviceNameInputActionListener. Chained setters only store the title, message, button labels,
 * hint resource and visibility flags in fields. onCreate reads those fields once to fill the
 * inflated layout, so every setter must be called before the popup is created. Cancel closes the
 * popup and notifies the listener. OK checks the entered text, shows a toast if it fails, and
 * otherwise passes the text to the listener and closes.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.utils.ToastUtil

class DeviceNameInputDialog(context: Context) : CenterPopupView(context) {

    private var title: String? = null
    private var msg: String? = null
    private var cancel: String? = null
    private var ok: String? = null
    /**
     * -1 means no hint was set; onCreate skips setHint while the value is still -1.
     */
    private var mHintTextId :Int= -1

    private var titleVisible = true
    private var msgVisible = true
    private var cancelVisible = true
    private var okVisible = true

    private var onActionListener: OnDeviceNameInputActionListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_device_name_input
    }

    fun setTitle(title: Int): DeviceNameInputDialog {
        this.title = context.getString(title)
        return this
    }

    fun setMsg(msg: Int): DeviceNameInputDialog {
        this.msg = context.getString(msg)
        return this
    }

    fun setMsg(msg: String): DeviceNameInputDialog {
        this.msg = msg
        return this
    }

    fun setCancel(cancel: Int): DeviceNameInputDialog {
        this.cancel = context.getString(cancel)
        return this
    }

    fun setOk(ok: Int): DeviceNameInputDialog {
        this.ok = context.getString(ok)
        return this
    }
    fun setHintText(hintTextId:Int): DeviceNameInputDialog {
        mHintTextId=hintTextId
        return this
    }

    fun setOnActionListener(onActionListener: OnDeviceNameInputActionListener): DeviceNameInputDialog {
        this.onActionListener = onActionListener
        return this
    }

    fun setTitleVisible(titleVisible: Boolean): DeviceNameInputDialog {
        this.titleVisible = titleVisible
        return this
    }

    fun setMsgVisible(msgVisible: Boolean): DeviceNameInputDialog {
        this.msgVisible = msgVisible
        return this
    }

    fun setCancelVisible(cancelVisible: Boolean): DeviceNameInputDialog {
        this.cancelVisible = cancelVisible
        return this
    }

    fun setOkVisible(okVisible: Boolean): DeviceNameInputDialog {
        this.okVisible = okVisible
        return this
    }

    /**
     * A visible view gets new text only when text is non-null, so a null keeps the layout's own
     * text. A hidden view is set to GONE so it takes no space. A visible view is never set back to
     * VISIBLE here.
     */
    private fun setView(textView: TextView, visible: Boolean, text: String?) {
        if (visible) {
            text?.let {
                textView.text = it
            }
        } else if (!visible) {
            textView.visibility = GONE
        }
    }

    override fun onCreate() {
        super.onCreate()

        val tvTitle = findViewById<TextView>(R.id.title)
        val etInput = findViewById<EditText>(R.id.et_input)
        val tvMsg = findViewById<TextView>(R.id.tv_tips)
        val tvCancel = findViewById<TextView>(R.id.cancel)
        val tvOk = findViewById<TextView>(R.id.ok)

        setView(tvTitle, titleVisible, title)
        setView(tvMsg, msgVisible, msg)
        setView(tvCancel, cancelVisible, cancel)
        setView(tvOk, okVisible, ok)

        if (mHintTextId!=-1){
            etInput.setHint(mHintTextId)
        }

        // The popup is dismissed before onCancel runs, so the listener is notified after the close
        // has started.
        tvCancel.setOnClickListener {
            dismiss()
            onActionListener?.onCancel()
        }

        tvOk.setOnClickListener {
            val inputText = etInput.text.toString()
            // Only lengths 1 to 11 pass. For example, "ABCDEFGHIJK" (11 chars) is accepted, while
            // "ABCDEFGHIJKL" (12 chars) or an empty field shows the naming-rule toast and keeps
            // the popup open.
            if(inputText == null || inputText.isEmpty() || inputText.length > 11  ){
                ToastUtil.show(context,com.evtavo.baseres.R.string.bt_device_name_rule)
                return@setOnClickListener
            }
            // If no listener was set, a valid tap neither reports the text nor dismisses, so the
            // popup stays open.
            onActionListener?.let {
                it.onOk(etInput.text.toString())
                dismiss()
            }
        }

        // Applies the default navigation bar color to the popup's host window.
        BaseScene.setDefaultNavigatorBarColor(context,hostWindow)
    }

}
