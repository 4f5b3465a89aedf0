/*
 * Binds each Record into an item_community row, loading the icon through Glide and shortening both
 * counts with NumberUtils.
 */
package com.example.home_bbs_module.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.Record
import com.example.home_bbs_module.utils.NumberUtils
import com.evtavo.home_bbs.R

/**
 * Hot communities, one item_community row each: icon, name, brief and the member and post counts.
 */
class HotCommunityAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_community) {

    override fun convert(holder: BaseViewHolder, item: Record) {
        // Glide is tied to the item view's context, and CircleCrop is applied as a bitmap
        // transform so the icon shows as a circle.
        Glide.with(holder.itemView.context).load(item.iconUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.getView<ImageView>(R.id.iv_icon))
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_brief, item.brief)
        // For example, 1234 members and 56 posts read "1.2K  Member  ·  56  Posts".
        holder.setText(
            R.id.tv_news_total,
            "${NumberUtils.amountConversion(item.userTotal)}  Member  ·  ${NumberUtils.amountConversion(item.newsTotal)}  Posts"
        )
    }
}
