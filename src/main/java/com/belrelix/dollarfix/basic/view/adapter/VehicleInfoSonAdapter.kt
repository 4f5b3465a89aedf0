/*
 * Binds one title and value pair into title_t and value_t; VehicleInfoPidAdapter fills this
 * adapter's list from each group's mValues.
 */
package com.belrelix.dollarfix.basic.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.elm327.bean.VehicleInfoSonBean
import com.evtavo.baseres.R

class VehicleInfoSonAdapter(  // 布局的id
    val layoutResId: Int
) : BaseQuickAdapter<VehicleInfoSonBean, BaseViewHolder>(layoutResId) {
    protected override fun convert(holder: BaseViewHolder, item: VehicleInfoSonBean) {
        holder.setText(R.id.title_t, item.mTitle)
        holder.setText(R.id.value_t, item.mValue)
    }
}
