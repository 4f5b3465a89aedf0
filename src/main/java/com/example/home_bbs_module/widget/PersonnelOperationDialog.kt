/*
 * Turns a list of operation labels into rows in an anchored popup. A tapped row's index goes back
 * to the caller, which maps that index to the operation.
 */
package com.example.home_bbs_module.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.DialogPersonnelOperationBinding

/**
 * Menu of operations on a community member, anchored to the row's more button; a tap hands the
 * operation's position to callback and closes the menu.
 */
class PersonnelOperationDialog(
    context: Context,
    private val operations: MutableList<String>,
    private val callback: (Int) -> Unit
) : AttachPopupView(context) {
    private lateinit var vb: DialogPersonnelOperationBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_personnel_operation

    override fun onCreate() {
        super.onCreate()
        vb = DialogPersonnelOperationBinding.bind(popupImplView)
        // Each row shows only the label text, in the tv_persionnel view.
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.dialog_popup_item_operation) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_persionnel, item)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            callback(position)
            dismiss()
        }
        vb.rvOperation.layoutManager = LinearLayoutManager(context)
        vb.rvOperation.adapter = adapter
        adapter.setList(operations)
    }
}
