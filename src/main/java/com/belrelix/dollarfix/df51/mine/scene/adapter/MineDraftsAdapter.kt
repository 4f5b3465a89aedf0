/*
 * Fills each saved-draft row in the shared dynamic item layout. It hides the author icon and like
 * count and shows a delete icon in the like slot. It sizes and loads the picture from the first
 * media file, and puts a formatted time where the user name would go. Binding can also stamp the
 * draft's time onto the item.
 */
package com.belrelix.dollarfix.df51.mine.scene.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.R.id as ViewId
import com.belrelix.dollarfix.df51.mine.bean.SaveCreateDynamicBean
import com.evtavo.baisc.utils.TimeUtils

class MineDraftsAdapter :
    BaseQuickAdapter<SaveCreateDynamicBean, BaseViewHolder>(R.layout.item_mine_dynamic) {

    override fun convert(holder: BaseViewHolder, item: SaveCreateDynamicBean) {
        val userName: TextView = holder.getView(ViewId.tv_user_name)
        val ivPic: ImageView = holder.getView(ViewId.iv_pic)
        val ivLike: ImageView = holder.getView(ViewId.iv_like)

        holder.setText(ViewId.tv_title, item.strTitle)
        holder.getView<ImageView>(ViewId.iv_user_icon).visibility = View.GONE
        holder.getView<TextView>(ViewId.tv_like_number1).visibility = View.GONE
        // The like slot is reused to show a delete-draft icon.
        holder.setImageResource(ViewId.iv_like, R.drawable.icon_delete_drafts)

        // Without media, the picture view's height and image are left unchanged.
        if (item.mediaFile.isNotEmpty()) { // 已加载媒体文件
            val params: ViewGroup.LayoutParams = ivPic.layoutParams

            val width = item.mediaFile[0].width
            if (width > 0) {
                // Scales the height to a 186dp-wide box while keeping the aspect ratio. For
                // example, a 1000x2000 file gives 2000*dp2px(186)/1000, which is twice the 186dp
                // width in pixels.
                val scaledHeight: Int =
                    ((item.mediaFile[0].height * ConvertUtils.dp2px(186f)).toFloat() / width).toInt()

                // Clamps the height to the 140dp to 232dp range. For example, a 1000x500 file
                // scales to about 93dp and is raised to 140dp.
                if (scaledHeight < ConvertUtils.dp2px(140f)) {
                    params.height = ConvertUtils.dp2px(140f)
                } else if (scaledHeight > ConvertUtils.dp2px(232f)) {
                    params.height = ConvertUtils.dp2px(232f)
                } else {
                    params.height = scaledHeight
                }
            } else {
                // A zero or negative width gets the 140dp minimum, which also avoids dividing by
                // zero.
                params.height = ConvertUtils.dp2px(140f)
            }
            // Assigning the params back makes the view apply the new height.
            ivPic.layoutParams = params

            Glide.with(holder.itemView.context)
                .load(item.mediaFile[0].path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getView<ImageView>(ViewId.iv_pic))
        }

        // A draft with no stored time gets the current time on its first bind. This changes the
        // item itself, so later binds show the same time.
        if (item.currentTime == 0L) {
            item.currentTime = System.currentTimeMillis()
        }
        val strTime = TimeUtils.getTimeFormat(item.currentTime)
        // The user-name text view carries the draft's time.
        holder.setText(ViewId.tv_user_name, strTime)
    }

}
