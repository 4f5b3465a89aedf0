/*
 * Serves a conversation's search results to the message list view. Every read goes to the
 * conversation's search data, through allSearchMessages and the loadSearch methods, not to its
 * normal message list. All send, resend and server-load operations do nothing. attachView must run
 * first, because results reach the view only through the nullable view field. detachView cancels
 * the scope's Job, drops the view and clears conversation.searchCache.
 */
package com.evtavo.thinkim.core.im.presenter

import com.evtavo.thinkim.core.im.chat.ThinkConversation
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.iview.IChatMessageListView

import java.io.File

class ThinkSearchChatPresenterImpl(conversation: ThinkConversation) : ThinkChatPresenter(conversation) {
    override fun attachView(view: IChatMessageListView) {
        this.view = view
    }

    override fun detachView() {
        // super runs first and cancels the Job. Then the view is set to null, so any later view?.
        // call is skipped.
        super.detachView()
        this.view = null
        conversation.searchCache.clear()
    }

    override fun sendTextMessage(text: String) {}

    override fun sendCustomMessage(title: String, body: Map<String, Any>) {}

    override fun sendImgMessage(file: File) {}
    override fun sendVideoMessage(file: File) {}

    override fun sendFileMessage(file: File) {}

    override fun sendVoiceMessage(file: File, length: Int) {}
    override fun resendMessage(message: ThinkRawMessage) {}

    override fun sendVoiceCallMessage(content: String, body: MutableMap<String, Any>) {}
    override fun sendVideoCallMessage(content: String, body: MutableMap<String, Any>) {}


    override fun refreshToLast() {
        if(conversation==null)
        {
            throw IllegalArgumentException("请先绑定会话")
        }
        // The list is read on the calling thread. Only the delivery to the view is posted to the
        // main thread.
        val rawMsgs: List<ThinkRawMessage> = conversation.allSearchMessages
        runOnUI(Runnable {
            // Passing true here, and false in refreshCurrentMsgCon, is the only difference between
            // the two refresh methods.
            view?.refreshCurrentMsgCon(rawMsgs, true)
        })
    }

    override fun refreshCurrentMsgCon() {
        if(conversation==null)
        {
            throw IllegalArgumentException("请先绑定会话")
        }
        val rawMsgs: List<ThinkRawMessage> = conversation.allSearchMessages
        runOnUI(Runnable {
            view?.refreshCurrentMsgCon(rawMsgs, false)
        })
    }

    override fun loadNewestLocalMessage(logId: Long) {
        // A logId of 0 sends an empty list to the view without touching the database. Any other id
        // loads newer search results from it. Unlike the refresh methods, the view is called
        // directly on the caller's thread.
        if (logId == 0.toLong()) {
            view?.loadNewestLocalMsgSuccess(ArrayList<ThinkRawMessage>())
        } else {
            val rawMsgs: List<ThinkRawMessage> = conversation.loadSearchNewestToCacheFromDB(logId)
            view?.loadNewestLocalMsgSuccess(rawMsgs)
        }
    }

    override fun loadLocalMessages(logId: Long) {
        val rawMsgs: List<ThinkRawMessage> = conversation.loadSearchMoreToCacheFromDB(logId)
        // An empty result is dropped, so the view hears nothing when no more messages are found.
        if (!rawMsgs.isEmpty()) {
            view?.loadLocalMsgSuccess(rawMsgs)
        }
    }
    override fun loadMoreServerMessages(logId: Long) {
    }

    override fun loadMoreLocalMessages(logId: Long) {
        // This runs the same database query as loadLocalMessages. Only the view callback differs.
        val rawMsgs: List<ThinkRawMessage> = conversation.loadSearchMoreToCacheFromDB(logId)
        if (!rawMsgs.isEmpty()) {
            view?.loadMoreLocalMsgSuccess(rawMsgs)
        }
    }



    override fun loadServerMessages(logId: Long) {

    }
}
