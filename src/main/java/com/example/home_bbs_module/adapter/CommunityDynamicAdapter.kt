/*
 * Binds community post records into feed rows: author name, round avatar, title, optional body
 * text, like and comment counts, a creator badge, and a horizontal strip of up to three thumbnails
 * built with a new BindingAdapter on each bind. Taps on the avatar, thumbnails and like icon go to
 * the registered OnInnerItemClickListener with the row's adapter position. After the host handles
 * a like, setLikeState changes the record and notifies with a "COMMUNITY_LIKE" payload, so the
 * payload convert redraws only the like icon and count.
 */
package com.example.home_bbs_module.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.brv.BindingAdapter
import com.example.home_bbs_module.bean.DynamicListBean
import com.luck.picture.lib.utils.DensityUtil
import com.evtavo.baisc.utils.roundedCornersImage
import com.evtavo.home_bbs.R

class CommunityDynamicAdapter : BaseQuickAdapter<DynamicListBean.Record, BaseViewHolder>(R.layout.item_community_dynamic) {
    /**
     * Scratch list shared by all rows. Each full bind clears and refills it, then copies it into
     * that row's image adapter.
     */
    private val list =ArrayList<ImageData>()
    /**
     * Item内部点击监听
     */
    interface OnInnerItemClickListener {
        // type carries the record's fileType. position is the outer row position, because each
        // ImageData is built with getItemPosition(item), not the thumbnail index.
        fun onInnerItemClick(position: Int, type: Int)
        fun onLikeItemClick(position: Int)
        fun onCancelLikeItemClick(position: Int)
        fun onUserIconClick(position: Int)
    }

    /**
     * Null until setOnInnerItemClickListener is called. Every callback uses a safe call, so taps
     * do nothing without a listener.
     */
    private var mItemInnerClickListener: OnInnerItemClickListener? = null

