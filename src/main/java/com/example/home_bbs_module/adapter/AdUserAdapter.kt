/*
 * Binds each search-user record into an item_user row by setting its name and passing its avatar
 * to loadCircleImage for the icon view, and mixes in LoadMoreModule so the list can page in more
 * users.
 */
package com.example.home_bbs_module.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.SearchUserBean
import com.evtavo.baisc.utils.loadCircleImage
import com.evtavo.home_bbs.R

class AdUserAdapter : BaseQuickAdapter<SearchUserBean.Record, BaseViewHolder>(R.layout.item_user), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SearchUserBean.Record) {
        holder.setText(R.id.tv_user_name, item.name)

        holder.getView<ImageView>(R.id.iv_user_icon).loadCircleImage(item.avatar)
    }

}
