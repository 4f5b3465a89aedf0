/*
 * Shows full-size chat images page by page. A page shows the message's local file if it has one,
 * otherwise a copy under ThinkIMConstants.FILE_PATH, and otherwise downloads the remote file to
 * that path and shows it when the download completes. The view's tag holds the bound message, so a
 * late download only draws into a page still showing it. Clicks and long presses go to the
 * listener given to setImageClickListener, and recycled pages have their Glide loads cleared.
 */
package com.evtavo.thinkim.adapter.chat

import android.annotation.SuppressLint
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavo.thinkim.R
import com.evtavo.thinkim.core.im.ThinkIMConstants
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.helper.DownHelper
import com.evtavo.thinkim.core.im.listener.DownListener

class ImagePagerAdapter : BaseQuickAdapter<ThinkRawMessage, BaseViewHolder>(R.layout.item_full_image_layout) {
    /**
     * Must be set through setImageClickListener before any page is clicked; a click while it is
     * unset throws UninitializedPropertyAccessException.
     */
    private lateinit var fullImageClick: FullImageClickListener//全图点击监听
    private var isDrag = false
    /**
     * Holds only the most recently bound view; a download that finishes late draws into the view
     * captured for its own page.
     */
    private lateinit var imageView: ImageView

    override fun convert(holder: BaseViewHolder, item: ThinkRawMessage) {
        imageView = holder.getView(R.id.iv_photo)
        val pageView = imageView
        pageView.setTag(R.id.iv_photo, item)
        val localPath = item.fileBody?.fileLocalPath?:""
        val imgUrl = item.fileBody?.fileUrl?:""
        if (localPath.isNotEmpty()) {//本地图片优先显示高清图片
            showImage(imageView, localPath)
        } else {//没有携带本地路径加载网络图片
            val imageUrl = if (RegexUtils.isURL(imgUrl)) {//资源全路径名称
                // The name keeps its leading slash, so a URL ending in /a/b.jpg maps to FILE_PATH
                // followed by /b.jpg; a value that is not a URL is used as the path as it stands.
                val resName = imgUrl.substring(imgUrl.lastIndexOf("/"), imgUrl.length)
                ("${ThinkIMConstants.FILE_PATH}$resName")
            } else {
                imgUrl
            }
            if (FileUtils.getFileByPath(imageUrl).exists()) {//本地存在高清图片直接显示
                showImage(imageView, imageUrl)
            } else {//本地不存在高清图片加载网络图片显示高清图片
                DownHelper.downloadFile(imgUrl, path = imageUrl, object : DownListener {
                    override fun onComplete() {
                        // The check is by identity: if the view has since been rebound to another
                        // message, the finished file is not drawn into it.
                        if (pageView.getTag(R.id.iv_photo) === item) {
                            showImage(pageView, imageUrl)
                        }
                    }

                    @SuppressLint("CheckResult")
                    override fun onError(e: Throwable) {
                    }
                })
            }
        }
        imageView.setOnClickListener {
            fullImageClick.onClick(item)
        }
        imageView.setOnLongClickListener {
            fullImageClick.onLongClick(item)
            // Returning true consumes the long press, so the normal click handling does not run.
            true
        }
    }

    /**
     * Cancels any pending Glide load so it cannot complete into the view after the view is reused.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        holder.getViewOrNull<ImageView>(R.id.iv_photo)?.let {
            Glide.with(context).clear(it)
        }
    }

    interface FullImageClickListener {
        fun onClick(item: ThinkRawMessage)

        fun onLongClick(item: ThinkRawMessage)
    }

    fun setImageClickListener(fullImageClick: FullImageClickListener) {
        this.fullImageClick = fullImageClick
    }

    private fun showImage(imageView: ImageView, url: String) {
        // DiskCacheStrategy.ALL keeps both source and decoded data on disk; a failed load shows
        // the placeholder drawable.
        Glide.with(context).load(url).apply(RequestOptions().error(R.drawable.picture_image_placeholder)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }
}
