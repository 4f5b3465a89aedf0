/*
 * Binds a "liked your post" notice: the post cover with rounded corners, either one avatar or two
 * stacked avatars when several users liked it, and a line with the optional points and the
 * relative time. The time text comes from TimeUtils.getTimeFormat on createTime.
 */
package com.example.home_bbs_module.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.LikesListBean
import com.evtavo.baisc.utils.loadCircleImage
import com.evtavo.baisc.utils.roundedCornersImage
import com.evtavo.baisc.utils.TimeUtils
import com.evtavo.home_bbs.R

class LikesListAdapter :
    BaseQuickAdapter<LikesListBean.Record, BaseViewHolder>(R.layout.item_likes_list) {
    override fun convert(holder: BaseViewHolder, item: LikesListBean.Record) {
        val iv_pic = holder.getView<ImageView>(R.id.iv_pic)//封面
        val iv_icon = holder.getView<ImageView>(R.id.iv_icon)//点赞人头
        val rl_multiple_icon = holder.getView<RelativeLayout>(R.id.rl_multiple_icon)//多人点赞人头
        val iv_multiple1 = holder.getView<ImageView>(R.id.iv_multiple1)
        val iv_multiple2 = holder.getView<ImageView>(R.id.iv_multiple2)

        val context = holder.itemView.context
        iv_pic.roundedCornersImage(context, item.newsUrl)

        //多个用户点赞
        if (item.avatars.size > 1) {
            iv_icon.visibility = View.INVISIBLE
            rl_multiple_icon.visibility = View.VISIBLE
            iv_multiple1.loadCircleImage(item.avatars[0])
            iv_multiple2.loadCircleImage(item.avatars[1])
        } else {
            iv_icon.visibility = View.VISIBLE
            rl_multiple_icon.visibility = View.GONE
            // An empty avatar list still calls loadCircleImage, with an empty string, so the view
            // is always given a new load request.
            if (item.avatars.size > 0) {
                iv_icon.loadCircleImage(item.avatars[0])
            } else {
                iv_icon.loadCircleImage("")
            }

        }
        // With points, the points template is filled with the count and the time is added after
        // three spaces; for example, 3 points gives the template with "3", then "   " and the
        // time. Without points, the time fills the plain template.
        val content = if (item.points > 0)
            holder.itemView.context.getString(
                com.evtavo.baseres.R.string.like_your_with_poins_post,
                item.points.toString()
            ) +
                    "   " + TimeUtils.getTimeFormat(item.createTime)
         else
            holder.itemView.context.getString(
                com.evtavo.baseres.R.string.like_your_post,
                TimeUtils.getTimeFormat(item.createTime)
            );
        holder.setText(R.id.tv_name, item.userName).setText(R.id.tv_time,content)
    }
}
