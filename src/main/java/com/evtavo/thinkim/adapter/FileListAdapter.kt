/*
 * Lists file messages exchanged with the user toId, interleaved with date title rows; each
 * MediaAdapter.Media picks its layout through its type field. Title rows show only item.time.
 * Content rows show the sender's name and avatar, a formatted send time, and the file name and
 * size. For sent messages the name comes from the current IM user, and otherwise from
 * ThinkUserManager's entry for toId.
 */
package com.evtavo.thinkim.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavo.thinkim.R
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.base.AppHelper
import com.evtavo.thinkim.core.im.bean.ThinkIMUser
import com.evtavo.thinkim.core.im.chat.FILE
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.manager.ThinkUserManager
import com.evtavo.thinkim.core.im.utils.TimeUtils
import com.evtavo.thinkim.core.im.utils.ext.dateFormat
import com.evtavo.thinkim.utils.IMFileUtils

import java.util.TimeZone

class FileListAdapter(val toId: String) :
    BaseDelegateMultiAdapter<MediaAdapter.Media, BaseViewHolder>(arrayListOf()) {
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<MediaAdapter.Media>() {
            override fun getItemType(data: List<MediaAdapter.Media>, position: Int): Int {
                return data[position].type
            }
        })
        getMultiTypeDelegate()!!
            .addItemType(MediaAdapter.MEDIA_CONTENT, R.layout.item_file_search_list)
            .addItemType(MediaAdapter.MEDIA_TITLE, R.layout.item_media_title_layout)
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: MediaAdapter.Media) {
        val itemViewType = baseViewHolder.itemViewType
        if (itemViewType == MediaAdapter.MEDIA_TITLE) {
            baseViewHolder.setText(R.id.tv_time, item.time)
        } else if (itemViewType == MediaAdapter.MEDIA_CONTENT) {
            // A missing message or a non-file message returns early and leaves the row's views
            // unchanged.
            val message: ThinkRawMessage = item.message ?: return
            if (message.messageType != FILE) {
                return
            }
            val user: ThinkIMUser? = if (message.isSender) {
                ThinkClient.getInstance().currentIMUser
            } else {
                ThinkUserManager.getUser(toId)
            }
            if (null != user) {
                baseViewHolder.setText(R.id.tv_name, user.name.toString())
            } else {
                // Falls back to showing the raw toId when no user is found.
                baseViewHolder.setText(R.id.tv_name, toId)
            }
            // An empty timeLine shows as empty text. Otherwise the string is parsed with the
            // shared dateFormat after its zone is set to the device default, and if
            // getTimestampString returns null, the same format re-parses and formats the string.
            baseViewHolder.setText(
                R.id.tv_time,
                if ((message.timeLine.isEmpty())) ""
                else TimeUtils.getTimestampString(AppHelper.instance, dateFormat.apply {
                    timeZone = TimeZone.getDefault()
                }.parse(message.timeLine)) ?: dateFormat.format(dateFormat.parse(message.timeLine))
            )

            // An empty string is passed when there is no user or no avatar; the placeholder
            // drawable is set in both cases.
            Glide.with(context)
                .load(if (user != null && user.avatar != null) user.avatar else "")
                .placeholder(R.drawable.pic_default_secret).into(
                    baseViewHolder.getView<ImageView>(
                        R.id.iv_avatar
                    )
                )
            val fileBody = message.fileBody
            // Without a file body, the title and size views keep whatever they already show.
            fileBody?.let {
                baseViewHolder.setText(R.id.tv_file_title, fileBody.fileName)
                baseViewHolder.setText(R.id.tv_file_size, IMFileUtils.getSizeStr(fileBody.fileSize))
            }
        }
    }
}
