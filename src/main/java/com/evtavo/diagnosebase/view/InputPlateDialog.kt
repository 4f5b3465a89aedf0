/*
 * Dialog for entering a licence plate, using a plate keyboard plus an EditSpinner that offers
 * previously used plates. The plates are kept in SPUtils under "plate_list" as one Base64-encoded
 * list. onCreate loads that list, then builds the window, the views and the click handlers.
 * Confirm moves the entered plate to the front, saves the list and passes the plate to
 * confirmAction. Cancel and scan only invoke their callbacks. Back presses and outside touches are
 * ignored, and nothing here calls dismiss.
 */
package com.evtavo.diagnosebase.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.evtavo.diagnosebase.utils.base64DecodeList
import com.evtavo.diagnosebase.utils.base64EncodeList
import com.evtavo.diagnosebase.view.spinner.editspinner.EditSpinner
import com.evtavo.diagnosebase.view.spinner.editspinner.EditSpinnerAdapter
import com.evtavo.tt.diagnosebases.R
import java.io.IOException

class InputPlateDialog(context: Context,
                       var cancelAction: ((dialog: InputPlateDialog) -> Unit)? = null,
                       var confirmAction: ((dialog: InputPlateDialog, plate: String) -> Unit)? = null,
                       private var scanAction: ((dialog: InputPlateDialog) -> Unit)? = null
                       ) : Dialog(context) {

    private var mEditSpinner: EditSpinner? = null
    private var mEtPlate: EditText? = null
    /**
     * Ordered with the most recently confirmed plate first. This same list is passed to the
     * adapter and to setItems.
     */
    private var mPlateList: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diag_layout_dialog_input_plate)
        initWindow()
        initView()
        initListener()
    }

    private fun initView() {
        mEditSpinner = findViewById(R.id.editSpinner)
        mEtPlate = mEditSpinner?.getEditText()
        mEtPlate?.maxLines = 1
        // position indexes mPlateList; the emptiness check keeps a delete on an empty list from
        // indexing into it.
        mEditSpinner?.setOnDeleteListener { position ->
            if (mPlateList.isNotEmpty()) {
                deletePlate(mPlateList[position])
                updateVinSpinner()
            }
        }
        // The saved list must be loaded before the adapter is created from it.
        initPlateList()
        val adapter = EditSpinnerAdapter(mPlateList)
        mEditSpinner?.setAdapter(adapter)
        // LengthFilter drops any input past 8 characters.
        mEtPlate?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        PlateKeyBoardUtil(
            mEtPlate,
            findViewById(R.id.keyboard_view)
        )
        updateVinSpinner()
        setCanceledOnTouchOutside(false)
    }

    private fun initListener() {
        findViewById<View>(R.id.button_cancel).setOnClickListener {
            if (cancelAction != null) {
                cancelAction?.invoke(this)
            }
        }

        findViewById<View>(R.id.button_confirm).setOnClickListener {
            var plate = mEtPlate?.text.toString()
            if (TextUtils.isEmpty(plate)) {
                ToastUtils.showShort(
                    getContext().getString(
                        R.string.diag_not_empty,
                        getContext().getString(R.string.diag_print_license_plate_number_txt)
                    )
                )
                return@setOnClickListener
            } else if (!mPlateList.contains(plate)) {
                mPlateList.add(0, plate)
                try {
                    // If encoding throws an IOException, it is only printed, and the in-memory
                    // list keeps the new entry either way.
                    SPUtils.getInstance().put("plate_list", base64EncodeList(mPlateList))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                // Moves an existing plate to the front instead of duplicating it: with [A, B],
                // confirming B gives [B, A], and then confirming a new plate C gives [C, B, A].
                mPlateList.remove(plate)
                mPlateList.add(0, plate)
                try {
                    SPUtils.getInstance().put("plate_list", base64EncodeList(mPlateList))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // This runs even if saving failed, and the dialog stays open unless the callback
            // closes it.
            if (confirmAction != null) {
                confirmAction?.invoke(this, plate)
            }
        }
        findViewById<View>(R.id.image_scan_plate).setOnClickListener {
            if (scanAction != null) {
                scanAction?.invoke(this)
            }
        }

    }

    private fun updateVinSpinner() {
        // Pushes the current list to the spinner; this is called after a delete and once at setup.
        mEditSpinner?.setItems(mPlateList)
    }

    private fun deletePlate(s: String) {
        mPlateList.remove(s)
        try {
            SPUtils.getInstance().put("plate_list", base64EncodeList(mPlateList))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun initPlateList() {
        // An empty default means nothing has been saved yet. A decoding exception is printed and
        // leaves the list empty, since addAll runs only after decoding succeeds.
        val vinListString = SPUtils.getInstance().getString("plate_list", "")
        if (!TextUtils.isEmpty(vinListString)) {
            try {
                base64DecodeList(vinListString)?.let {
                    mPlateList.addAll(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initWindow() {
        window!!.apply {
            val params = attributes.apply {
                // The size is taken from the full screen dimensions; for example, a 1080 px wide
                // screen gives a width of 864 px.
                width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
                height = (ScreenUtils.getScreenHeight() * 0.87).toInt()
            }
            attributes = params
            setBackgroundDrawableResource(R.color.transparent)
        }
    }

    /**
     * Consuming the back key here means Dialog never starts tracking it, so back does not cancel
     * the dialog; all other keys keep their default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
