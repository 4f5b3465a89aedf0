/*
 * Binds each AppInfo to an item_share row, showing the app icon as a circle image and the app
 * name.
 */
package com.example.home_bbs_module.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.AppInfo
import com.evtavo.baisc.utils.loadCircleImage
import com.evtavo.home_bbs.R

class ShareDialogAdapter :
    BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout.item_share) {


    override fun convert(holder: BaseViewHolder, item: AppInfo) {
        holder.getView<ImageView>(R.id.iv_icon)

            .apply {
                // appIcon goes straight to loadCircleImage, the same helper that loads the
                // follower avatars.
                loadCircleImage(item.appIcon)
            }
        holder.setText(R.id.tv_name, item.appName)
    }
}
