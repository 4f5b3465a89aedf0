/*
 * Renders the options of a like dialog, one per LikeDialogBean: selected or normal colours, either
 * a "free" label or a multiplier, an overlay that marks an option as disabled, and a fixed icon
 * for each of the first four rows. The overlay depends on whether the current user wrote the post,
 * on the post's points and on the checked state.
 */
package com.example.home_bbs_module.adapter

import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.LikeDialogBean
import com.evtavo.home_bbs.R

class LikeFractionAdapter : BaseQuickAdapter<LikeDialogBean, BaseViewHolder>(R.layout.item_like_fraction) {
    override fun convert(holder: BaseViewHolder, item: LikeDialogBean) {
        if (item.isCheckBox) {
            holder.setBackgroundResource(R.id.ll_bg, R.drawable.shape_item_like_big_selector)
            holder.setBackgroundResource(R.id.iv_img, R.drawable.shape_item_like_small_selectl)
            holder.setTextColorRes(R.id.tv_number, com.evtavo.baisc.R.color.white)
            holder.setTextColorRes(R.id.tv_free, com.evtavo.baisc.R.color.white)
        } else {
            holder.setBackgroundResource(R.id.ll_bg, R.drawable.shape_item_like_big_normal)
            holder.setBackgroundResource(R.id.iv_img, R.drawable.shape_item_like_small_normal)
            holder.setTextColorRes(R.id.tv_number, com.evtavo.baseres.R.color.text_color_e39c02)
            holder.setTextColorRes(R.id.tv_free, com.evtavo.baseres.R.color.text_color_e39c02)
        }
        // A fraction of 1 shows the free label; any other value shows the multiplier as fraction ×
        // 10, so a fraction of 5 reads "X50". In this adapter setGone(id, true) hides a view and
        // false shows it.
        if (item.fraction==1){
            holder.setGone(R.id.tv_free,false)
            holder.setGone(R.id.ll_fraction,true)
        }else{
            holder.setGone(R.id.tv_free,true)
            holder.setGone(R.id.ll_fraction,false)
            holder.setText(R.id.tv_number, "X${item.fraction*10}")
        }
        val createId = item.dynamicListBean.createId//作者id
        // The author is createId when it is positive; otherwise the post's userId is used instead.
        val userId = if (createId > 0) createId else item.dynamicListBean.userId
        // For the post's own author every row after the first is covered by v_disable. For anyone
        // else the overlay shows only when the post already has more than 1 point and the option
        // is not checked: with 2 points an unchecked option is covered and a checked one is not.
        if (userId.toString() == SPUtils.getInstance().getString("user_id") && holder.position >0){
            holder.setGone(R.id.v_disable,false)
        } else {
            holder.setGone(R.id.v_disable,true)
            if (item.dynamicListBean.points>1&&!item.isCheckBox){
                holder.setGone(R.id.v_disable,false)
            } else {
                holder.setGone(R.id.v_disable,true)
            }
        }
        // These icons are applied after the selection background on iv_img, so for positions 0–3
        // they replace it. Rows beyond position 3 keep the selected or normal shape.
        if (holder.position==0){
            holder.setBackgroundResource(R.id.iv_img, R.drawable.ic_like_1)
        }else if (holder.position==1){
            holder.setBackgroundResource(R.id.iv_img, R.drawable.ic_like_2)
        }else if (holder.position==2){
            holder.setBackgroundResource(R.id.iv_img, R.drawable.ic_like_3)
        }else if (holder.position==3){
            holder.setBackgroundResource(R.id.iv_img, R.drawable.ic_like_4)
        }
    }
}
