/*
 * Input dialog whose confirm and cancel buttons report back to the diagnosis through the listener
 * held by callBack.
 */
package com.evtavo.diagnosebase.basic

import android.content.Context

import com.evtavo.diagnosebase.view.CustomInputDialog

/**
 * The title, hint, both count limits, input type and bottom text go straight to CustomInputDialog,
 * and only callBack is kept.
 */
class DiagnoseUIDataBusinessCallBackCustomInputDialog(
    title: String?,
    hint: String?,
    maxCounNumber: Int,
    miniCounNumber: Int,
    inputeType: Int,
    botDeText: String?,
    private val callBack: DiagnoseUIDataBusinessCallBack,
    context: Context?
) :
    CustomInputDialog(
        context,
        title,
        hint,
        maxCounNumber,
        miniCounNumber,
        inputeType,
        botDeText
    ) {
    override fun yesOnClick(input: String) {
        // Confirm sends the input prefixed with "ff"; cancel sends "00" on the same command "76".
        val value = "ff$input"
        callBack.mListener.SendFeedbackMessage("76", value,
            3
        )
    }

    override fun noOnClick(input: String?) {
        callBack.mListener.SendFeedbackMessage("76", "00",
            3
        )
    }

}
