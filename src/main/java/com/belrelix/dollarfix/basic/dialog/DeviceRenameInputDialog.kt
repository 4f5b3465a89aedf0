/*
 * Shows a centered popup that asks for a new device name and hands it to callback. Cancel only
 * dismisses, and callback is never run in that case. OK rejects empty input with a toast and
 * otherwise dismisses, then passes the text on. Unlike the name-input dialog, there is no upper
 * length limit.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.utils.ToastUtil

class DeviceRenameInputDialog(context: Context,val callback: (String) -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rename_input
    }

    override fun onCreate() {
        super.onCreate()

        val etInput = findViewById<EditText>(R.id.et_input)
        val tvCancel = findViewById<TextView>(R.id.cancel)
        val tvOk = findViewById<TextView>(R.id.ok)

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvOk.setOnClickListener {
            val inputText = etInput.text.toString()
            // Only the empty string is rejected, and the text is not trimmed. For example, a
            // single space " " passes and reaches callback.
            if(inputText == null || inputText.isEmpty() ||  inputText.length < 1  ){
                ToastUtil.show(context,com.evtavo.baseres.R.string.device_rename_tipe)
                return@setOnClickListener
            }
                // Dismiss runs before callback, so the callback works after the popup has started
                // closing.
                dismiss()
                callback.invoke(inputText)
        }

        BaseScene.setDefaultNavigatorBarColor(context,hostWindow)
    }

}
