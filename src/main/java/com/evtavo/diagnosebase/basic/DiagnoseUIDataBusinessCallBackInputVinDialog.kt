/*
 * VIN input dialog that reports its outcome to the diagnosis. Confirm sends the text, cancel and
 * close send a cancel code, and the scan button only dismisses the dialog. A null context throws
 * when the dialog is built.
 */
package com.evtavo.diagnosebase.basic

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.evtavo.diagnosebase.view.InputVINDialog
import com.evtavo.tt.diagnosebases.R

/**
 * @description :输入对话框，将输入结果返回给诊断核心
 */
class DiagnoseUIDataBusinessCallBackInputVinDialog(
    title: String?,
    content: String?,
    private val callBack: DiagnoseUIDataBusinessCallBack,
    private val tempType: String,
    private val uiType: String,
    context: Context?,
    inputType: Int
) :
    InputVINDialog(context!!, title, content, inputType, true) {
    /**
     * Sends no reply and only closes the dialog.
     */
    override fun scanVIN() {
        dismissDiaglog()
    }

    override fun yesOnClick(input: String) {
        // An empty or null entry keeps the dialog open and sends nothing back.
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showLong(R.string.diag_dialog_input_no_null)
        } else {
            // The dialog closes before the reply is sent.
            dismissDiaglog()
            var s = input
            // With input masking on, a leading "1" marks the reply as a confirmed entry.
            if (callBack.mInputAfterMask) s = "1$input"
            val mListener = callBack.mListener
            mListener?.SendFeedbackMessage(tempType, s, 3)
        }
    }

    override fun noOnClick() {
        dismissDiaglog()

        // For example, with masking on and ui type "100" the reply is "00", while ui type "220"
        // sends "-1" either way.
        var s = "0"
        // Cancel sends "0", or "00" when masking is on; ui type "220" overrides both with "-1".
        if (callBack.mInputAfterMask) s += "0"

        // UI类型为220时，取消返回-1
        if (uiType == "220") s = "-1"
        callBack.mListener.SendFeedbackMessage(tempType, s, 3)
    }

    override fun onCloseClick() {
        // Closing the dialog is answered exactly like cancel.
        noOnClick()
    }
}
