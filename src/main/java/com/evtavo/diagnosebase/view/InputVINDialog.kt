/*
 * A bottom-anchored dialog for typing either a 17-character VIN or a hex string of up to 500
 * characters, with a dropdown of past VINs kept in shared preferences under "vin_list" as a
 * base64-encoded list. The secondary constructor stores title, msg and dataType, then runs
 * initView, which wires the spinner, length filter, both keyboards and their listeners. Every
 * confirm path (OK key, KEYCODE_DONE, the alpha button) goes through clickConfirm, which records
 * new valid VINs and then calls yesOnClick. The cancel paths call noOnClick and then
 * dismissDiaglog; subclasses supply the four abstract callbacks.
 */
package com.evtavo.diagnosebase.view

import android.content.Context
import android.content.res.Configuration
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.evtavo.diagnosebase.utils.base64DecodeList
import com.evtavo.diagnosebase.utils.base64EncodeList
import com.evtavo.diagnosebase.utils.isVINLetter
import com.evtavo.diagnosebase.view.spinner.editspinner.EditSpinner
import com.evtavo.diagnosebase.view.spinner.editspinner.EditSpinnerAdapter
import com.evtavo.diagnosebase.view.widgets.SpecialKeyboardView
import com.evtavo.diagnosebase.view.widgets.keyboard.KeyTag
import com.evtavo.diagnosebase.view.widgets.keyboard.VinInput
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.R.id as ViewId
import java.io.IOException
import java.util.Locale

abstract class InputVINDialog : BaseDialog {
    /**
     * Read by showDialog to decide which buttons to add; bShowScanBTN is overwritten to false
     * there, whatever the setter set.
     */
    private var isShowConfirmBtn = true
    private var bShowCancleBTN = true
    private var bShowScanBTN  = true
    var dataType: Int = INPUT_VIN_NOT_IN_DIAGNOSE
        private set
    var msg: String? = null
        private set
    /**
     * Chooses this class's window layout in onStart and enables the rebuild in onConfigChange.
     */
    var isResetDialogSize = false

    constructor(context: Context) : super(context) {}

    fun setbShowScanBTN(bShowScanBTN: Boolean) {
        this.bShowScanBTN = bShowScanBTN
    }

    fun setbShowCancleBTN(bShowCancleBTN: Boolean) {
        this.bShowCancleBTN = bShowCancleBTN
    }

    fun setShowConfirmBtn(showConfirmBtn: Boolean) {
        isShowConfirmBtn = showConfirmBtn
    }

    fun getShowCancelBTN(): Boolean {
        return bShowCancleBTN
    }

    fun getShowScanBTN(): Boolean {
        return bShowScanBTN
    }

    // 该接口并未区分VIN和普通hex输入，仅VIN需要显示历史输入记录
    @JvmOverloads
    constructor(
        context: Context,
        title: String?,
        msg: String? = "",
        dataType: Int = 0,
        isResetDialogSize: Boolean = false
    ) : this(context) {
        LogUtils.dTag(TAG, "构造")
        this.title = title
        this.msg = msg
        this.dataType = dataType
        this.isResetDialogSize = isResetDialogSize
        // rootView must already be non-null here, or the !! inside initView throws.
        this.initView()
    }

    override fun onStart() {
        // With isResetDialogSize set, the window uses the bottom, full-width layout below;
        // otherwise it uses the base class's layout.
        if (isResetDialogSize) {
            initWindow()
        } else {
            super.initWindow()
        }
    }

