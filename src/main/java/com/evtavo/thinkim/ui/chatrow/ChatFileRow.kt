/*
 * Shows a file message as its file name and a readable size. It inflates the sender or receiver
 * layout according to the isSender value given to the constructor, and fills both texts from the
 * message's file body.
 */
package com.evtavo.thinkim.ui.chatrow

import android.content.Context
import android.widget.TextView
import com.evtavo.thinkim.R
import com.evtavo.thinkim.utils.IMFileUtils

class ChatFileRow : BaseChatRow {
    private lateinit var tvFileName: TextView
    private lateinit var tvFileSize: TextView

    constructor(context: Context, isSender: Boolean) : super(context, isSender) {

    }

    override fun onInflateView() {
        // A null isSender is treated as a received message.
        inflate?.inflate(if (isSender == true) R.layout.item_chat_file_sender_layout else R.layout.item_chat_file_receiver_layout, this)
    }

    override fun onFindViewById() {
        tvFileName = findViewById(R.id.tv_file_name)
        tvFileSize = findViewById(R.id.tv_file_size)
    }

    /**
     * When there is no message or no file body, both texts keep whatever they showed before.
     */
    override fun onSetUpView() {
        if (message != null) {
            val fileBody = message!!.fileBody
            if (fileBody != null) {
                tvFileSize.text = IMFileUtils.getSizeStr(fileBody.fileSize)
                tvFileName.text = fileBody.fileName
            }
        }
    }
}
