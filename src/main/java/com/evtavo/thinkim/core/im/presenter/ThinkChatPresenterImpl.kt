/*
 * Drives one conversation's chat screen: it loads message history, sends messages and passes read
 * receipts on to an attached view. attachView registers this object as the conversation's read
 * listener, and detachView removes it and writes the cached last message back to the conversation.
 * History is read from the local database first and falls back to the server when the anchor id is
 * not stored locally or the database page is empty. Server results are saved on the IO dispatcher,
 * reloaded into the cache, then handed to the view on the UI thread. View callbacks use safe calls
 * because the view is null after detach.
 */
package com.evtavo.thinkim.core.im.presenter

import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.chat.ThinkConversation
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.helper.DBHelper
import com.evtavo.thinkim.core.im.helper.IMHelper
import com.evtavo.thinkim.core.im.iview.IChatMessageListView
import com.evtavo.thinkim.core.im.listener.ThinkMessageReadListener
import com.evtavo.thinkim.core.im.manager.ThinkListenerManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements ThinkMessageReadListener so the listener manager can call messageRead while the
 * screen is attached.
 */
class ThinkChatPresenterImpl : ThinkChatPresenter, ThinkMessageReadListener {

    constructor(conversation: ThinkConversation) : super(conversation)

    override fun attachView(view: IChatMessageListView) {
        this.view = view
        // The listener is keyed by conversationId, and detachView removes it with the same key.
        ThinkListenerManager.getInstance().registerReadListener(conversation.conversationId,this)
        ThinkClient.getInstance().notifier.reset()
    }

    override fun detachView() {
        super.detachView()
        // Callbacks still pending after this point, such as server loads, reach a null view and do
        // nothing.
        view = null
        // 退出前用最近一条消息更新会话
        var ConversationNewstMessage = conversation.cache.lastMessage
        // The conversation is only updated when the cache holds a message, so an empty chat leaves
        // it unchanged.
        if (ConversationNewstMessage != null)
        {
            conversation.updateMessage(ConversationNewstMessage)
        }
        //当消息列表页面退出之后 就不应该再接受未读红点 监听器了
        ThinkListenerManager.getInstance().removeReadListener(conversation.conversationId)

    }

    override fun loadLocalMessages(logId: Long) {
        if (conversation == null) {
            throw IllegalArgumentException("请先绑定会话")
        }
        // Everything is marked read before the first page loads, so the page comes back already
        // read.
        conversation.makeAllMessageAsRead()
        //第一次
        loadMessageFromLocal(logId) {
            this@ThinkChatPresenterImpl.view?.loadLocalMsgSuccess(it)
        }
    }

    override fun loadMoreLocalMessages(logId: Long) {
        loadMessageFromLocal(logId) {
            this@ThinkChatPresenterImpl.view?.loadMoreLocalMsgSuccess(it)
        }
    }

    override fun loadNewestLocalMessage(logId: Long) {
        XLog.e("loadNewestLocalMessage $logId")
        // A logId of 0 gives no anchor, so the view gets an empty list and the database is not
        // queried.
        if (logId == 0L) {
            this@ThinkChatPresenterImpl.view?.loadNewestLocalMsgSuccess(arrayListOf<ThinkRawMessage>())
            return
        }

        val msgs = conversation.loadNewestToCacheFromDB(logId)
        this@ThinkChatPresenterImpl.view?.loadNewestLocalMsgSuccess(msgs)
    }

    override fun loadServerMessages(logId: Long) {
        if (conversation == null) {
            throw IllegalArgumentException("请先绑定会话")
        }

        loadMessageFromServer(logId) {
            this@ThinkChatPresenterImpl.view?.loadServerMsgSuccess(it)
        }
    }

    override fun loadMoreServerMessages(logId: Long) {
        loadMessageFromServer(logId) {
            this@ThinkChatPresenterImpl.view?.loadMoreLocalMsgSuccess(it)
        }
    }

    override fun refreshCurrentMsgCon() {
        if (conversation == null) {
            throw IllegalArgumentException("请先绑定会话")
        }
        // The message list is read on the calling thread, and only the view call is posted to the
        // UI.
        val msgs = conversation.allMessages
        runOnUI {
            this@ThinkChatPresenterImpl.view?.refreshCurrentMsgCon(msgs,false)
        }
    }
    override fun refreshToLast() {
        if (conversation == null) {
            throw IllegalArgumentException("请先绑定会话")
        }
        val msgs = conversation.allMessages
        runOnUI {
            // Same as refreshCurrentMsgCon except the flag passed to the view is true.
            this@ThinkChatPresenterImpl.view?.refreshCurrentMsgCon(msgs,true)
        }
    }

    override fun sendTextMessage(text: String) {
        // The send call returns the message synchronously, and it is cached before the view sees
        // it, so a later refresh includes it.
        val message =
            ThinkClient.getInstance().chatManager.sendTextMessage(text, conversation.toId)
        conversation.cache.addMessage(message)
        view?.sendMessageFinished(message)
    }

