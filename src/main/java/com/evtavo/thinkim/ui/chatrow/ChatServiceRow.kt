/*
 * Renders a service notice in one layout for both sides, copying the message content into a single
 * text view.
 */
package com.evtavo.thinkim.ui.chatrow

import android.content.Context
import android.widget.TextView
import com.evtavo.thinkim.R

class ChatServiceRow(
        context: Context, isSender: Boolean)
    : BaseChatRow(context, isSender) {

    override fun onInflateView() {
        inflate?.inflate(R.layout.item_chat_txt_service_layout, this)
    }

    private lateinit var tvService: TextView

    override fun onFindViewById() {
        tvService = findViewById(R.id.tv_service)
    }

    override fun onSetUpView() {
        // With no message bound, the previous text stays.
        message?.let {
            tvService.text=it.content
        }
    }
}
