/*
 * Defines the base chat presenter that binds one ThinkConversation to an IChatMessageListView. It
 * declares the refresh, load and send operations that each concrete presenter must supply. It is a
 * CoroutineScope whose context is the main dispatcher plus a Job it owns, so coroutines launched
 * from it run on the main thread and stop when detachView cancels that Job. Subclasses store the
 * view in attachView. runOnUI and runOnIO hand Runnables to ThinkThreadManager's main and IO
 * threads.
 */
package com.evtavo.thinkim.core.im.presenter

import com.evtavo.thinkim.core.im.chat.ThinkConversation
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.iview.IChatMessageListView
import com.evtavo.thinkim.core.im.thread.ThinkThreadManager

import java.io.File

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class ThinkChatPresenter(val conversation: ThinkConversation) : CoroutineScope{

    protected var view: IChatMessageListView? = null
    /**
     * This is the parent of every coroutine launched in this scope. Once detachView cancels it, it
     * stays cancelled, so later launches from the same presenter are cancelled at once.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    abstract fun attachView(view: IChatMessageListView)

    /**
     * Overrides should call super so the Job is still cancelled.
     */
    open fun detachView() {
        this.job.cancel()
    }

    fun isService(): Boolean {
        if (conversation == null) {
            return false
        }
        // Returns true only when the conversation id equals this exact string, and false for any
        // other id.
        return (conversation.conversationId == "10086")
    }


    abstract fun refreshToLast()

    abstract fun refreshCurrentMsgCon()

    /**
     * 从本地获取最新的消息，只有在最开始使用本地消息刷新ui时传入0
     *
     * @param logId
     */
    abstract fun loadNewestLocalMessage(logId: Long)

    abstract fun loadLocalMessages(logId: Long)

    abstract fun loadMoreServerMessages(logId: Long)
    /**
     * 载入更多消息
     *
     * @param logId
     */
    abstract fun loadMoreLocalMessages(logId: Long)

    abstract fun loadServerMessages(logId: Long)


    abstract fun sendTextMessage(text: String)

    /**
     * 发送自定义消息
     *
     * @param content
     * @param body
     */
    abstract fun sendCustomMessage(content: String, body: Map<String, Any>)

    abstract fun sendImgMessage(file: File)
    abstract fun sendVideoMessage(file: File)


    abstract fun sendFileMessage(file: File)


    abstract fun sendVoiceMessage(file: File, length: Int)

    abstract fun resendMessage(message: ThinkRawMessage)

    abstract fun sendVoiceCallMessage(content: String, body: MutableMap<String, Any>)

    abstract fun sendVideoCallMessage(content: String, body: MutableMap<String, Any>)




    /**
     * 在UI线程中执行
     *
     * @param runnable
     */
    open fun runOnUI(runnable: Runnable) {
        ThinkThreadManager.getInstance().runOnMainThread(runnable)
    }

    open fun runOnIO(runnable: Runnable) {
        ThinkThreadManager.getInstance().runOnIOThread(runnable)
    }
}
