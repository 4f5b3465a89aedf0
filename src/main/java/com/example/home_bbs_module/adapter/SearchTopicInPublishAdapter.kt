/*
 * Binds topic search results in the publish flow, with paging through LoadMoreModule. Each row
 * shows the topic title and either a popularity count or a create-new-topic label, chosen by the
 * record's needCreateTopic flag.
 */
package com.example.home_bbs_module.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.SearchTopicBean
import com.evtavo.home_bbs.R

class SearchTopicInPublishAdapter : BaseQuickAdapter<SearchTopicBean.Record, BaseViewHolder>
    (R.layout.item_search_topic_in_publish), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: SearchTopicBean.Record) {

        val tv_popularity = holder.getView<TextView>(R.id.tv_popularity)
        val tv_create_a_new_topic = holder.getView<TextView>(R.id.tv_create_a_new_topic)
        // Both branches set both views because rows are recycled, so exactly one of the two labels
        // ends up visible per row.
        if (item.needCreateTopic) {
            tv_popularity.visibility = View.GONE
            tv_create_a_new_topic.visibility = View.VISIBLE
        } else {
            tv_popularity.visibility = View.VISIBLE
            tv_create_a_new_topic.visibility = View.GONE
        }
        // The popularity text joins userRefCount with the localized popularity string and is set
        // even when that view is hidden.
        holder.setText(R.id.tv_topic_title, item.topicName)
            .setText(R.id.tv_popularity, "${item.userRefCount} ${holder.itemView.context.resources.getString(com.evtavo.baseres.R.string.popularity)}")
    }

}
