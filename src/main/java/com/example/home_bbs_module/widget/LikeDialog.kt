/*
 * Builds four LikeDialogBean tiles from the post record and shows them in a grid. The click
 * handler enforces both the disable rule and the single tick on that same tile list. "Give award"
 * then reads the tick back from the list.
 */
package com.example.home_bbs_module.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.example.home_bbs_module.adapter.LikeFractionAdapter
import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.bean.LikeDialogBean
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.DialogLikeBinding

/**
 * Bottom sheet of the four like tiles (fraction 1 is the free like, 2 to 4 reward X20 to X40).
 * A liked post opens with the tile of its points ticked. Ticking is single choice, and tapping the
 * ticked tile clears it; a disabled tile (the author's own post, or a rewarded post) cannot be
 * ticked. "Give award" hands the ticked tile, or null when none is ticked, to the callback.
 */
class LikeDialog(
    context: Context,
    private val dynamicListBean: DynamicListBean.Record,
    private val callback: (LikeDialogBean?) -> Unit
) : BottomPopupView(context) {
    private lateinit var vb: DialogLikeBinding
    private val likeFractionAdapter = LikeFractionAdapter()

    override fun getImplLayoutId(): Int = R.layout.dialog_like

    override fun onCreate() {
        super.onCreate()
        vb = DialogLikeBinding.bind(popupImplView)
        val list = (1..4).map {
            // A liked post with points 3 starts with tile 3 ticked. An unliked post starts with
            // nothing ticked.
            LikeDialogBean(it, dynamicListBean.liked == 1 && dynamicListBean.points == it, dynamicListBean)
        }
        vb.rv.layoutManager = GridLayoutManager(context, 4)
        vb.rv.adapter = likeFractionAdapter
        likeFractionAdapter.setList(list)
        likeFractionAdapter.setOnItemClickListener { _, _, position ->
            val createId = dynamicListBean.createId
            // The author is createId when it is positive, otherwise userId. This id is compared as
            // text with the signed-in user_id from the default preferences.
            val userId = if (createId > 0) createId else dynamicListBean.userId
            val item = likeFractionAdapter.data[position]
            // The same rule as the adapter's disable overlay.
            val disabled = if (userId.toString() == SPUtils.getInstance().getString("user_id")) {
                // On your own post only the first tile, the free like, can be ticked or cleared.
                position > 0
            } else {
                // On someone else's post that already has points above 1, only the ticked tile
                // responds, and tapping it clears it. For example, with points 2, tapping an
                // unticked X30 tile does nothing.
                dynamicListBean.points > 1 && !item.isCheckBox
            }
            if (disabled) return@setOnItemClickListener
            val checked = !item.isCheckBox
            // Clears every tile first so that at most one stays ticked, then sets the tapped tile
            // to the opposite of its old state.
            likeFractionAdapter.data.forEach { it.isCheckBox = false }
            item.isCheckBox = checked
            likeFractionAdapter.notifyDataSetChanged()
        }
        vb.ivClose.setOnClickListener { dismiss() }
        vb.tvGiveAward.setOnClickListener {
            // Passes null when no tile is ticked, for example after the ticked tile was cleared.
            callback(likeFractionAdapter.data.firstOrNull { it.isCheckBox })
            dismiss()
        }
    }
}
