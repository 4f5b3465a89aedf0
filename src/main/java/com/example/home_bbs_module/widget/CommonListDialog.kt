/*
 * Builds its whole list in onCreate from optionStrs and never changes it afterwards. The sheet
 * holds no state between taps. Each tap hands the row position to selectListener and then
 * dismisses the sheet.
 */
package com.example.home_bbs_module.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.DialogCommonListBinding

/**
 * Bottom sheet listing plain text options; a tap hands the option's position to selectListener
 * and closes the sheet. The title row shows only when optionName is given, and the cancel row only
 * in cancelModel.
 */
class CommonListDialog(
    context: Context,
    private val optionName: String? = null,
    private val optionStrs: List<String>,
    private val cancelModel: Boolean = true,
    private val selectListener: (Int) -> Unit
) : BottomPopupView(context) {
    private lateinit var vb: DialogCommonListBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_common_list

    override fun onCreate() {
        super.onCreate()
        vb = DialogCommonListBinding.bind(popupImplView)
        if (optionName.isNullOrEmpty()) {
            vb.tvTitle.visibility = View.GONE
        } else {
            vb.tvTitle.visibility = View.VISIBLE
            vb.tvTitle.text = optionName
        }
        // The cancel row and its divider line are shown or hidden together.
        vb.tvCancel.visibility = if (cancelModel) View.VISIBLE else View.GONE
        vb.vLine.visibility = if (cancelModel) View.VISIBLE else View.GONE
        vb.tvCancel.setOnClickListener { dismiss() }

        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_list) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv, item)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            selectListener(position)
            dismiss()
        }
        vb.rv.layoutManager = LinearLayoutManager(context)
        vb.rv.adapter = adapter
        adapter.setList(optionStrs)
    }
}
