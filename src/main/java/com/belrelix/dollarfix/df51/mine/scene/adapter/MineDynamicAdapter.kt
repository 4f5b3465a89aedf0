/*
 * Fills each dynamic-post row. The like icon level comes from liked, and the picture height comes
 * from width and height parameters in the first content URL. The picture is loaded when fileType
 * is 1. A row shows either the drafts section or the title, author, like count and round avatar.
 * The computed height is cached in the item's imageHeight so later binds skip URL parsing, and
 * items with no content URLs are turned into drafts by setting createId to -100.
 */
package com.belrelix.dollarfix.df51.mine.scene.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.R.id as ViewId
import com.belrelix.dollarfix.df51.mine.bean.MineDynamicListBean
import java.util.regex.Pattern

class MineDynamicAdapter(var type: Int) :
    BaseQuickAdapter<MineDynamicListBean.MineDynamicRecord, BaseViewHolder>(R.layout.item_mine_dynamic) {

    override fun convert(
        holder: BaseViewHolder,
        item: MineDynamicListBean.MineDynamicRecord
    ) {
        val ivPic: ImageView = holder.getView(ViewId.iv_pic)
        val ivLike: ImageView = holder.getView(ViewId.iv_like)
        val llLike: LinearLayout = holder.getView(ViewId.ll_like)

        // liked is passed as the drawable level, so the icon's drawable picks its look from that
        // number.
        ivLike.setImageLevel(item.liked)

        val params: ViewGroup.LayoutParams = ivPic.layoutParams
        // A positive imageHeight is the pixel height cached by an earlier bind of this item.
        if (item.imageHeight > 0) {
            params.height = item.imageHeight
        } else {
            if (item.contentUrls.isNotEmpty()) {
                // For example, a URL containing width=1000 gives 1000, and a URL without the
                // parameter gives 0.
                val width = extractValue(item.contentUrls[0], "width")

                if (width > 0) {
                    // The height is scaled in float. For example, 1000x1500 gives 1.5 times 186dp
                    // in pixels, about 279dp, which the next check clamps to 232dp.
                    val scaledHeight: Float =
                        extractValue(item.contentUrls[0], "height") * (ConvertUtils.dp2px(186f)
                            .toFloat() / width)

                    if (scaledHeight < ConvertUtils.dp2px(140f)) {
                        params.height = ConvertUtils.dp2px(140f)
                    } else if (scaledHeight > ConvertUtils.dp2px(232f)) {
                        params.height = ConvertUtils.dp2px(232f)
                    } else {
                        params.height = scaledHeight.toInt()
                    }
                } else {
                    // A missing or zero width falls back to the 140dp minimum and avoids dividing
                    // by zero.
                    params.height = ConvertUtils.dp2px(140f)
                }
            } else {
                // No content URLs marks the item as a draft; the createId check below then shows
                // the drafts section.
                item.createId = -100 // 显示草稿

                params.height = ConvertUtils.dp2px(140f)
            }
            // Caching on the item means this branch runs only once per item.
            item.imageHeight = params.height
        }

        ivPic.layoutParams = params
        // This indexes contentUrls[0], so fileType 1 items are expected to carry at least one URL.
        if (item.fileType == 1) {
            Glide.with(holder.itemView.context)
                .load(item.contentUrls[0])
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivPic)
        }

        // -100 is the draft marker set above.
        if (item.createId == -100) {
            holder.getView<LinearLayout>(ViewId.ll_drafts).visibility = View.VISIBLE
            holder.getView<LinearLayout>(ViewId.ll_dynamic_content).visibility = View.GONE
        } else {
            holder.getView<LinearLayout>(ViewId.ll_drafts).visibility = View.GONE
            holder.getView<LinearLayout>(ViewId.ll_dynamic_content).visibility = View.VISIBLE

            holder.setText(ViewId.tv_title, item.title)
                .setText(ViewId.tv_user_name, item.createName)
                .setText(ViewId.tv_like_number1, item.likedCount.toString())

            val iconUrl = item.iconUrl
            // With no avatar URL nothing is loaded, so the icon view keeps whatever it showed
            // before.
            if (!iconUrl.isNullOrEmpty()) {
                Glide.with(holder.itemView.context)
                    .load(item.iconUrl) // 图片地址
                    // 指定图片显示为圆形效果
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(holder.getView<ImageView>(ViewId.iv_user_icon))
            }
        }
    }

    /**
     * Returns the digits after the first "target=" found anywhere in url, or 0 when there is none.
     * For example, "height" in "a.jpg?height=720" gives 720. The match is not anchored, so
     * "imgwidth=5" also matches "width". A digit run too long for Int makes toInt throw.
     */
    private fun extractValue(url: String, target: String): Int {
        val pattern = Pattern.compile(target + "=(\\d+)")
        val matcher = pattern.matcher(url)

        if (matcher.find()) {
            val value = matcher.group(1)
            return value.toInt()
        }

        return 0
    }

}
