/*
 * Holds the process-wide callbacks and routes client events to them. Read and receive listeners
 * are keyed by conversation id, one per id, so registering again replaces the earlier one. Send
 * callbacks are keyed by a local message id and held weakly, so events for a holder that has been
 * garbage collected are dropped. Login, last-message-status and recall each keep a single
 * listener. On send or recall success, the chat manager's matching dispatcher is told to handle
 * its task before the listener is called.
 */
package com.evtavo.thinkim.core.im.manager

import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.chat.MessageStatus
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.listener.LastMessageStatusListener
import com.evtavo.thinkim.core.im.listener.LoginCallback
import com.evtavo.thinkim.core.im.listener.ThinkMessageReadListener
import com.evtavo.thinkim.core.im.listener.ThinkRecallListener
import com.evtavo.thinkim.core.im.listener.ThinkReceiverListener
import java.lang.ref.WeakReference
import java.util.TreeMap

/**
 * - Description: 回调接口管理类
 */
class ThinkListenerManager private constructor() {

    private val messageStatusListenerMap = mutableMapOf<String, ThinkMessageReadListener>() //消息已读回调管理

    private val receiverListener = hashMapOf<String, ThinkReceiverListener>()

    /**
     * The TreeMap keeps entries sorted by local id; a holder with no other strong reference can be
     * collected, and then get() returns null.
     */
    private var callbackMap = TreeMap<Long, WeakReference<ThinkRawMessage.MsgCallbackHolder>>()

    private var loginCallback: LoginCallback? = null

    private var lastMessageStatusListener: LastMessageStatusListener? = null

    private var thinkRecallListener: ThinkRecallListener? = null

    fun getCallbackMap(): TreeMap<Long, WeakReference<ThinkRawMessage.MsgCallbackHolder>> {
        return callbackMap
    }

    /**
     * This swaps the whole map object, so a reference obtained earlier from getCallbackMap still
     * points at the old map.
     */
    fun setCallbackMap(callbackMap: TreeMap<Long, WeakReference<ThinkRawMessage.MsgCallbackHolder>>) {
        this.callbackMap = callbackMap
    }

    companion object {
        /**
         * Naming the JVM getter instance() avoids a clash with the explicit getInstance() below,
         * which would otherwise share its signature.
         */
        @get:JvmName("instance")
        val instance: ThinkListenerManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ThinkListenerManager()
        }

