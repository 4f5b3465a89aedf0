/*
 * Binds PushRecord items to the item_mine_community layout; convert sets nothing, so rows show
 * only what the layout itself defines.
 */
package com.belrelix.dollarfix.df51.mine.scene.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.PushRecord

class PushCommunityAdapter :
    BaseQuickAdapter<PushRecord, BaseViewHolder>(R.layout.item_mine_community) {

    override fun convert(helper: BaseViewHolder, item: PushRecord) {

    }

}
