/*
 * Renders the topic ranking list in item_topic rows, where each row shows a topic title and a rank
 * number. The rank's text colour and the row background depend on position: the first three
 * positions each get their own colour and ranking background. All later rows share one grey text
 * colour and a white background, with the rank computed from the position.
 */
package com.example.home_bbs_module.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.SearchTopicBean
import com.evtavo.home_bbs.R

class TopicAdapter : BaseQuickAdapter<SearchTopicBean.Record, BaseViewHolder>(R.layout.item_topic) {
    override fun convert(holder: BaseViewHolder, item: SearchTopicBean.Record) {

        holder.setText(R.id.tv_title, item.topicName)
        //前、中、后的排名
        when (holder.position) {
            0 -> {
                holder.setTextColorRes(R.id.tv_ranking, com.evtavo.baseres.R.color.text_color_d10d0d)
                holder.setText(R.id.tv_ranking, "1")
                holder.setBackgroundResource(R.id.ll_item, R.drawable.bg_topic_ranking_1)
            }

            1 -> {
                holder.setTextColorRes(R.id.tv_ranking, com.evtavo.baseres.R.color.text_color_f0a31f)
                holder.setText(R.id.tv_ranking, "2")
                holder.setBackgroundResource(R.id.ll_item, R.drawable.bg_topic_ranking_2)
            }

            2 -> {
                holder.setTextColorRes(R.id.tv_ranking, com.evtavo.baseres.R.color.text_color_0D4ED1)
                holder.setText(R.id.tv_ranking, "3")
                holder.setBackgroundResource(R.id.ll_item, R.drawable.bg_topic_ranking_3)
            }

            else -> {
                holder.setTextColorRes(R.id.tv_ranking, com.evtavo.baseres.R.color.text_color_ff7e868c)
                holder.setText(R.id.tv_ranking, (holder.position + 1).toString())
                // Every branch sets text, colour and background, so a recycled row from the top
                // three loses its highlight.
                holder.setBackgroundResource(R.id.ll_item, com.evtavo.baisc.R.color.white)
            }
        }
    }
}
