/*
 * Renders a ranked topic list: each row shows its rank, topic name and view count, and the badge
 * style depends on the rank. The first three positions each get their own badge background and
 * text colour, and all later positions share a fourth style.
 */
package com.example.home_bbs_module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.SearchTopicBean
import com.example.home_bbs_module.utils.NumberUtils
import com.evtavo.home_bbs.R

class HotTopicsAdapter : BaseQuickAdapter<SearchTopicBean.Record, BaseViewHolder>(R.layout.item_hot_topics) {

    override fun convert(holder: BaseViewHolder, item: SearchTopicBean.Record) {
        // The rank is holder.position + 1, so the row at position 0 shows "1"; the count is
        // formatted by NumberUtils.amountConversion and followed by " views".
        holder.setText(R.id.tv_no, (holder.position + 1).toString()).setText(R.id.tv_title, item.topicName).setText(R.id.tv_like_number,NumberUtils.amountConversion(item.userRefCount)+ " views")
        // The else branch has to reset the badge because a holder first styled for a top-three row
        // can be reused further down the list.
        when(holder.position){
            0 ->{
                holder.setBackgroundResource(R.id.tv_no, R.drawable.bg_hot_topics1)
                holder.setTextColorRes(R.id.tv_no, com.evtavo.baisc.R.color.white)
            }
            1 ->{
                holder.setBackgroundResource(R.id.tv_no, R.drawable.bg_hot_topics2)
                holder.setTextColorRes(R.id.tv_no, com.evtavo.baseres.R.color.text_color_664414)
            }
            2 ->{
                holder.setBackgroundResource(R.id.tv_no, R.drawable.bg_hot_topics3)
                holder.setTextColorRes(R.id.tv_no, com.evtavo.baseres.R.color.text_color_663D29)
            }
            else ->{
                holder.setBackgroundResource(R.id.tv_no, R.drawable.bg_hot_topics4)
                holder.setTextColorRes(R.id.tv_no, com.evtavo.baseres.R.color.text_color_2E2E33)
            }
        }
    }
}
