/*
 * Binds one row of a points ranking: a rank number, user name, points text and a circular avatar.
 */
package com.example.home_bbs_module.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.IntegralBean
import com.evtavo.baisc.utils.loadCircleImage
import com.evtavo.home_bbs.R

class IntegralAdapter : BaseQuickAdapter<IntegralBean.Record, BaseViewHolder>(R.layout.item_integral) {
    override fun convert(holder: BaseViewHolder, item: IntegralBean.Record) {
        // The rank is holder.position + 4, so the first row reads "4" and this list begins after
        // three ranks. Points are shown from strPoints as given, without being formatted here.
        holder.setText(R.id.tv_ranking, (holder.position + 4).toString())?.setText(R.id.tv_user_name, item.userName)?.setText(R.id.tv_integral, item.strPoints)
        holder.getView<ImageView>(R.id.iv_icon).loadCircleImage(
            item.userImg
        )
    }
}
