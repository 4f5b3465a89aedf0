/*
 * Lists communities with a circular icon and a name. The row layout is passed in by the caller, so
 * any layout used must contain the view ids bound here. Communities whose createId matches the
 * "user_id" saved in SPUtils also show a ring image and a "mine" tag.
 */
package com.example.home_bbs_module.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.SelectCommunityBean
import com.evtavo.baisc.utils.loadCircleImage
import com.evtavo.home_bbs.R

class MyCommunitiesAdapter(layoutResId: Int) : BaseQuickAdapter<SelectCommunityBean.Record, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: SelectCommunityBean.Record) {
        val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
        val iv_icon_bg = holder.getView<ImageView>(R.id.iv_icon_bg)
        val tv_mine_tag = holder.getView<TextView>(R.id.tv_mine_tag)
        iv_icon.loadCircleImage(item.iconUrl)
        holder.setText(R.id.tv_name, item.name)
        // Both marker views are set in each branch, so a recycled row from the user's own
        // community does not keep them visible.
        if (item.createId.toString() == SPUtils.getInstance().getString("user_id")){
            iv_icon_bg.visibility = View.VISIBLE
            tv_mine_tag.visibility = View.VISIBLE
        } else {
            iv_icon_bg.visibility = View.GONE
            tv_mine_tag.visibility = View.GONE
        }
    }
}
