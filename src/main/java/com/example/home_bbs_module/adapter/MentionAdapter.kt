/*
 * Binds a notice in which someone either commented on the user's post or mentioned them. The
 * mention flag chooses the time tip and what the body shows: the mention text, or the comment text
 * with an optional comment image. Tapping that image wraps its URL as a LocalMedia and opens a
 * full-screen preview through previewImg.
 */
package com.example.home_bbs_module.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.MentionBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.evtavo.baisc.utils.GlideEngine
import com.evtavo.baisc.utils.loadCircleImage
import com.evtavo.baisc.utils.roundedCornersImage
import com.evtavo.baisc.utils.TimeUtils
import com.evtavo.home_bbs.R

class MentionAdapter : BaseQuickAdapter<MentionBean.Record, BaseViewHolder>(R.layout.item_mention) {

    override fun convert(holder: BaseViewHolder, item: MentionBean.Record) {
        val iv_comment_pic = holder.getView<ImageView>(R.id.iv_comment_pic)
        val txtContent = holder.getView<TextView>(R.id.tv_content)
        holder.getView<ImageView>(R.id.iv_icon).loadCircleImage(item.avatar)
        holder.getView<ImageView>(R.id.iv_pic).roundedCornersImage(
            holder.itemView.context,
            item.newsUrl
        )
        // The tip checks mention == 0 while the body below checks mention == 1. A value that is
        // neither gets the mention tip but the comment body.
        val tips = if (item.mention==0)  holder.itemView.context.getString(com.evtavo.baseres.R.string.comment_you, TimeUtils.getTimeFormat(item.createTime))
        else   holder.itemView.context.getString(com.evtavo.baseres.R.string.mention_you, TimeUtils.getTimeFormat(item.createTime))
        holder.setText(R.id.tv_name, item.userName).setText(R.id.tv_time,tips)
        if (item.mention==1){//@你的
            holder.setText(R.id.tv_content, item.content)
            iv_comment_pic.visibility  =View.GONE
            txtContent.visibility  =View.VISIBLE
        }else{//评论你的
            holder.setText(R.id.tv_content, item.commentContent)
            if (item.commentUrl.isNotEmpty()){
                // This reads the text just set from commentContent, so a comment that has only an
                // image hides the empty text view.
                if (txtContent.text.isNotEmpty()){
                    txtContent.visibility  =View.VISIBLE
                }else{
                    txtContent.visibility  =View.GONE
                }

                iv_comment_pic.visibility  =View.VISIBLE
                iv_comment_pic.roundedCornersImage(context, item.commentUrl)
                // The listener is set again on every bind and captures this item's URL, so a
                // recycled row previews its current image.
                iv_comment_pic.setOnClickListener {
                    // 预览图片
                    var media = LocalMedia.generateHttpAsLocalMedia(item.commentUrl);
                    previewImg(iv_comment_pic,media)
                }
            }else{
                txtContent.visibility  =View.VISIBLE
                iv_comment_pic.visibility =View.GONE
            }
        }
    }

    /**
     * 预览图片
     */
    private fun previewImg(iv:ImageView,localMedia: LocalMedia){
        // Opens PictureSelector's preview on a list holding only this image, starting at index 0,
        // with false for the delete option. Images are loaded through the shared Glide engine, and
        // the adapter's own context starts the activity.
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

            })
            .startActivityPreview(0, false, ArrayList<LocalMedia>().apply {
                add(localMedia)
            })
    }
}
