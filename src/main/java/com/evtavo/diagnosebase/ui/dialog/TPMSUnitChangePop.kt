/*
 * Shows an attached popup that lists the unit strings from data in a vertical list with dividers.
 * The row whose text equals selectedUnit is marked as selected. Tapping a row hands its string to
 * selectFunction and then closes the popup.
 */
package com.evtavo.diagnosebase.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import com.evtavo.tt.diagnosebases.R

class TPMSUnitChangePop(
    context: Context,
    var selectedUnit: String,
    var data: List<String>,
    var selectFunction: (item: String) -> Unit
) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.diag_popup_tpms_unit_change
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.dTag("Diagnose:TPMSUnitChangePop", "onCreate")
        val rv = findViewById<RecyclerView>(R.id.recyclerView)
        rv.linear().divider {
            setDrawable(R.drawable.diag_divider_item)
        }.setup {
            addType<String>(R.layout.diag_popup_item_tpms_unit_change)
            onBind {
                findView<TextView>(R.id.unit).text =getModel<String>()
                // The match is plain string equality, so every entry equal to selectedUnit is
                // highlighted. The popup never changes selectedUnit itself.
                findView<TextView>(R.id.unit).isSelected = getModel<String>() == selectedUnit
            }
            onClick(R.id.unit) {
                // The callback runs before dismiss(), so the caller gets the choice while the
                // popup is still attached.
                selectFunction.invoke(getModel<String>())
                dismiss()
            }

        }.models = data
    }



}
