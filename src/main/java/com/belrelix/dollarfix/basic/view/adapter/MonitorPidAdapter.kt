/*
 * Binds each MonitorParentValue as a titled row with a nested vertical list of its sonValues,
 * drawn by MonitorPidSonAdapter. Tapping the row toggles the nested list between visible and gone
 * and swaps the arrow icon to match.
 */
package com.belrelix.dollarfix.basic.view.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baseres.R

class MonitorPidAdapter(val scene: BaseScene, layoutResId: Int) : BaseQuickAdapter<MonitorParentValue, BaseViewHolder>(layoutResId) {

    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseViewHolder, item: MonitorParentValue) {
        // The shared row layout's value, unit and imperial views are hidden, leaving only the
        // title.
        holder.setGone(R.id.tv_val, true)
        holder.setGone(R.id.tv_unit, true)
        holder.setGone(R.id.imperial,true)
        val expand = holder.getView<ImageView>(R.id.expand)
        val rvSon = holder.getView<RecyclerView>(R.id.rvSon)
        val title = holder.getView<TextView>(R.id.tv_title)
        title.text = item.title
        title.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        holder.itemView.setOnClickListener{
            rvSon.visibility = if(rvSon.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            setExpandImage(rvSon,expand)
        }
        // Runs on every bind, so a recycled holder gets a new layout manager, child adapter and
        // divider.
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvSon.layoutManager =  manager
        val adapter = MonitorPidSonAdapter(scene, R.layout.baseres_item_monitor_test)
        rvSon.adapter = adapter
        var itemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        // The divider is transparent and dp_0 high.
        itemDecoration.setDrawable(ColorDrawable(context.getColor(R.color.color_transparent)))
        itemDecoration.setHeight(context.resources.getDimensionPixelSize(R.dimen.dp_0))
        rvSon.addItemDecoration(itemDecoration)
        adapter.data.clear()
        adapter.data.addAll(item.sonValues)
        // The nested list's visibility is not reset on bind, so the arrow reflects whatever
        // visibility the view already has.
        setExpandImage(rvSon,expand)
    }

    /**
     * Shows the hide arrow when target is visible and the expand arrow otherwise.
     */
    private fun setExpandImage(target: View, imageView: ImageView) {
        imageView.setImageResource(if (target.visibility == View.VISIBLE) R.drawable.icon_arraw_hide else R.drawable.icon_arraw_expand)
    }
}
