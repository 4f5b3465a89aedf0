/*
 * Binds one user record per row of a pageable list: a posts and followers summary, a circular
 * avatar, and a follow button styled by isFollow. The button is hidden when the record's id
 * matches the "user_id" saved in SPUtils, so users get no follow button on their own row. Each
 * visual property is set in both branches, so a recycled row never keeps the previous user's
 * avatar, visibility or button style.
 */
package com.example.home_bbs_module.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.FollowUserBean
import com.example.home_bbs_module.utils.NumberUtils
import com.evtavo.home_bbs.R

/**
 * LoadMoreModule lets the host screen attach paging to this adapter and append more records as the
 * list scrolls.
 */
class FollowAdapter : BaseQuickAdapter<FollowUserBean.Record, BaseViewHolder>(R.layout.item_follow_user),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FollowUserBean.Record) {
        // The counts go through NumberUtils.amountConversion, while the "Post: " and "Followers: "
        // labels are fixed English text rather than string resources.
        val strPostNumber =
            "Post: " + NumberUtils.amountConversion(
                item.newsTotal
            )
        val strFansNumber =
            "Followers: " + NumberUtils.amountConversion(
                item.fansTotal
            )
        val bulder = StringBuffer()
        bulder.append(strPostNumber).append(" | ").append(strFansNumber)
        holder.setText(R.id.tv_member_num, bulder.toString()).setText(R.id.tv_name, item.name)
        // Without an avatar the image view is cleared, so a recycled row does not keep the
        // previous user's avatar.
        if (!TextUtils.isEmpty(item.avatar)) {
            Glide.with(holder.itemView.context)
                .load(item.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(holder.getView<ImageView>(R.id.iv_icon))
        } else {
            val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
            Glide.with(holder.itemView.context).clear(ivIcon)
            ivIcon.setImageDrawable(null)
        }
        val mContext = holder.itemView.context
        val tvFollow = holder.getView<TextView>(R.id.tv_follow)
        // The id is turned into a string because the saved user id is read as a string; only an
        // exact text match hides the button.
        if (item.id.toString() == SPUtils.getInstance().getString("user_id")) {
            tvFollow.visibility = View.GONE
        } else {
            tvFollow.visibility = View.VISIBLE
        }
        // Background, text colour and label all switch on the same isFollow flag, so a change to
        // one state should be made in all three.
        tvFollow.background =
            mContext.getDrawable(if (item.isFollow) R.drawable.shape_dynamic_is_follow else R.drawable.shape_dynamic_follow)
        tvFollow.setTextColor(
            mContext.getColor(
                if (item.isFollow) com.evtavo.baseres.R.color.color_FF000000 else com.evtavo.baseres.R.color.text_color_2E2E33
            )
        )
        tvFollow.text = mContext.getString(
            if (item.isFollow) com.evtavo.baseres.R.string.following else com.evtavo.baseres.R.string.follow
        )
    }
}
