/*
 * Shows a centered popup with a vertical list of the given SoftPackageEntity items, each row
 * labeled by its softPackId. onCreate builds the list and hands the entries to
 * CarIconSelectAdapter. A tap on a row closes the popup and passes that row's softPackId to the
 * callback.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.db.entity.SoftPackageEntity

class SoftIdSelectDialog(context: Context, val list: List<SoftPackageEntity>, val callback: (String) -> Unit) :
    CenterPopupView(context){

    override fun getImplLayoutId(): Int {
        return R.layout.vinscan_car_select
    }
    override fun onCreate() {
        super.onCreate()
        // The view is looked up by the gridview id, but it gets a LinearLayoutManager below, so
        // the entries stack in a single column.
        val recycleView = findViewById<RecyclerView>(R.id.gridview)
        val adapter = CarIconSelectAdapter()
        recycleView.adapter = adapter
        adapter.setList(list)
        recycleView.layoutManager = LinearLayoutManager(context)
        recycleView.setHasFixedSize(true)
        recycleView.setItemViewCacheSize(10)
        recycleView.setDrawingCacheEnabled(true)
        recycleView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        recycleView.itemAnimator = DefaultItemAnimator()
        BaseScene.setDefaultNavigatorBarColor(context,hostWindow)
    }


    /**
     * This is an inner class so that each row's click handler can reach the outer dismiss and
     * callback.
     */
    inner class CarIconSelectAdapter : BaseQuickAdapter<SoftPackageEntity, BaseViewHolder>(R.layout.soft_select_mian_list_item, ArrayList()) {
        override fun convert(holder: BaseViewHolder, item: SoftPackageEntity) {
            holder.setText(
                R.id.name,
                item.softPackId
            )
            holder.itemView.setOnClickListener {
                // Dismissal is requested before the callback runs, so the chosen id is delivered
                // while the popup is already closing.
                dismiss()
                callback(item.softPackId)
            }

        }
    }
}