    /**
     * Partial bind: only the "COMMUNITY_LIKE" payload is handled. It re-reads liked and likedCount
     * from the record setLikeState already updated, and skips rebuilding the image strip or
     * reloading the avatar.
     */
    override fun convert(holder: BaseViewHolder,  item: DynamicListBean.Record, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            val ivIcon = holder.getView<ImageView>(R.id.iv_icon_like)
            val tvLike = holder.getView<TextView>(R.id.tv_like)
            for (payload in payloads) {
                if (payload == "COMMUNITY_LIKE") {
                    ivIcon.setImageLevel(item.liked)
                    tvLike.text = item.likedCount.toString()
                }
            }
        }
    }
    /**
     * Full bind: sets every view of the row and creates a new layout manager and image adapter
     * each time.
     */
    override fun convert(holder: BaseViewHolder, item: DynamicListBean.Record) {
        val rvImage = holder.getView<RecyclerView>(R.id.rv_icon_list)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon_like)

        holder.setText(R.id.tv_dynamic_name, item.createName)
                .setText(R.id.tv_dynamic_title, item.title)
        // The body view is hidden when content is null or empty.
        if (!TextUtils.isEmpty(item.content)) {
            holder.setVisible(R.id.tv_dynamic_infomation, true)
            holder.setText(R.id.tv_dynamic_infomation, item.content)
        } else {
            holder.setVisible(R.id.tv_dynamic_infomation, false)
        }
        holder.setText(R.id.tv_like, item.likedCount.toString())
        holder.getView<ImageView>(R.id.iv_dynamic_icon).setOnClickListener {
            mItemInnerClickListener?.onUserIconClick(getItemPosition(item))
        }
        holder.setText(R.id.tv_comment, item.commentTotal.toString())

        Glide.with(context).load(item.iconUrl).apply(RequestOptions.bitmapTransform(CircleCrop())).error(context.getDrawable(com.evtavo.baseres.R.drawable.icon_def_user)).into(holder.getView<ImageView>(R.id.iv_dynamic_icon))
        // createId is compared as a string with the "user_id" stored in SPUtils, so the badge
        // appears only on the current user's own posts.
        if (item.createId.toString() == SPUtils.getInstance().getString("user_id")) {
            holder.getView<TextView>(R.id.tv_creator).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_creator).visibility = View.GONE
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvImage.layoutManager = layoutManager
        val bindingAdapter = BindingAdapter()
        bindingAdapter.addType<ImageData>(R.layout.item_community_dynamic_image)
        // Thumbnail size depends on the total contentUrls count, so every thumbnail in a row gets
        // the same size. For example, 2 URLs give 170×200dp each, 3 or more give 125×150dp, and 0
        // gives zero size.
        bindingAdapter.onBind {
            val bean = this.getModel<ImageData>()
            val imageView = findView<ImageView>(R.id.iv_dinamic_image)
            val tvCount = findView<TextView>(R.id.tv_count)
            val layout = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            when (item.contentUrls.size) {
                0-> {
                    layout.width = DensityUtil.dip2px(context, 0f)
                    layout.height = DensityUtil.dip2px(context, 0f)
                }
                1 -> {
                    layout.width = DensityUtil.dip2px(context, 170F)
                    layout.height = DensityUtil.dip2px(context, 170F)
                }

                2 -> {
                    layout.width = DensityUtil.dip2px(context, 170F)
                    layout.height = DensityUtil.dip2px(context, 200F)
                }

                else -> {
                    layout.width = DensityUtil.dip2px(context, 125F)
                    layout.height = DensityUtil.dip2px(context, 150F)
                }
            }
            layout.marginEnd = DensityUtil.dip2px(context, 5F)
            // position here is the index within the strip. The third thumbnail (index 2) shows
            // "+N", where N counts all contentUrls; for example, 5 URLs show "+5".
            if (position == 2){
                tvCount.text =  "+" + item.contentUrls.size
                tvCount.visibility = View.VISIBLE
            }
            imageView.layoutParams = layout
            imageView.roundedCornersImage(bean.url)

            itemView.setOnClickListener {
                mItemInnerClickListener?.onInnerItemClick(bean.position,item.fileType)
            }
            if (item.fileType == 2){
                findView<ImageView>(R.id.iv_is_video).visibility = View.VISIBLE
            }
        }

        list.clear()
        // Paths containing "mp4" are skipped, so video files never become thumbnails.
        item.contentUrls.forEach { path->
            if (!path.contains("mp4")){
                list.add(ImageData(path,getItemPosition(item)))
            }
        }
        // At most three images are bound, copied so the row keeps no reference to the shared list.
        bindingAdapter.models = ArrayList(limitData(list, 3))
        rvImage.adapter = bindingAdapter
        // The like icon's drawable level follows liked. setLikeState writes 1 on like and 2 on
        // cancel.
        ivIcon.setImageLevel(item.liked)
        ivIcon.setOnClickListener {
            // When liked is 1, a tap asks to cancel the like; any other value asks to like.
            if (item.liked == 1) {
                mItemInnerClickListener?.onCancelLikeItemClick(getItemPosition(item))
            } else {
                mItemInnerClickListener?.onLikeItemClick(getItemPosition(item))
            }
        }
    }
    /**
     * Returns a subList view of the first maxCount elements when the list is longer, otherwise the
     * same list. For example, 5 items with maxCount 3 return indices 0–2.
     */
    private fun   <T> limitData(data:  List<T>, maxCount:Int): List<T> {
        return if (data.size > maxCount) {
            data.subList(0, maxCount)
        } else {
            data
        }
    }

    /**
     * 设置内部item监听器
     */
    fun setOnInnerItemClickListener(l: OnInnerItemClickListener?) {
        mItemInnerClickListener = l
    }

    /**
     * 刷新点赞的数据
     */
    fun setLikeState(position: Int, status: Boolean,  thumbType : Int = 0 ,likeCount : Int = 0) {
        if (status) {  // 点赞
            data[position].likedCount += likeCount
            data[position].liked = 1
            data[position].points = thumbType
            notifyItemChanged(position, "COMMUNITY_LIKE")
        } else { // 取消点赞
            data[position].likedCount = data[position].likedCount.minus(1)
            data[position].liked = 2
            notifyItemChanged(position, "COMMUNITY_LIKE")
        }
    }
}