        fun getInstance(): ThinkListenerManager = instance
    }

    /**
     * 消息的读写监听
     */
    fun registerReadListener(conversationId: String, listener: ThinkMessageReadListener) {
        // Net effect: one listener per conversation, and the newest one wins.
        removeReadListener(conversationId)
        messageStatusListenerMap[conversationId] = listener
    }


    fun handleStatus(conversationId: String) {
        val listener = messageStatusListenerMap[conversationId]
        listener?.messageRead(conversationId)
    }


    fun removeReadListener(conversationId: String) {
        if (messageStatusListenerMap.containsKey(conversationId)) {
            messageStatusListenerMap.remove(conversationId)
        }
    }

    /**
     * 消息接收监听
     */

    fun addReceiverListener(conversationId: String, listener: ThinkReceiverListener) {
        receiverListener[conversationId] = listener
    }

    fun removeReceiverListener(conversationId: String) {
        if (receiverListener.containsKey(conversationId)) {
            receiverListener.remove(conversationId)
        }
    }

    fun handleReceiver(message: ThinkRawMessage) {
        // A message for a conversation with no registered listener is dropped without notice.
        val listener = receiverListener[message.conversationId]
        listener?.onMessageReceived(message)
    }

    /**
     * 消息发送监听
     */
    fun addSenderListener(localId: Long, callback: ThinkRawMessage.MsgCallbackHolder) {
        // A second call with the same localId overwrites the earlier holder.
        callbackMap[localId] = WeakReference(callback)
    }

    fun removeSenderListener(localId: Long) {
        if (callbackMap[localId] != null) {
            callbackMap.remove(localId)
        }
    }

    /**
     * 发送成功回调
     */
    fun handleSendSuccess(localId: Long, logId: Long) {
        // This is null both when no entry exists and when the holder was collected; either way the
        // dispatcher is not told and the entry stays.
        val holder = callbackMap[localId]?.get()
        if (holder == null) {
            XLog.e("发送成功 但是回调为空 $localId $holder")
        }

        holder?.let {
            XLog.e("发送成功 $holder")
            // The dispatcher task for this localId is handled before onSuccess. The entry is
            // removed only after onSuccess returns, so an exception there leaves it registered.
            ThinkClient.getInstance().chatManager.messageDispatcher.handleTask(localId)
            it.onSuccess(logId)
            removeSenderListener(localId)
        }

    }

    /**
     * 处理进度回调
     */
    fun handleProgress(localId: Long) {
        callbackMap[localId]?.get()?.onProgress()
    }

    /**
     * 处理状态回调
     */
    fun handleFail() {
        // Fails every pending send in ascending localId order without removing any entry, so a
        // later success for the same id is still delivered.
        callbackMap.values.forEach {
            it.get()?.onFail()
        }
    }

    /**
     * 处理状态回调
     */
    fun handleFail(localId: Long, conversationId: String) {
        // conversationId is not used, and the entry stays registered after the failure.
        callbackMap[localId]?.get()?.onFail()
    }

    fun getLoginCallback(): LoginCallback? {
        return loginCallback
    }

    fun setLoginCallback(loginCallback: LoginCallback?) {
        this.loginCallback = loginCallback
    }

    /**
     * Inside the module, a non-null argument resolves to this more specific overload; both
     * overloads store the same field.
     */
    internal fun setLoginCallback(loginCallback: LoginCallback) {
        this.loginCallback = loginCallback
    }

    internal fun handleLoginSuccess() {
        XLog.e("JChan", "loginCallback $loginCallback")
        this.loginCallback?.onSuccess()
    }

    internal fun handleLoginFail(msg: String, errorCode: Int) {

        XLog.e("JChan", "loginCallback $loginCallback")
        this.loginCallback?.onFail(msg, errorCode)

    }

    fun getLastMessageStatusListener(): LastMessageStatusListener? {
        return lastMessageStatusListener
    }

    fun setLastMessageStatusListener(lastMessageStatusListener: LastMessageStatusListener?) {
        this.lastMessageStatusListener = lastMessageStatusListener
    }

    internal fun handleLastMessageStatus(status: MessageStatus, conversationId: String) {
        this.lastMessageStatusListener?.onStatusChanged(status.value, conversationId)
    }

    fun getThinkRecallListener(): ThinkRecallListener? {
        return thinkRecallListener
    }

    fun setThinkRecallListener(thinkRecallListener: ThinkRecallListener?) {
        this.thinkRecallListener = thinkRecallListener
    }


    fun addRecallListener(thinkRecallListener: ThinkRecallListener) {
        // This and setThinkRecallListener both replace the single recall listener.
        this.thinkRecallListener = thinkRecallListener
    }

    fun removeRecallListener() {
        this.thinkRecallListener = null
    }

    fun handleRecallSuccess(logId: Long) {
        ThinkClient.Companion.getInstance()
            .chatManager.recallDispatcher.handleTask()
        this.thinkRecallListener?.recallSuccess(logId)
    }

    fun handleRecallReceived(logId: Long, conversationId: String) {
        this.thinkRecallListener?.recallReceived(logId, conversationId)
    }

    fun handleRecallFail() {
        this.thinkRecallListener?.recallFail()
    }

    /**
     * Clears every registry in place, so a map supplied through setCallbackMap is emptied too.
     */
    internal fun clearAll() {
        this.loginCallback = null
        this.lastMessageStatusListener = null
        this.callbackMap.clear()
        this.receiverListener.clear()
        this.thinkRecallListener = null
        this.messageStatusListenerMap.clear()
    }

}
