/*
 * Click handler for an input dialog. It escapes the typed text, sends it to the diagnosis under
 * tempType, and sets the dialog's mShowing field through reflection.
 */
package com.evtavo.diagnosebase.basic

import android.content.DialogInterface

import com.evtavo.diagnosebase.view.ClearEditText

/**
 * 利用dialog反射机制控制对话框关闭
 * @description :Anonymous inner class DialogInterface.OnClickListener
 */
class DiagnoseUIDataBusinessCallBackInputConfirmListener(
    private val inputServer: ClearEditText,
    private val callBack: DiagnoseUIDataBusinessCallBack,
    private val tempType: String
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val str = inputServer.text.toString() //录入的数据
        // Backslashes are doubled before sending, so "a\b" goes out as "a\\b".
        val temp = str.replace("\\","\\\\")
        try {
            //利用反射，获取dialog的默认采用点击按钮销毁dialog的方法的字段，
            val field = dialog.javaClass.superclass.getDeclaredField("mShowing")
            var s = temp
            // With input masking on, a leading "1" is added to the text.
            if (callBack.mInputAfterMask) s = "1$temp"
            callBack.mListener.SendFeedbackMessage(tempType, s, 3)
            //将mShowing变量设为true，点击按钮后对话框关闭
            field.isAccessible = true
            // Setting mShowing to true makes the dialog treat itself as still shown, so the button
            // click does not dismiss it.
            field[dialog] = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
