/*
 * Extends the base chat row for file messages by parsing text markers out of item.content. The
 * first [...] gives the displayed file name; a file(...) marker must be present before any size is
 * shown. The size comes from the local file under ThinkIMConstants.FILE_PATH when it exists,
 * otherwise from a size(...) marker, otherwise "unknown size".
 */
package com.evtavo.thinkim.ui.videholder

import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtavo.thinkim.R
import com.evtavo.thinkim.adapter.ChatMessageAdapter
import com.evtavo.thinkim.core.im.ThinkIMConstants
import com.evtavo.thinkim.core.im.chat.ThinkConversation
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener
import com.evtavo.thinkim.utils.IMFileUtils

import java.io.File

@Deprecated("do not use")
class ChatFileHolder(
    private val item: ThinkRawMessage,
    conversation: ThinkConversation,
    listener: MessageListItemClickListener
) : BaseChatViewHolder(item, conversation, listener) {
    override fun convert(
        adapter: ChatMessageAdapter,
        holder: BaseViewHolder,
        data: MutableList<ThinkRawMessage>,
        isSender: Boolean
    ) {
        super.convert(adapter, holder, data, isSender)
        var fileName = ""
        // Non-greedy: for "[a.pdf] file(x) size(2MB)" the name is a.pdf, and with no local file
        // the size shown is 2MB.
        Regex("\\[(.*?)]").find(item.content)?.apply {
            this.groups[1]?.value?.let {
                holder.setText(R.id.tv_file_name,it)
                fileName = it
            }
        }
        Regex("file\\((.*?)\\)").find(item.content)?.apply {
            this.groups[1]?.value?.let {
                // The file(...) value itself is unused; only its presence matters, and the path is
                // built from the parsed name.
                val filePath = ThinkIMConstants.FILE_PATH + File.separator + fileName
                if (FileUtils.isFileExists(filePath)) {
                    val size = IMFileUtils.getSize(filePath)
                    holder.setText(R.id.tv_file_size,size)
                } else {
                    Regex("size\\((.*?)\\)").find(item.content)?.apply {
                        this.groups[1]?.value?.let {
                            holder.setText(R.id.tv_file_size, it)
                        }
                    } ?: let {
                        holder.setText(R.id.tv_file_size, "unknown size")
                    }
                }
            }
        }
    }
    override fun onViewRecycled(holder: BaseViewHolder) {
    }

}
