/*
 * Adapter whose items are either day headers or media cells, registered as two view types in init.
 * convert sets the header text, or loads the message's file into the cell's image through Glide.
 */
package com.evtavo.thinkim.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavo.thinkim.R
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage

/**
 * Grid of a conversation's pictures and videos, grouped under day headers (a header spans the
 * whole row).
 */
class MediaAdapter : BaseMultiItemQuickAdapter<MediaAdapter.Media, BaseViewHolder>(arrayListOf()) {

    init {
        addItemType(MEDIA_TITLE, R.layout.item_media_title_layout)
        addItemType(MEDIA_CONTENT, R.layout.item_media_content_layout)
        // A header takes the full span count and each media cell takes one span. With 4 spans, a
        // header fills a row and 4 cells share the next.
        setGridSpanSizeLookup { gridLayoutManager, viewType, _ ->
            if (viewType == MEDIA_TITLE) gridLayoutManager.spanCount else 1
        }
    }

    override fun convert(holder: BaseViewHolder, item: Media) {
        if (item.itemType == MEDIA_TITLE) {
            holder.setText(R.id.tv_time, item.time)
        } else {
            // A cell without a message or file body returns before loading, so nothing is drawn
            // into it.
            val fileBody = item.message?.fileBody ?: return
            val localPath = fileBody.fileLocalPath
            // A non-empty local path that still exists is used first; otherwise the remote URL is
            // loaded.
            val path = if (localPath.isNotEmpty() && FileUtils.isFileExists(localPath)) localPath else fileBody.fileUrl
            Glide.with(context).load(path).placeholder(R.drawable.im_default_image)
                .into(holder.getView<ImageView>(R.id.iv_media))
        }
    }

    /**
     * One grid cell: a day header (message null) or a picture / video message of that day.
     */
    data class Media(val type: Int, val time: String, val message: ThinkRawMessage?) : MultiItemEntity {
        override val itemType: Int
            get() = type
    }

    companion object {
        const val MEDIA_TITLE = 1
        const val MEDIA_CONTENT = 2
    }
}
