/*
 * Shows a bottom sheet with one action and a cancel button. newInstance puts the action label in
 * the arguments under "text", and initView copies it onto the action view. Tapping the action
 * calls the lambda passed to setOnItemSelectListener, and tapping cancel dismisses the sheet. The
 * lambda is lateinit, so it must be set before the user taps the action.
 */
package com.evtavo.thinkim.ui.dialog

import android.os.Bundle
import android.widget.TextView
import com.evtavo.thinkim.R

class FileBottomDialog : BaseBottomDialogFragment() {

    private lateinit var saveLocal: TextView
    private lateinit var cancel: TextView

    override fun getLayoutResId(): Int {
        return R.layout.dialog_bottom_file_layout
    }

    override fun initView() {
        cancel = rootView!!.findViewById(R.id.cancel)
        saveLocal = rootView!!.findViewById(R.id.tv_save_local)
        val bundle = arguments
        if (bundle != null) {
            // If the key is absent, the value is null and toString yields "null", which then
            // appears as the label.
            val text = bundle["text"].toString()
            saveLocal.text = text
        }

        cancel.setOnClickListener {
            dismiss()
        }
        saveLocal.setOnClickListener {
            // The sheet is not dismissed here, so closing it is left to the listener.
            listener()
        }
    }


    /**
     * Throws UninitializedPropertyAccessException on tap if setOnItemSelectListener was never
     * called.
     */
    private lateinit var listener: () -> Unit

    fun setOnItemSelectListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getHeight(): Int {
        return -2
    }

    companion object {
        fun newInstance(actionText: String): FileBottomDialog {
            val args = Bundle()
            val dialog = FileBottomDialog()
            args.putString("text", actionText)
            dialog.arguments = args
            return dialog
        }

        interface OnItemSelectListener {
            fun onSaveLocal()
        }
    }
}
