/*
 * Shows a dialog with a preview image and an editable VIN, where confirming hands the trimmed text
 * to a listener only if it is exactly 17 characters long. Callers build it through create, which
 * stores the bitmap and VIN, then set a listener and call show. onCreateView reads those stored
 * values into the views and wires the buttons.
 */
package com.evtavo.vinscanner

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.evtavo.vinscanner.databinding.DialogEditVinBinding

/**
 * Lets the user correct a recognised VIN next to the picture it was read from; confirm hands a
 * 17-character VIN to the listener.
 */
class EditDialog : DialogFragment() {

    interface OnConfirmListener {
        fun onConfirm(vin: String)
    }

    private var bitmap: Bitmap? = null
    /**
     * Empty by default, so a dialog built without create opens with a blank field.
     */
    private var vin: String = ""
    private var onConfirmListener: OnConfirmListener? = null
    /**
     * Cleared in onDestroyView so the dialog does not hold views after they are destroyed.
     */
    private var binding: DialogEditVinBinding? = null

    fun setOnConfirmListener(listener: OnConfirmListener) {
        onConfirmListener = listener
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = DialogEditVinBinding.inflate(inflater, container, false)
        binding = vb
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bitmap?.let { vb.imgPreview.setImageBitmap(it) }
        vb.etVin.setText(vin)
        // Puts the cursor after the last character, so the user can edit from the end.
        vb.etVin.setSelection(vin.length)
        vb.btnCancel.setOnClickListener { dismiss() }
        vb.btnConfirm.setOnClickListener {
            // Trimming first means " 1HGCM82633A004352 " passes; a null text becomes empty and
            // fails the length check.
            val text = vb.etVin.text?.toString()?.trim() ?: ""
            if (text.length != VIN_LENGTH) {
                ToastUtils.showShort(R.string.please_enter_the_correct_vin)
                return@setOnClickListener
            }
            // With no listener set, confirm still dismisses the dialog but reports the VIN to no
            // one.
            onConfirmListener?.onConfirm(text)
            dismiss()
        }
        return vb.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val TAG = "EditDialog"
        private const val VIN_LENGTH = 17

        /**
         * A null bitmap leaves the preview as the layout defines it, since onCreateView only sets
         * a non-null image.
         */
        fun create(bitmap: Bitmap?, vin: String): EditDialog {
            val dialog = EditDialog()
            dialog.bitmap = bitmap
            dialog.vin = vin
            return dialog
        }
    }
}
