/*
 * The ticks live in each record's isCheck field. Taps flip that field and redraw only that row.
 * Confirm returns the very list that came in, and the caller filters it by isCheck.
 */
package com.example.home_bbs_module.widget

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.DynamicTagListBean
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.home_bbs.R

/**
 * Post categories to tick (several may be ticked); the ticks are kept on the records themselves,
 * and the confirm button hands the whole list to callback.
 */
class SelectCategoryDialog(
    context: Context,
    private val categoryList: List<DynamicTagListBean.Record>,
    private val callback: (List<DynamicTagListBean.Record>) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_select_category

    override fun onCreate() {
        super.onCreate()
        val adapter = object : BaseQuickAdapter<DynamicTagListBean.Record, BaseViewHolder>(R.layout.item_common_list) {
            override fun convert(holder: BaseViewHolder, item: DynamicTagListBean.Record) {
                holder.setText(R.id.tv, item.classifyName)
                // A ticked category draws in text_color_e39c02, any other in text_color_666666.
                holder.setTextColor(
                    R.id.tv,
                    ContextCompat.getColor(
                        context,
                        if (item.isCheck) com.evtavo.baseres.R.color.text_color_e39c02 else com.evtavo.baseres.R.color.text_color_666666
                    )
                )
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Flips the shared record itself, so ticks persist even when the sheet is cancelled.
            item.isCheck = !item.isCheck
            // Redraws only the tapped row, which is enough because ticks are independent.
            adapter.notifyItemChanged(position)
        }
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        adapter.setList(categoryList)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.next).setOnClickListener {
            // Returns every category, ticked or not.
            callback(categoryList)
            dismiss()
        }
    }
}
