/*
 * Binds a second-level comment row (view type 2) in the node adapter. The row's node is cast to a
 * reply record, then the author badge, name, date, like count, avatar and like icon are filled in,
 * and the text and image views are shown or hidden based on which of content and image URL exist.
 * When the reply has a target user name, the content becomes "Reply name content", and
 * setColorForText tints that name. extractValue is a standalone URL helper that convert does not
 * call.
 */
package com.example.home_bbs_module.provider

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.DynamicDetailsScene
import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import com.example.home_bbs_module.utils.NumberUtils
import com.evtavo.baisc.utils.loadCircleImage
import com.evtavo.baisc.utils.roundedCornersImage
import com.evtavo.baisc.utils.TimeUtils
import com.evtavo.home_bbs.R

import java.util.regex.Pattern

class CommentsChildProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_comments_child

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // 处理二级评论的数据显示

        val data = item as DynamicDetailCommentBean.Record.Replay
        // The author badge shows only when this reply's userId equals
        // DynamicDetailsScene.curDynamicCreateUserId, read each time a row binds.
        helper.setGone(
            R.id.tv_author,
            data.userId != DynamicDetailsScene.curDynamicCreateUserId )


        val contentTv = helper.getView<TextView>(R.id.tv_content)
        if(!data.replyUserName.isNullOrEmpty()){
            // The name is located by its first occurrence in the built string, which is right
            // after "Reply ", e.g. name "Ann" in "Reply Ann hi" gives the span 6 to 9.
            setColorForText(contentTv, data.run {
                "Reply $replyUserName $commentContent"
            },data.replyUserName!!,
                helper.itemView.resources.getColor(com.evtavo.baseres.R.color.text_color_ff7e868c))
        }else{
            contentTv.text = data.commentContent
        }

        // 设置其他槽
        helper.setText(R.id.tv_user_name, data.userName)
            .setText(R.id.tv_date, TimeUtils.getTimeFormat(data.createTime))
            .setText(R.id.tv_like_count, NumberUtils.amountConversion(data.likedCount))

        val iconIv = helper.getView<ImageView>(R.id.iv_child_icon)
        val likedIv = helper.getView<ImageView>(R.id.iv_like)
        val iv = helper.getView<ImageView>(R.id.iv_child_comment_img)
        // data.liked is used directly as the drawable level, so the icon's level states pick the
        // liked or unliked picture.
        likedIv.setImageLevel(data.liked)
        iconIv.loadCircleImage(data.avatar)
        // 此处有评论图片展示
        if (data?.commentUrl.isNullOrEmpty()) {
            // 不显示评论图片，显示评论文案
            contentTv.visibility = View.VISIBLE
            // With no image URL the text is always visible. With an image, the image is visible
            // and the text is hidden only when the content is null or empty.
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

    fun setColorForText(
        textView: TextView,
        fullText: String,
        targetText: String,
        targetColor: Int) {

        // indexOf finds only the first match, so only that occurrence is colored.
        val startIndex = fullText.indexOf(targetText)
        // When the target is absent, no span is built and textView's text is not set here.
        if (startIndex == -1) return // 如果字符串中不存在目标字符串，则直接返回

        val endIndex = startIndex + targetText.length

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from taking the
        // color.
        val ss = SpannableString(fullText)
        ss.setSpan(
            ForegroundColorSpan(targetColor),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = ss
    }

    /**
     * Finds the first "target=digits" in url and returns the digits as an Int, e.g. target "w" on
     * "a.png?w=120&h=80" gives 120. It returns 0 when there is no match. A digit run too large for
     * Int makes toInt throw NumberFormatException.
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
