/*
 * Shows a list of diagnostic inputs, each either a free-text EditText or a MaterialSpinner, above
 * a bottom toolbar, and sends what the user entered back as byte messages through DiagnoseCreate.
 * initData reads the models and the mode from the bundle, adds or refreshes the toolbar, and sets
 * up or reuses the list adapter. Binding writes every edit and spinner pick into the model's
 * prefix. Toolbar buttons, the back key and spinner picks in type 2920 then read the
 * RecyclerView's current models and pack all prefixes into a buffer sent with code 84 or 93.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvenix.diagnosemodule.bean.BasicButtonBean
import com.renvenix.diagnosemodule.bean.BasicInputBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.utils.getDiagnoseBottomBtn
import com.evtavo.diagnosebase.utils.conversion.LanChaset
import com.evtavo.diagnosebase.view.spinner.materialspinner.MaterialSpinner
import com.evtavo.tt.diagnosebases.R
import com.evtavo.toolbar.bar.getCustomBottomBtn

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class MulitInputFragment : BaseScene() {

    internal var mRecyclerView: RecyclerView? = null
    private var btnContent: LinearLayout? = null
    /**
     * Set as btnContent's tag once a toolbar has been added, so later calls to initData refresh
     * that toolbar instead of adding a second one.
     */
    private var viewTag = "viewTag"

    override fun initView() {
        mRecyclerView = findViewById(R.id.recycler_view)
        btnContent = findViewById(R.id.sub_btn_layout)
    }

    /**
     * "2920" switches to the mode with caller-supplied buttons, code 93 messages and live spinner
     * reports; any other value gives the Cancel/Sure form answered with code 84.
     */
    var ui_type = ""
    private var btndata: ArrayList<BasicButtonBean>? = null
    /**
     * Values for byte 1 of the code 93 buffer: 0 marks a toolbar button, 1 marks a spinner pick.
     */
    private var OnClick_Type_btn: Int = 0
    internal val OnClick_Type_CombItem: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_bottom_btn_recycleview
    }


    override fun initData(bundle: Bundle?) {
        bundle?.apply {
            // The bundle must carry InputData; combo items are numbered before the list is shown
            // so that spinner picks can report their iposCombSN.
            val listRetData = getSerializable("InputData") as ArrayList<BasicInputBean>
            doSthForShowData(listRetData)
            val title = getString("Title", "")
            ui_type = getString("type", "")

            if (ui_type == "2920") {
                btndata = getSerializable("BtnData") as ArrayList<BasicButtonBean>
                // In 2920 mode the bar is refreshed only if it is already tagged and btnContent
                // has more than one child; otherwise a new bar is built from BtnData and added.
                if (btnContent!!.childCount > 1 && btnContent?.tag != null) {
                    DiagnoseCreate.BottomBar()?.refresh(btndata!!.getDiagnoseBottomBtn())
                } else {
                    btnContent?.tag = viewTag
                    btnContent?.addView(DiagnoseCreate.BottomBar()
                        ?.initBottomToolBar(btndata!!.getDiagnoseBottomBtn(), this@MulitInputFragment, true))
                }
            } else {
                // Outside 2920 mode the tag alone decides: the first call adds a Cancel/Sure bar
                // and later calls only refresh its buttons.
                if (btnContent?.tag == null) {
                    btnContent?.tag = viewTag
                    btnContent?.addView(DiagnoseCreate.BottomBar()?.initBottomToolBar(
                        getCustomBottomBtn(
                            arrayOf(
                                getString(R.string.diag_cancel),
                                getString(
                                    R.string.diag_sure
                                )
                            )
                        ), this@MulitInputFragment, true)
                    )
                } else {
                    DiagnoseCreate.BottomBar()?.refresh(
                        getCustomBottomBtn(
                            arrayOf(
                                getString(R.string.diag_cancel),
                                getString(
                                    R.string.diag_sure
                                )
                            )
                        )
                    )
                }
            }
            DiagnoseCreate.BottomBar()?.apply {
                setTitle(title)
            }
            mRecyclerView?.let { recyclerview ->
                if (recyclerview.adapter != null) {
                    mRecyclerView!!.models = listRetData
                    mRecyclerView!!.scrollToPosition(DiagnoseConstants.MulitInputSelection)
                    return
                }
            }

            // The first call builds the adapter with one row type. Each row's onBind hides both
            // widgets and then shows only the one matching inputType.
            mRecyclerView!!.linear().setup {
                addType<BasicInputBean>(R.layout.diag_item_mulit_list)

                onBind {
                    val model = getModel<BasicInputBean>()
                    findView<TextView>(R.id.title).text = model.title
                    // Both widgets are hidden first because recycled rows may still show the
                    // widget of a different input type.
                    findView<EditText>(R.id.clear_text).visibility = View.GONE
                    findView<MaterialSpinner>(R.id.spinner).visibility = View.GONE
                    if (model.inputType == "0") {
                        findView<EditText>(R.id.clear_text).apply {
                            visibility = View.VISIBLE
                            isEnabled = model.canEdit
                            // The recycled view's watcher (kept in its tag) belongs to the model it
                            // was bound to before, so it is removed before the text is set.
                            removeTextChangedListener(tag as? TextWatcher)
                            // Type 2920 and fields the user has already edited show prefix as real
                            // text. Otherwise the device prefix is only a hint behind an empty
                            // field, so an untouched field keeps its prefix value.
                            if (ui_type == "2920" || model.isEditBeSet) {
                                setText(model.prefix)
                            } else {
                                setText("")
                                hint = model.prefix
                            }
                            // One watcher per bind, for this model only.
                            addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                }

                                override fun afterTextChanged(s: Editable?) {
                                    model.prefix = s.toString()
                                    model.isEditBeSet = true

                                }

                            }.also { tag = it })
                        }
                    } else {
                        findView<MaterialSpinner>(R.id.spinner).apply {
                            visibility = View.VISIBLE
                            isEnabled = model.canEdit
                            setText(model.prefix)
                            // A spinner with no choices but a preset prefix gets that prefix as
                            // its only choice, so it can still be shown as selected.
                            if (model.choiceData.isEmpty() && model.prefix.isNotEmpty()) {
                                model.choiceData.add(model.prefix)
                            }
                            setItems(model.choiceData)
                            // For example prefix "A" with choices [A, B] selects A. An empty
                            // prefix leaves the text blank whatever the choices are.
                            if (model.prefix.isNotEmpty() && model.choiceData.isNotEmpty()) {
                                setSelectedItem(model.prefix)
                            } else if (model.prefix.isNotEmpty()) {
                                setText(model.prefix)
                            } else {
                                setText("")
                            }
                            // Every pick updates the model. In 2920 mode it is also sent at once
                            // as a combo event identified by the row's iposCombSN.
                            setOnItemSelectedListener { _, _, _, item ->

                                model.prefix = item as String?
                                if (ui_type == "2920") {
                                    OnClickType(
                                        model.iposCombSN,
                                        OnClick_Type_CombItem,
                                        mRecyclerView?.models as ArrayList<BasicInputBean>
                                    )
                                }
                            }
                        }
                    }

                }
            }.models = listRetData
        }
    }

    // Combo-box items (inputType != "0") get consecutive sequence numbers
    private fun doSthForShowData(datas: ArrayList<BasicInputBean>) {
        // For example inputTypes ["0","1","0","2"] give iposCombSN 0 to the second item and 1 to
        // the fourth; text items keep their previous value.
        var index = 0
        for (i in datas.indices) {
            if (datas[i].inputType != "0") {
                datas[i].iposCombSN = index++
            }
        }
    }

    override fun onItemClick(title: String, index: Int) {
        super.onItemClick(title, index)
        // Buttons are told apart by their localized labels. Cancel sends code 84 with a single
        // zero byte and sends no field values.
        when (title) {
            getString(R.string.diag_sure) -> yesOnClick(mRecyclerView?.models as ArrayList<BasicInputBean>)
            getString(R.string.diag_cancel) -> DiagnoseCreate.sendDiagnoseByteMessage(
                "84",
                ByteArray(1) { 0x00 }
            )
        }
    }


    override fun onDiagItemClick(title: String?, cmd: String?) {
        // cmd must be the button id as a decimal integer string. It is sent as a button event
        // (byte 1 = 0) with every current field value.
        OnClickType(Integer.parseInt(cmd!!), OnClick_Type_btn, mRecyclerView?.models as ArrayList<BasicInputBean>)
    }


    internal fun OnClickType(btnID: Int, retDataType: Int, listRetdata: ArrayList<BasicInputBean>) {
        // Code 93 buffer layout: info_type 0, event type, id, field count, then the payload length
        // as two big-endian bytes, then each prefix encoded and followed by a 0 byte.
        val buflen: Int
        val retNum = listRetdata.size
        val encode = LanChaset.getCurrSysChaset()
        var temInt = 0

        // Each field adds its encoded length plus one for its terminator. A field that fails to
        // encode, for example a null prefix, counts as 1, a lone terminator.
        for (i in 0 until retNum) {
            temInt += try {
                listRetdata[i].prefix!!.toByteArray(
                    Charset.forName(encode)
                ).size + 1
            } catch (e: Exception) {
                e.printStackTrace()
                1
            }
        }
        // For example prefixes "AB" and "" in a one-byte charset give temInt 3 + 1 = 4 and buflen
        // 10: [0, type, id, 2, 0, 4, 'A', 'B', 0, 0].
        buflen = 1 + 1 + 1 + 1 + 1 + 1 + temInt

        val bufdata = ByteArray(buflen)
        var pos = 0
        bufdata[pos++] = 0//info_type
        bufdata[pos++] = (if (retDataType == OnClick_Type_btn) 0 else 1).toByte()//btn_type 0按钮 1组合框
        // Only the low 8 bits of the id and of the count are kept, so id 300 goes out as 44.
        bufdata[pos++] = btnID.toByte()
        bufdata[pos++] = (retNum and 0xFF).toByte()
        bufdata[pos++] = (temInt shr 8 and 0xFF).toByte()
        bufdata[pos++] = (temInt and 0xFF).toByte()

        var bytetemp: ByteArray
        var bufsize: Int
        for (i in 0 until retNum) {
            bufsize = 0
            if (listRetdata[i] != null) {
                try {
                    bytetemp = listRetdata[i].prefix!!.toByteArray(
                        Charset.forName(encode)
                    )
                    bufsize = bytetemp.size
                    // The second pass must encode with the same charset as the first pass so that
                    // each copy fits the space counted for it.
                    System.arraycopy(bytetemp, 0, bufdata, pos, bufsize)
                } catch (e: Exception) {
                    e.printStackTrace()
                    bufsize = 0
                }

            }
            // The terminator is written even when encoding failed, so the written length matches
            // the one sent in the header.
            bufdata[pos + bufsize] = 0
            pos += bufsize + 1
        }
        DiagnoseCreate.sendDiagnoseByteMessage("93", bufdata)
    }


    private fun yesOnClick(listRetdata: ArrayList<BasicInputBean>) {
        // Code 84 buffer layout: info_type 1, field count, payload length as two big-endian bytes,
        // then each prefix followed by a 0 byte.
        val buflen: Int
        val retNum = listRetdata.size
        val encode: String = LanChaset.getCurrSysChaset()
        var temInt = 0

        for (i in 0 until retNum) {
            temInt += try {
                listRetdata[i].prefix!!.toByteArray(
                    Charset.forName(encode)
                ).size + 1
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                1
            }
        }
        // For example prefixes "12" and "x" give temInt 3 + 2 = 5 and buflen 9: [1, 2, 0, 5, '1',
        // '2', 0, 'x', 0].
        buflen = 1 + 1 + 2 + temInt

        val bufdata = ByteArray(buflen)
        var pos = 0
        bufdata[pos++] = 1//info_type 0按钮 1组合框
        bufdata[pos++] = (retNum and 0xFF).toByte()
        bufdata[pos++] = (temInt shr 8 and 0xFF).toByte()
        bufdata[pos++] = (temInt and 0xFF).toByte()

        var bytetemp: ByteArray
        var bufsize: Int
        for (i in 0 until retNum) {
            bufsize = 0
            // A null prefix contributes only its 0 terminator.
            if (listRetdata[i].prefix != null) {
                try {
                    bytetemp = listRetdata[i].prefix!!.toByteArray(
                        Charset.forName(encode)
                    )
                    bufsize = bytetemp.size
                    System.arraycopy(bytetemp, 0, bufdata, pos, bufsize)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    bufsize = 0
                }

            }
            bufdata[pos + bufsize] = 0
            pos += bufsize + 1
        }
        DiagnoseCreate.sendDiagnoseByteMessage("84", bufdata)
    }

    override fun onKeyBack(): Boolean {
        // Back sends the mode's cancel reply: 0xFF with code 93 in 2920 mode, otherwise the same
        // single zero byte with code 84 that Cancel sends. It returns true in both cases.
        if (ui_type == "2920") {
            DiagnoseCreate.sendDiagnoseByteMessage("93", byteArrayOf(0xFF.toByte()))
        } else {
            DiagnoseCreate.sendDiagnoseByteMessage("84", byteArrayOf(0x00))
        }
        return true
    }
}
