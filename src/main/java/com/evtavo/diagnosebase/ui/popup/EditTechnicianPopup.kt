/*
 * Drawer popup for editing a list of technician names. On creation it reads the "testers" entry
 * from ShopInfoProperties, decodes it with base64DecodeList into testerList and shows it in a
 * linear RecyclerView. The Add button appends the typed name, and each row's clean icon removes
 * that entry. OK passes the same testerList to the listener set through setConfirmListener; it
 * neither saves nor dismisses. Skip only dismisses.
 */
package com.evtavo.diagnosebase.ui.popup

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.DrawerPopupView
import com.evtavo.diagnosebase.utils.base64DecodeList
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagPopupEditTechnicianBinding

class EditTechnicianPopup(context: Context) : DrawerPopupView(context) {
    val testerList = mutableListOf<String>()
    private lateinit var vb: DiagPopupEditTechnicianBinding
    private var confirmListener: ((MutableList<String>) -> Unit)? = null
    /**
     * The drawer takes 40% of the screen width, truncated: a 1920 px wide screen gives 768 px.
     */
    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.4).toInt()
    }
    override fun getImplLayoutId() = R.layout.diag_popup_edit_technician

    override fun onCreate() {
        super.onCreate()
        LogUtils.dTag("EditTechnicianPopup", "onCreate")
        // Binding must come before initTesterInfo, which reads every view through vb.
        vb = DiagPopupEditTechnicianBinding.bind(popupImplView)
        initTesterInfo()
    }

    private fun initTesterInfo() {
        vb.rvTechnician.linear().setup {
            addType<String>(R.layout.diag_item_edit_tester)
            onBind {
                val model = getModel<String>()
                findView<TextView>(R.id.tv_tester).setText(model)
                val iv_clean = findView<AppCompatImageView>(R.id.iv_clean)
                iv_clean.setOnClickListener {
                    // Removal uses the row's model position as an index into testerList, so rows
                    // are assumed to stay in testerList order.
                    testerList.removeAt(modelPosition)
                    notifyDataSetChanged()
                }
            }
        }
        val testers = ShopInfoProperties.get("testers")
        if (testers.isNotEmpty()) {
            // A null decode result leaves testerList empty, as does an empty stored value.
            base64DecodeList(testers)?.let {
                testerList.addAll(it)
            }
        }
        vb.rvTechnician.setModels(testerList)
        vb.btnAdd.setOnClickListener {
            val name = vb.editTechnician.text.toString()
            if (name.isNotEmpty()) {
                // The duplicate check is exact and case-sensitive, and names are not trimmed.
                // "Tom" and "tom" are both accepted, and so is an all-space name.
                if (testerList.contains(name)) {
                    ToastUtils.showShort(R.string.diag_technician_name_alread_exists)
                    return@setOnClickListener
                }
                testerList.add(name)
                vb.editTechnician.setText("")
                vb.rvTechnician.adapter?.notifyDataSetChanged()
            } else {
                ToastUtils.showShort(R.string.diag_please_enter_technician_name)
            }
        }
        vb.btnSkip.setOnClickListener {
            dismiss()
        }
        vb.btnOk.setOnClickListener {
            // The listener gets the live mutable list, not a copy. Later edits in the popup show
            // up in whatever the listener kept. A null listener makes OK do nothing.
            confirmListener?.invoke(testerList)
        }
    }

    fun setConfirmListener(body: (MutableList<String>) -> Unit) {
        confirmListener = body
    }
}
