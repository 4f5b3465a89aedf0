/*
 * Binds dynamic records into cards. Each card has a cover image whose height comes from width and
 * height values embedded in the first content URL, and that height is cached on the record.
 * Records with createId -100 render as draft cards: the cover is masked and a draft count replaces
 * the title, author and like count. The constructor's type adds extra decoration: 10007 shows a
 * private marker, and 10001 shows a rank badge taken from the holder position. extractValue
 * supplies the numbers the height calculation needs.
 */
package com.example.home_bbs_module.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.utils.NumberUtils
import com.evtavo.baisc.utils.loadCircleImage
import com.evtavo.baisc.utils.loadImageHadCache
import com.evtavo.home_bbs.R
import com.example.home_bbs_module.ColorMaskTransformation
import java.util.regex.Pattern

class DynamicAdapter(var type: Int) : BaseQuickAdapter<DynamicListBean.Record, BaseViewHolder>(R.layout.item_dynamic) {

    override fun convert(holder: BaseViewHolder, item: DynamicListBean.Record) {
        val ivPic = holder.getView<ImageView>(R.id.iv_pic)
        val ivLike = holder.getView<ImageView>(R.id.iv_like)
        val ivLikeBtn = holder.getView<LinearLayout>(R.id.ll_like)
        val ivLock = holder.getView<ImageView>(R.id.iv_lock)
        val draftCount = holder.getView<TextView>(R.id.tv_draft_count)

        // The lock icon is visible only when visibleRange is 2.
        if(item.visibleRange==2){
            ivLock.visibility=View.VISIBLE
        }
        else{
            ivLock.visibility=View.GONE
        }
        ivLike.setImageLevel(item.liked)
        val ivIsVideo = holder.getView<ImageView>(R.id.iv_is_video)

        // This LayoutParams object is edited and reapplied in place. The draft branch later
        // overrides its height with 160dp.
        val layoutParams: ViewGroup.LayoutParams = ivPic.getLayoutParams()
        if(item.contentUrls.isNotEmpty()){
            // A cached positive imageHeight is reused. The height is computed only when
            // imageHeight is 0 or negative.
            if (item.imageHeight > 0) {
                layoutParams.height = item.imageHeight
            } else {
                if(item.contentUrls.isNotEmpty()){
                    val width:Int = extractValue(item.contentUrls[0],"width")
                    if(width > 0){
                        val height:Int = extractValue(item.contentUrls[0],"height")
                        // Scales the image height to a 186dp display width. At 3x density,
                        // width=1000 and height=1500 give ratio 1500×(558/1000)=837px. That is
                        // above 232dp (696px), so the height is clamped to 696.
                        val ratio = height*(ConvertUtils.dp2px(186f).toFloat()/width)
                        if (ratio < ConvertUtils.dp2px(140f)) {
                            //图片高度小于140dp设置高度为140
                            layoutParams.height = ConvertUtils.dp2px(140f)
                        } else if (ratio > ConvertUtils.dp2px(232f)) {
                            //图片高度大于232dp设置高度为232
                            layoutParams.height = ConvertUtils.dp2px(232f)
                        } else {
                            //设置自适应高度
                            layoutParams.height = ratio.toInt()
                        }
                    }else{
                        //设置高度为140
                        layoutParams.height = ConvertUtils.dp2px(140f)
                    }
                }
                // Stored on the record so later binds of the same record skip parsing the URL. A
                // missing width leads to 140dp here.
                item.imageHeight = layoutParams.height
            }
            ivPic.setLayoutParams(layoutParams)
        }
        // fileType 1 shows the first URL, or the default picture when the list is empty.
        if(item?.fileType==1){
            if(item.contentUrls.size>0){
                ivPic.loadImageHadCache(item.contentUrls.get(0))
            } else {
                val drawable: Drawable = context.resources.getDrawable(com.evtavo.baseres.R.drawable.ic_def_pic)
                ivPic.loadImageHadCache(drawable)
            }
        }else{
            // Other types use the last URL containing "jpg", because forEach keeps overwriting.
            // For example, [a.mp4, b.jpg, c.jpg] picks c.jpg. If no URL matches, the first URL is
            // used; an empty list loads nothing.
            if(item.contentUrls.size>0){
                var url=""
                item.contentUrls.forEach {
                    if (it.contains("jpg")){
                        url=it
                    }
                }
                ivPic.loadImageHadCache(if (url.isNullOrEmpty()){
                    item.contentUrls[0]
                }else url)
            }
        }
        // Draft card: fixed 160dp height. It loads draftMediaPath, or the default picture when
        // that is empty, through ColorMaskTransformation. The content block is hidden, and the
        // draft icon, label and count are shown, with drafts formatted into mine_draft_count.
        if(item?.createId == -100){
            //草稿箱
            layoutParams.height=ConvertUtils.dp2px(160f)
            ivPic.setLayoutParams(layoutParams)
            if(item.draftMediaPath != ""){
                Glide.with(holder.itemView.context).load(item.draftMediaPath).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(ColorMaskTransformation (Color.parseColor("#80000000")))).into(ivPic)
            }else{
                Glide.with(holder.itemView.context).load(context.resources
                    .getDrawable(com.evtavo.baseres.R.drawable.ic_def_pic)).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(ColorMaskTransformation (Color.parseColor("#80000000")))).into(ivPic)
            }
            holder.getView<RelativeLayout>(R.id.ll_dynamic_content).setVisibility(View.GONE)
            holder.getView<ImageView>(R.id.iv_draft_icon).setVisibility(View.VISIBLE)
            val draftTv = holder.getView<TextView>(R.id.tv_draft)
            draftTv.setVisibility(View.VISIBLE)
            draftCount.setVisibility(View.VISIBLE)
            val draft_total = context.getString(com.evtavo.baseres.R.string.mine_draft_count)
            draftCount.text = String.format(draft_total, item!!.drafts.toString())
        }else{
            holder.setText(R.id.tv_title,item.title)
                .setText(R.id.tv_user_name,item.createName)
                .setText(R.id.tv_like_number1,NumberUtils.amountConversion(item.likedCount))
            holder.getView<RelativeLayout>(R.id.ll_dynamic_content).setVisibility(View.VISIBLE)
            holder.getView<ImageView>(R.id.iv_draft_icon).setVisibility(View.GONE)
            val draftTv = holder.getView<TextView>(R.id.tv_draft)
            draftTv.setVisibility(View.GONE)
            draftCount.setVisibility(View.GONE)

        }
        //草稿显示结束
        if(type == 10007){
            holder.getView<ImageView>(R.id.iv_private).setVisibility(View.VISIBLE)
        }
        holder.getView<ImageView>(R.id.iv_user_icon).loadCircleImage(item.iconUrl)
        if (item?.fileType==2){
            ivIsVideo.visibility =View.VISIBLE
        }else{
            ivIsVideo.visibility = View.GONE
        }
        // Rank is holder position + 1, so the fifth row shows "5". Ranks 1 to 3 each get their own
        // background and text color; all others share ic_rankings4.
        if (type==10001){//排行显示名次
            holder.setGone(R.id.tv_tag,false)
            val tvTag = holder.getView<TextView>(R.id.tv_tag)
            tvTag.text=(holder.position+1).toString()
                when(holder.position+1){
                    1->{
                        tvTag.setBackgroundResource(R.drawable.ic_rankings1)
                        tvTag.setTextColor(holder.itemView.context.resources.getColor( com.evtavo.baseres.R.color.text_color_fffefc))

                    }
                    2->{
                        tvTag.setBackgroundResource(R.drawable.ic_rankings2)
                        tvTag.setTextColor(holder.itemView.context.resources.getColor( com.evtavo.baseres.R.color.text_color_664414))

                    }
                    3->{
                        tvTag.setBackgroundResource(R.drawable.ic_rankings3)
                        tvTag.setTextColor(holder.itemView.context.resources.getColor( com.evtavo.baseres.R.color.text_color_664414))

                    }else->{
                        tvTag.setBackgroundResource(R.drawable.ic_rankings4)
                        tvTag.setTextColor(holder.itemView.context.resources.getColor( com.evtavo.baseres.R.color.text_color_fffefc))

                    }
                }

        }
    }
    /**
     * Finds the first "target=digits" anywhere in the URL and returns the digits as an Int, or 0
     * when absent. For example, "…?width=720&height=1280" with "width" returns 720.
     */
    private fun extractValue(url:String,target:String): Int {
        val pattern = Pattern.compile("$target=(\\d+)")
        val matcher = pattern.matcher(url)
        return if (matcher.find()) {
            matcher.group(1).toInt()
        } else {
            0
        }
    }
}
