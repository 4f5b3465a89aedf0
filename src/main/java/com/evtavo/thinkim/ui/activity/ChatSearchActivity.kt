/*
 * Shows message search results for a conversation. onCreate inflates the layout, finds the
 * ThinkSearchChatMessageListLayout and passes it the conversation id and logId taken from the
 * launching intent.
 */
package com.evtavo.thinkim.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.elvishew.xlog.XLog
import com.evtavo.thinkim.R
import com.evtavo.thinkim.ui.view.ThinkSearchChatMessageListLayout

class ChatSearchActivity : AppCompatActivity() {

    private lateinit var messageListLayout: ThinkSearchChatMessageListLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_search)

        messageListLayout = findViewById(R.id.layout_message_list)
        initData()

    }

    private fun initData() {
        val intent: Intent? = intent
        if (intent != null) {
            val toId = intent.getStringExtra("conversation_id")
            // A missing logId extra yields 0, which is still passed to loadNewestData.
            val logId = intent.getLongExtra("logId", 0L)
            XLog.e("search history logId $logId")
            // initData on the layout runs only for a non-null id, but loadNewestData is called
            // either way.
            toId?.let { messageListLayout.initData(it) }
            messageListLayout.loadNewestData(logId)
        }
    }
}
