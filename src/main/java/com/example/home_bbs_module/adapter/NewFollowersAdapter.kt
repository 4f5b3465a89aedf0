/*
 * Binds each follower record to an item_new_followers row, showing the avatar as a circle image,
 * the name, and one line of post and follower counts shortened by NumberUtils.amountConversion.
 * The isSelf flag is fixed at construction and decides for every row whether the more button stays
 * visible.
 */
package com.example.home_bbs_module.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.NewFollowersBean
import com.example.home_bbs_module.utils.NumberUtils
import com.evtavo.baisc.utils.loadCircleImage
import com.evtavo.home_bbs.R

class NewFollowersAdapter(
    private var isSelf: Boolean,
    private val callback: ((NewFollowersBean.Record, Int, Int) -> Unit)?=null,
) : BaseQuickAdapter<NewFollowersBean.Record, BaseViewHolder>
    (R.layout.item_new_followers){

    override fun convert(holder: BaseViewHolder, item: NewFollowersBean.Record) {
        // When isSelf is false the more button is set to GONE, not INVISIBLE, so it takes no space
        // in the row.
        holder.getView<ImageView>(R.id.iv_more).apply {
            if (!isSelf) {
                visibility=View.GONE
            }
        }

        // Both counts pass through amountConversion before being joined into one string; setText
        // returns the holder, so the calls chain.
        holder.setText(R.id.tv_member_num,"Posts: ${NumberUtils.amountConversion(item.newsTotal)} | Followers:${NumberUtils.amountConversion(item.fansTotal)}")
            .setText(R.id.tv_name, item.name)
            .getView<ImageView>(R.id.iv_icon).apply {
                // An empty avatar loads the default icon, so a recycled row does not keep the
                // previous user's avatar.
                loadCircleImage(item.avatar)
            }
    }
}
