/*
 * Binds a top-level comment row (view type 1) in the node adapter. It works like the reply row,
 * but the content is set as plain text with no reply prefix. The node is cast to a comment record,
 * and the text, avatar, like state and image are applied. Visibility then depends on whether an
 * image URL and content exist. previewImg opens a one-item full-screen image preview through
 * PictureSelector, and extractValue parses a numeric URL parameter. convert calls neither of them.
 */
package com.example.home_bbs_module.provider

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.DynamicDetailsScene
import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import com.example.home_bbs_module.utils.NumberUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.evtavo.baisc.utils.GlideEngine
import com.evtavo.baisc.utils.loadCircleImage
import com.evtavo.baisc.utils.roundedCornersImage
import com.evtavo.baisc.utils.TimeUtils
import com.evtavo.home_bbs.R

import java.util.regex.Pattern

class CommentsRootProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_comments_root

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        val data = item as DynamicDetailCommentBean.Record
        // The author badge is visible only when the commenter's userId matches
        // DynamicDetailsScene.curDynamicCreateUserId at bind time.
        helper.setGone(
            R.id.tv_author,
            data.userId != DynamicDetailsScene.curDynamicCreateUserId )
        helper.setText(R.id.tv_user_name,data.userName)
            .setText(R.id.tv_content,data.commentContent)
            .setText(R.id.tv_date,TimeUtils.getTimeFormat(data.createTime))
            .setText(R.id.tv_like_count,NumberUtils.amountConversion(data.likedCount))

        val contentTv = helper.getView<TextView>(R.id.tv_content)
        val iconIv = helper.getView<ImageView>(R.id.iv_icon)
        val likedIv = helper.getView<ImageView>(R.id.iv_like)
        val iv = helper.getView<ImageView>(R.id.iv_comment_img)
        // The liked value acts as the drawable level, so the like icon's level states decide what
        // is drawn.
        likedIv.setImageLevel(data.liked)
        iconIv.loadCircleImage(data.avatar)
        // 此处有评论图片展示
        if (data?.commentUrl.isNullOrEmpty()) {
            // 不显示评论图片，显示评论文案
            contentTv.visibility = View.VISIBLE
            // No image URL means the text is always visible and the image is hidden. With a URL,
            // the text is hidden only when commentContent is null or empty.
            iv.visibility = View.GONE
        } else {
            // 显示评论图片，文案为空时隐藏
            if (data?.commentContent.isNullOrEmpty()) {
                contentTv.visibility = View.GONE
            } else {
                contentTv.visibility = View.VISIBLE
            }
            iv.visibility = View.VISIBLE
            iv.roundedCornersImage(context, data.commentUrl, 8)
        }
    }



    /**
     * Opens PictureSelector's external preview at index 0 over a one-element list, with Glide as
     * the image engine. The delete callback does nothing, and long-press download returns false.
     */
    private fun previewImg(iv: ImageView, localMedia: LocalMedia) {
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {

                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }

                fun onLongPressDownload(media: LocalMedia?): Boolean {
                    return false
                }

            }).startActivityPreview(0, false, arrayListOf(localMedia))
    }

    /**
     * Returns the first digit run after "target=" in url as an Int, e.g. "x.jpg?h=80" with target
     * "h" gives 80. Without a match it returns 0, and a number beyond Int range makes toInt throw.
     */
    fun extractValue(url: String?, target: String): Int {
        // 使用正则表达式来找到目标参数
        val pattern = Pattern.compile("$target=(\\d+)")
        val matcher = pattern.matcher(url)

        return if (matcher.find()) {
            matcher.group(1).toInt()
        } else {
            0   // 如果没有找到目标参数，返回 0
        }
    }
}
