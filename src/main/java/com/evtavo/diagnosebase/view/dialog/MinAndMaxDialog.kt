/*
 * Dialog that asks for a minimum and a maximum number, prefills them with the given values and
 * hands them to confirm. Both EditTexts share one InputFilter that drops any edit whose result
 * would not match strReg. Each field has a TextWatcher that parses the text and records whether it
 * is valid. Once both fields are valid, the watcher enables btnSure only when max is not below
 * min, and shows a toast otherwise. The watchers are attached before setText, so the prefill sets
 * the flags and the button state.
 */
package com.evtavo.diagnosebase.view.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.evtavo.diagnosebase.view.BaseDialog
import com.evtavo.tt.diagnosebases.R
import kotlin.text.Regex

class MinAndMaxDialog(context: Context, min: Double, max: Double, confirm: (min:Double, max:Double) -> Unit):BaseDialog(context) {
    private var isMinValid = false
    private var isMaxValid = false
    private val mMyFilter: Array<InputFilter>
    private var etMin: EditText
    private var etMax: EditText
    private var mContentView: View
    private var btnSure: Button
    private var maxValue:Double
    private var minValue:Double

    init {
        maxValue = max
        minValue = min
        mMyFilter = arrayOf(MyInputFilter())
        setTitle(R.string.diag_btn_set_max_min)
        mContentView = LayoutInflater.from(context).inflate(R.layout.diag_dialog_setting_max_min_value,null)
        etMin = mContentView.findViewById(R.id.edit_setMinValue)
        etMax = mContentView.findViewById(R.id.edit_setMaxValue)
        btnSure = findViewById<Button>(R.id.button_1)

        etMax.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // "-" and "." throw NumberFormatException and end up in catch. "12." parses as
                    // 12.0.
                    maxValue = etMax.text.toString().toDouble()
                    isMaxValid = true
                    if (isMinValid) {
                        // Example: with min 5, typing max 3 shows the toast and disables the
                        // button; max 5 enables it, since equal values pass.
                        if (maxValue < minValue) {
                            ToastUtils.showShort(R.string.diag_setting_max_need_above_min_)
                            btnSure.setEnabled(false)
                        } else {
                            btnSure.setEnabled(true)
                        }
                    }
                } catch (e: NumberFormatException) {
                    isMaxValid = false
                    btnSure.setEnabled(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        etMin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    minValue = etMin.text.toString().toDouble()
                    isMinValid = true
                    if (isMaxValid) {
                        // Same check as the max watcher, run when the min field changes.
                        if (maxValue < minValue) {
                            ToastUtils.showShort(R.string.diag_setting_max_need_above_min_)
                            btnSure.setEnabled(false)
                        } else {
                            btnSure.setEnabled(true)
                        }
                    }
                } catch (e: NumberFormatException) {
                    isMinValid = false
                    btnSure.setEnabled(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        etMax.setFilters(mMyFilter)
        etMin.setFilters(mMyFilter)

        // Sends the last values that parsed; a field that later failed to parse keeps its earlier
        // number.
        setAlphaOnClickListener(R.string.diag_common_confirm, true) {
            confirm(minValue, maxValue)
            dismiss()
        }
        setBetaOnClickListener(R.string.diag_cancel, true) {
            dismiss()
        }

        // The button starts disabled; the two setText calls below run the watchers, which enable
        // it when both values parse and max is at least min.
        btnSure.setEnabled(false)
        etMax.setText(maxValue.toString())
        etMin.setText(minValue.toString())
    }

    override fun initRootView() {
        super.initRootView()
        vb.message.visibility = View.GONE
    }

    override fun createContentView(): View {
        return mContentView
    }

    companion object {
        /**
         * Allows an optional minus sign, then 0 or up to seven digits with no leading zero, then
         * at most two decimals. "-12.34", "-", "7." match, while "01", "1.234" and "12345678" do
         * not.
         */
        private const val strReg = "^([1-9]\\d{0,6}|(-|-[1-9]\\d{0,6})|-?0)(\\.|\\.\\d{0,2})?$"
    }

    class MyInputFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // Builds the text as it would look after the edit. With dest "12.3", typing "4" gives
            // "12.34" and is kept; another "5" gives "12.345", so "" is returned and the typed
            // character is dropped.
            val sb = StringBuilder(dest)
            sb.replace(dstart, dend, source.subSequence(start, end).toString())
            val str = sb.toString()
            val mReg = Regex(strReg)
            return if (!mReg.matches(str)) {
                ""
            } else {
                source
            }
        }
    }
}
