/*
 * Shows a screen with a VIN field typed through an on-screen keyboard and a column of dropdown
 * rows built from a BasicChannelSelectBean passed in the bundle. User actions are sent to
 * DiagnoseCreate.sendEventData2DiagSoft as numeric event codes with byte payloads. initView binds
 * the layout and wires the scan button and keyboard, and it must run before initData because
 * refreshUi uses vb. initData reads the bundle and calls refreshUi, which rebuilds the dynamic
 * rows and the bottom bar. Back presses, dropdown selections and bottom-bar clicks each send their
 * own code.
 */
package com.evtavo.diagnosebase.ui.multi

import android.os.Bundle
import android.text.InputFilter
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.renvenix.diagnosemodule.bean.BasicChannelSelectBean
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.utils.isLetterDigit
import com.evtavo.diagnosebase.utils.InputFilterChar
import com.evtavo.diagnosebase.utils.extend.caseNullable
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.diagnosebase.utils.extend.refreshBottomBar
import com.evtavo.diagnosebase.view.InputDropdownEditText
import com.evtavo.diagnosebase.view.KeyboardUtil
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentChannelWindowsBinding
import java.nio.charset.Charset

class ChannelWindowsFragment : BaseScene() {

    private var title: String = ""
    private var dataBean: BasicChannelSelectBean = BasicChannelSelectBean()
    private lateinit var vb: DiagFragmentChannelWindowsBinding
    private lateinit var toolbar: ITitleBarInterface
    /**
     * Collects every dropdown field that refreshUi creates, one for each strChoice entry.
     */
    private val editTexts = arrayListOf<InputDropdownEditText>()
    private lateinit var keyBoardUtil: KeyboardUtil
    override fun getLayoutId(): Int = com.evtavo.tt.diagnosebases.R.layout.diag_fragment_channel_windows


    override fun initView() {
        vb = DiagFragmentChannelWindowsBinding.bind(requireView())
        // The `!!` requires initBottomBar to return a toolbar here, otherwise initView throws.
        toolbar = initBottomBar()!!
        vb.apply {
            scanButton.setOnClickListener {
                //点击扫描
                val vinStr: String = vinEditText.text.toString()
                // If isLetterDigit returns false, the click ends here and nothing is sent.
                if (!vinStr.isLetterDigit()) {
                    return@setOnClickListener
                }
                // Encoding errors are caught and printed so a scan press cannot crash the scene,
                // and the VIN's UTF-8 bytes are sent under code 41216.
                try {
                    val valid: ByteArray =
                        vinStr.toByteArray(Charset.forName("UTF-8"))
                    DiagnoseCreate.sendEventData2DiagSoft(41216, valid)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            keyBoardUtil = KeyboardUtil(vinEditText, keyboardView, false)
            // The keyboard stays visible only while the VIN field has focus, and a click on the
            // field shows it again after a back press has hidden it.
            vinEditText.setOnFocusChangeListener { _, b ->
                if (b) {
                    keyboardView.visibility = View.VISIBLE
                } else {
                    keyboardView.visibility = View.GONE
                }
            }
            vinEditText.setOnClickListener {
                keyboardView.visibility = View.VISIBLE
            }
            val filterChar =
                InputFilterChar(requireActivity(), 17, "")
            vinEditText.filters = arrayOf<InputFilter>(filterChar)
        }

    }

    override fun initData(bundle: Bundle?) {
        bundle?.run {
            title = getString("Title", "")
            // A missing or wrongly typed "data" entry falls back to a default bean, so refreshUi
            // still runs.
            dataBean = getSerializable("data").caseNullable<BasicChannelSelectBean>()
                ?: BasicChannelSelectBean()
            refreshUi()
        }
    }

    private fun refreshUi() {
        // Keeps the first two children of bodyLayout and drops everything after them, so each call
        // rebuilds the rows instead of stacking new ones under the old.
        vb.bodyLayout.removeViews(2, vb.bodyLayout.childCount - 2)
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val mar = ConvertUtils.dp2px(10f)
        layoutParams.topMargin = mar
        layoutParams.bottomMargin = mar
        val dm: DisplayMetrics = resources.displayMetrics
        // Half the screen width is used as the minimum field width, for example 540 px on a 1080
        // px wide screen.
        val perWidth = dm.widthPixels / 2

        vb.apply {
            vinEditText.setText(dataBean.vin)
            vinEditText.setMinWidth(perWidth)
            scanButton.isEnabled = dataBean.scanEnable
        }
        val strChoice = dataBean.strChoice
        val inflater = LayoutInflater.from(requireActivity())
        for (index in 0 until strChoice.size) {
            val data = strChoice[index]
            val view =
                inflater.inflate(com.evtavo.tt.diagnosebases.R.layout.diag_layout_dropdown_edit_left_text, null)
            val textView = view.findViewById<TextView>(com.evtavo.tt.diagnosebases.R.id.title_Text)
            textView.text = data.title
            val editText: InputDropdownEditText =
                view.findViewById(com.evtavo.tt.diagnosebases.R.id.dropdown_editText)
            editText.isEnabled = false
            editText.setDropdownListItemBg(com.evtavo.tt.diagnosebases.R.color.light_gray)
            editText.setMinWidth(perWidth)
            editText.setList(data.lists)
            // The row index is stored as the tag and read back in the listener to build that row's
            // event code.
            editText.tag = index
            // selectIndex must be a valid position in data.lists, or this lookup throws.
            editText.setText(data.lists[data.selectIndex])
            editTexts.add(editText)
            editText.setItemSelectOnListener { _, v, arg2, _ ->
                val valid = ByteArray(2)
                val indexText = v.tag as Int
                // The selected position is split into a high byte and a low byte, so 300 becomes
                // [1, 44], and values above 65535 lose their upper bits; row 2 sends code 41474.
                valid[0] = ((arg2 shr 8).toByte())
                valid[1] = ((arg2).toByte())
                DiagnoseCreate.sendEventData2DiagSoft(indexText + 41472, valid)
            }
            vb.bodyLayout.addView(view, layoutParams)
        }
        val view = View(requireActivity())
        // Appends a blank view of 20 by 200 pixels after the dropdown rows.
        vb.bodyLayout.addView(view, 20, 200)

        val arrButton = dataBean.arrButton
        refreshBottomBar(arrButton)
    }

    override fun onKeyBack(): Boolean {
        // While the custom keyboard is showing, a back press only hides it and is consumed.
        if (vb.keyboardView.visibility == View.VISIBLE) {
            vb.keyboardView.visibility = View.GONE
            return true
        }
        // Otherwise code -1 is sent with an empty payload before the normal back handling runs.
        DiagnoseCreate.sendEventData2DiagSoft(-1, byteArrayOf())
        return super.onKeyBack()
    }

    override fun onDiagItemClick(title: String?, cmd: String?) {
        // A null cmd counts as 0, so code 40960 is sent, and the scene is then popped.
        val c = if (cmd != null) { cmd.toInt() } else {0}
        DiagnoseCreate.sendEventData2DiagSoft(c + 40960, byteArrayOf())
        requireNavigationScene().pop()
    }

}