    override fun initRootView() {
        rootView =
            LayoutInflater.from(mContext).inflate(R.layout.diag_layout_dialog_input_vin, null)
        super.setContentView(
            rootView!!,
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun initWindow() {
        val params = window!!.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The background is made transparent so that only the inflated layout's own drawables show
        // at the bottom of the screen.
        window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window!!.attributes = params
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun createContentView(): View? {
        // Returns null because the content is set directly in initRootView through setContentView.
        return null
    }

    private var rootView: View? = null
    private var image_scan_vin: ImageView? = null
    private var mEditSpinner: EditSpinner? = null
    private var edit_vin_input: EditText? = null
    private var view_input_keyboard: ScrollView? = null
    /**
     * Holds the VIN history, newest first because clickConfirm inserts at index 0; this same list
     * is passed to the adapter and to setItems.
     */
    private val m_VinList: MutableList<String> = java.util.ArrayList()
    private fun initView() {
        mEditSpinner = rootView?.findViewById<EditSpinner>(ViewId.et_vin_input)
        val tv_msg = rootView?.findViewById<TextView>(ViewId.sub_message)
        tv_msg?.text = msg
        edit_vin_input = mEditSpinner?.editText
        edit_vin_input?.maxLines = 1
        // The position indexes m_VinList directly; only emptiness is checked, not range.
        mEditSpinner?.setOnDeleteListener { position ->
            if (m_VinList.isNotEmpty()) {
                deleteVinCode(m_VinList[position])
                updateVinSpinner()
            }
        }
        mEditSpinner?.setAdapter(EditSpinnerAdapter(m_VinList))
        // Hex mode gets a 500-character cap and no history arrow; VIN modes load the history and
        // cap input at 17, the VIN length.
        if (dataType == INPUT_HEX_IN_DIAGNOSE) {
            edit_vin_input?.filters = arrayOf<InputFilter?>(InputFilter.LengthFilter(500))
            mEditSpinner?.setArrowGone()
        } else {
            initVINList()
            edit_vin_input?.filters = arrayOf<InputFilter?>(InputFilter.LengthFilter(17))
        }
        view_input_keyboard = this.rootView!!.findViewById<ScrollView>(ViewId.view_input_keyboard)
        view_input_keyboard?.visibility = View.VISIBLE
        keyboardUtil = KeyboardUtil(edit_vin_input, rootView, dataType == INPUT_HEX_IN_DIAGNOSE)
        updateVinSpinner()
        initListener()
    }

    private var keyboardUtil: KeyboardUtil? = null

    private fun updateVinSpinner() {
        mEditSpinner?.setItems(m_VinList)
    }

    private fun initListener() {
        image_scan_vin?.setOnClickListener {
            scanVIN()
        }
        rootView?.findViewById<ImageView>(ViewId.iv_exit_diagnose)?.setOnClickListener {
            onCloseClick()
            dismissDiaglog()
        }
        // Two keyboards drive the same actions: on this VinInput keyboard, OK confirms and SKIP
        // cancels and closes, and all other tags are ignored here.
        rootView?.findViewById<SpecialKeyboardView>(ViewId.special_key_board)?.let {
            it.setKeyboard(VinInput)
            edit_vin_input?.let { it1 -> it.bindEditText(it1) }
            it.setKeyPressListener { it ->
                when (it.tag) {
                    KeyTag.OK -> clickConfirm()
                    KeyTag.SKIP -> {
                        noOnClick()
                        dismissDiaglog()
                    }

                    else -> {}
                }
            }
        }
        // The KeyboardUtil keyboard maps KEYCODE_DONE to confirm and KEYCODE_CANCEL to
        // cancel-and-close; every other callback is a no-op.
        keyboardUtil?.setKeyPressListener(object : KeyboardView.OnKeyboardActionListener {
            override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                when (primaryCode) {
                    Keyboard.KEYCODE_DONE -> clickConfirm()
                    Keyboard.KEYCODE_CANCEL -> {
                        noOnClick()
                        dismissDiaglog()
                    }

                    else -> {}
                }
            }

            override fun onPress(primaryCode: Int) {}
            override fun onRelease(primaryCode: Int) {}
            override fun onText(text: CharSequence?) {}
            override fun swipeLeft() {}
            override fun swipeRight() {}
            override fun swipeDown() {}
            override fun swipeUp() {}
        })
    }

    abstract fun onCloseClick()

    /**
     * 扫描VIN, 提供给外部调用
     */
    abstract fun scanVIN()

    /**
     * 点击确定, 提供给外部调用
     */
    abstract fun yesOnClick(input: String)

    /**
     * 点击取消, 提供给外部调用
     */
    abstract fun noOnClick()

    private fun deleteVinCode(vinCode: String) {
        // Removes only the first equal entry, then rewrites the whole list; if saving throws
        // IOException, the in-memory list stays changed and the error is only printed.
        m_VinList.remove(vinCode)
        try {
            SPUtils.getInstance().put("vin_list", base64EncodeList(m_VinList))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    //加载历史VIN记录
    private fun initVINList() {
        // Clearing first keeps a reload on a configuration change from duplicating entries; an
        // empty stored string, a decode failure or a null result all leave the list empty.
        m_VinList.clear()
        val savedVinList = SPUtils.getInstance().getString("vin_list", "")
        if (!TextUtils.isEmpty(savedVinList)) {
            try {
                val tmpList = base64DecodeList(savedVinList)
                tmpList?.let { m_VinList.addAll(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun clickConfirm() {
        // Input is uppercased before checking, e.g. "1hgcm82633a004352" becomes
        // "1HGCM82633A004352", so history entries differ only by real content.
        val vinCode: String = edit_vin_input?.text.toString().uppercase(Locale.getDefault())
        if (dataType != INPUT_HEX_IN_DIAGNOSE) {
            // A new entry is saved only if it passes isVINLetter and is not already in the list;
            // yesOnClick below still receives invalid input.
            if (vinCode.isVINLetter() && !m_VinList.contains(vinCode)) {
                m_VinList.add(0, vinCode)
                SPUtils.getInstance().put("vin_list", base64EncodeList(m_VinList))
            }
        }
        yesOnClick(vinCode)
    }

    @JvmOverloads
    fun showDialog(autoDismiss: Boolean, @StringRes resID: Int = R.string.diag_skip) {
        showDialog(autoDismiss, StringUtils.getString(resID))
    }

    //修改取消按钮名字
    fun showDialog(autoDismiss: Boolean, betaText: String) {
        // autoDismiss is passed through to the base class's button handlers unchanged.
        if(isShowConfirmBtn) {
            setAlphaOnClickListener(R.string.diag_sure, autoDismiss) { clickConfirm() }
        }
        if(bShowCancleBTN) {
            setBetaOnClickListener(betaText, autoDismiss) {
                noOnClick()
                dismissDiaglog()
            }
        }
        // 扫描按钮始终隐藏
        bShowScanBTN = false
        (image_scan_vin?.parent)?.let {(it as View).visibility = if(bShowScanBTN) View.VISIBLE else View.GONE }
        // Taps outside the dialog do not close it, so it closes only through the buttons or keys.
        setCanceledOnTouchOutside(false)
        show()
    }

    override fun dismiss() {
        // After super.dismiss, noOnClick runs only if the dialog still reports showing.
        super.dismiss()
        if (isShowing) {
            noOnClick()
        }
    }

    //close windows
    fun dismissDiaglog() {
        // Goes straight to the base dismiss, so the cancel paths that already called noOnClick
        // don't pass through the override above.
        super.dismiss()
    }

    override fun onConfigChange(newConfig: Configuration) {
        // Only resizable dialogs rebuild: initView rebinds views and listeners, replaces
        // KeyboardUtil and reloads the history.
        if(isResetDialogSize) {
            setDialogSize()
            initView()
        }
    }

    fun setDefaultValue(defaultValue: String?) {
        // Null or empty values are ignored; this has effect only after initView has set
        // edit_vin_input.
        if (edit_vin_input != null && !TextUtils.isEmpty(defaultValue))
            edit_vin_input?.setText(defaultValue)
    }

    companion object {
        private const val TAG = "InputVINDialog"

        /**
         * Only INPUT_HEX_IN_DIAGNOSE changes behaviour in this class; the other two values both
         * select VIN mode with history.
         */
        var INPUT_VIN_NOT_IN_DIAGNOSE: Int = 0
        var INPUT_VIN_IN_DIAGNOSE:Int = 1
        var INPUT_HEX_IN_DIAGNOSE:Int = 2;
    }
}
