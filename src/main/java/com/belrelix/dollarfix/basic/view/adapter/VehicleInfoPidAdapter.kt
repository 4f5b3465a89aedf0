/*
 * Binds one vehicle-info group as an optional title above a nested vertical RecyclerView. That
 * list shows the group's mValues through VehicleInfoSonAdapter, with dividers coloured
 * bg_color_404040. Each bind creates a new layout manager and child adapter for the nested list.
 * The divider is added only while the list has no decoration, so reused rows don't stack dividers.
 * The last group gets a bottom margin of dp_10 and every other group gets 0.
 */
package com.belrelix.dollarfix.basic.view.adapter

import android.graphics.drawable.ColorDrawable

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.belrelix.dollarfix.elm327.bean.VehicleInfoBean
import com.evtavo.baseres.R

class VehicleInfoPidAdapter(  // 布局的id
    val layoutResId: Int
) : BaseQuickAdapter<VehicleInfoBean, BaseViewHolder>(layoutResId) {
    protected override fun convert(holder: BaseViewHolder, item: VehicleInfoBean) {
        // A null or empty title hides the view; the else branch makes it visible again, which a
        // reused holder needs after showing an untitled group.
        if (item.mTitle.isNullOrEmpty()) {
            holder.setGone(R.id.title_t, true)
        } else {
            holder.setVisible(R.id.title_t, true)
            holder.setText(R.id.title_t, item.mTitle)
        }
        val rv = holder.getView<RecyclerView>(R.id.sonRv)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = layoutManager
        val adapter = VehicleInfoSonAdapter(R.layout.baseres_sonitem_v_vehicle_information)
        rv.adapter = adapter
        val itemDecoration: DividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(ColorDrawable(context.getColor(R.color.bg_color_404040)))
        itemDecoration.setHeight(context.resources.getDimensionPixelSize(R.dimen.dp_1))
        if (rv.itemDecorationCount == 0) rv.addItemDecoration(itemDecoration)
        // Copies this group's mValues into the new child adapter's list, which was attached to rv
        // just above.
        adapter.data.clear()
        adapter.data.addAll(item.mValues)

        var layoutParams = holder.itemView.layoutParams
        // The margin is changed only when the view already has layout params, and the cast assumes
        // they are RecyclerView.LayoutParams.
        if (layoutParams != null) {
            layoutParams = layoutParams as RecyclerView.LayoutParams
            // With four groups, only the group at position 3 matches data.size - 1 and gets the
            // margin.
            if (getItemPosition(item) == data.size - 1) {
                layoutParams.bottomMargin =
                    context.resources.getDimensionPixelSize(R.dimen.dp_10)
            } else {
                // Resetting to 0 clears a margin left from when this holder showed the last group.
                layoutParams.bottomMargin = 0
            }
            holder.itemView.layoutParams = layoutParams
        }
    }
}
