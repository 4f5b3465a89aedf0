/*
 * Binds community search results to item_search_community rows, and LoadMoreModule lets the list
 * page in further results. Each row gets a round icon loaded by Glide, the name, the brief, and a
 * line with member and post counts.
 */
package com.example.home_bbs_module.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.SelectCommunityBean
import com.example.home_bbs_module.utils.NumberUtils
import com.evtavo.home_bbs.R

class SearchCommunityAdapter : BaseQuickAdapter<SelectCommunityBean.Record, BaseViewHolder>
    (R.layout.item_search_community), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: SelectCommunityBean.Record) {
        val view = holder.getView<ImageView>(R.id.iv_icon)
        // Glide is tied to the row's context, so the request follows that context's lifecycle;
        // CircleCrop as a bitmap transform makes the icon round.
        Glide.with(holder.itemView.context).load(item.iconUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(view)
              holder.setText(R.id.tv_name, item.name)
                   .setText(R.id.tv_introduce, item.brief)
                   .setText(R.id.tv_member_num,"${NumberUtils.amountConversion(
                        item.userTotal.toDouble()
                    )} Member  ·  ${NumberUtils.amountConversion(item.newsTotal.toDouble())} Dynamic")
    }

}