    override fun sendImgMessage(file: File) {
        val message = ThinkClient.getInstance().chatManager
            .sendImageMessage(file, conversation.toId)
        conversation.cache.addMessage(message)
        view?.sendMessageFinished(message)
    }

    override fun sendFileMessage(file: File) {
        val message = ThinkClient.getInstance().chatManager
            .sendFileMessage(file, conversation.toId)
        conversation.cache.addMessage(message)
        view?.sendMessageFinished(message)
    }

    override fun sendVoiceMessage(file: File, length: Int) {
        val message = ThinkClient.getInstance().chatManager
            .sendVoiceMessage(file, conversation.toId, length)
        conversation.cache.addMessage(message)
        view?.sendMessageFinished(message)
    }

    override fun sendVoiceCallMessage(content: String, body: MutableMap<String, Any>) {
        val message =
            ThinkClient.getInstance().chatManager.sendVideoCallMessage(body, content, conversation.toId)
        conversation.cache.addMessage(message)
        view?.sendMessageFinished(message)
    }

    override fun sendVideoCallMessage(content: String, body: MutableMap<String, Any>) {
        val message =
            ThinkClient.getInstance().chatManager.sendVideoCallMessage(body, content, conversation.toId)
        conversation.cache.addMessage(message)
        view?.sendMessageFinished(message)
    }

    override fun sendVideoMessage(file: File) {
        val message = ThinkClient.getInstance().chatManager
            .sendVideoMessage(file, conversation.toId)
        conversation.cache.addMessage(message)
        view?.sendMessageFinished(message)
    }

    override fun sendCustomMessage(content: String, body: Map<String, Any>) {
        val message =
            ThinkClient.getInstance().chatManager.sendCustomMessage(body.toMutableMap(), content, conversation.toId)
        conversation.cache.addMessage(message)
        view?.sendMessageFinished(message)
    }


    override fun resendMessage(message: ThinkRawMessage) {
        // Resending does not touch the cache or the view, because the message is already cached
        // from its first send.
        ThinkClient.getInstance().chatManager.reSendMessage(message)
    }

    override fun messageRead(conversationId: String) {
        // The database update finishes on IO before the view is told on Main. The view is notified
        // even when the id belongs to another conversation.
        launch(Dispatchers.Main) {
            //异步更新已读状态
            withContext(Dispatchers.IO) {
                if (conversationId == conversation.conversationId)
                {
                    conversation.updateMessageRead()
                }
            }
            view?.messageRead(conversationId)
        }

    }

    /**
     * Fetches history before logId from the server, and calls back only after the batch is stored
     * and reread into the cache.
     */
    private fun loadMessageFromServer(logId: Long, block: (List<ThinkRawMessage>) -> Unit) {
        ThinkClient.getInstance().chatManager.getHistoriesFromServer(
            conversation.toId,
            logId,
            { msgs ->
                launch(Dispatchers.IO) {
                    // Saving comes before loadMoreToCacheFromDB so the reread includes the server
                    // messages, while block still receives the raw server list.
                    IMHelper.saveHistoriesToLocal(msgs.toMutableList(), conversation.conversationId)

                    conversation.loadMoreToCacheFromDB(logId)
                    runOnUI {
                        block.invoke(msgs)
                    }
                }

            }, {
                // Failures reach the view with code -1, and with an empty text when the exception
                // has no message.
                this@ThinkChatPresenterImpl.view?.loadMsgFail(-1, it.message ?: "")
            })
    }

    private fun loadMessageFromLocal(logId: Long, block: (List<ThinkRawMessage>) -> Unit) {
        // A logId of 0 means the newest page, so the existence check is skipped. For example,
        // logId 123 that is not stored goes straight to the server.
        if (logId != 0L) {
            if (!DBHelper.hasLocalMessage(logId)) {
                loadMoreServerMessages(logId)
                XLog.e("logId 不存在 请求服务器")
                return
            }
        }

        val msgs = conversation.loadMoreToCacheFromDB(logId)
        // An empty local page is treated like a missing anchor and is fetched from the server.
        if (msgs.isEmpty()) {
            loadMoreServerMessages(logId)
            return
        }

        // Local messages are shown at once, and the server sync below may deliver a second batch
        // for the same range.
        block.invoke(msgs)
        // 本地已有消息，再从服务器同步这一段历史
        ThinkClient.getInstance().chatManager.getHistoriesFromServer(
            conversation.toId,
            logId, { msgs ->
                launch(Dispatchers.IO) {
                    IMHelper.saveHistoriesToLocal(msgs.toMutableList(), conversation.conversationId)
                    // The cache is reread after saving so it matches what is now in the database.
                    conversation.loadMoreToCacheFromDB(logId)
                    runOnUI {

                        // A logId of 0 reports the sync as the initial server load, and any other
                        // value reports it as a "load more" page.
                        if (logId == 0L) {
                            this@ThinkChatPresenterImpl.view?.loadServerMsgSuccess(msgs)
                        } else {
                            this@ThinkChatPresenterImpl.view?.loadMoreServerMsgSuccess(msgs)
                        }
                    }

                }

            })
    }
}
