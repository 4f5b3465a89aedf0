/*
 * Exposes the IM database's DAO operations for conversations, users, message histories, failed
 * sends, recall messages and service messages. It keeps no state of its own: every method asks
 * IMDatabase for the instance and its DAO again, then makes one or two DAO calls. Conversation
 * reads and writes are tied to the uid of ThinkClient's current IM user. Depending on the method,
 * a missing user either ends the call with null or 0, or is sent to the DAO as an empty uid.
 * History, failure, recall and service calls are keyed by conversation id, logId or localId, with
 * no user filter.
 */
package com.evtavo.thinkim.core.im.helper

import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.bean.ThinkIMUser
import com.evtavo.thinkim.core.im.chat.FileBody
import com.evtavo.thinkim.core.im.chat.MessageType
import com.evtavo.thinkim.core.im.db.Conversation
import com.evtavo.thinkim.core.im.db.FailMessageHistory
import com.evtavo.thinkim.core.im.db.IMDatabase
import com.evtavo.thinkim.core.im.db.MessageHistory
import com.evtavo.thinkim.core.im.db.RecallMessage
import com.evtavo.thinkim.core.im.db.ServiceMessage
import com.evtavo.thinkim.core.im.utils.MMKVUtils

object DBHelper {
    fun addConversation(conversation: Conversation) {
        IMDatabase.getInstance().IMDao().insert(conversation)
    }

    /***
     * 更新会话
     */
    fun updateConversation(conversation: Conversation) {
        IMDatabase.getInstance().IMDao().update(conversation)
    }

    /**
     * 删除会话
     */
    fun removeConversation(conversationId: String) {
        IMDatabase.getInstance().IMDao().removeConversation(conversationId)
    }

    /**
     * With no current user, the update still runs with an empty uid rather than being skipped.
     */
    fun updateConversationUnreadCount(conversationId: String, count: Int) {
        val currentUser = ThinkClient.getInstance().currentIMUser
        IMDatabase.getInstance().IMDao().updateUnreadCount(
            currentUser?.uid ?: "",
            conversationId,
            count
        )
    }

    fun clearConversation() {
        IMDatabase.getInstance().IMDao().clearConversation()
    }

    /**
     * Uses the same empty-uid fallback as the unread-count update when no user is logged in.
     */
    fun updateConversationLastMessage(
        conversationId: String,
        lastMessage: String,
        lastTime: String,
    ) {
        val currentUser = ThinkClient.getInstance().currentIMUser
        IMDatabase.getInstance().IMDao().updateConversationLastMessage(
            currentUser?.uid ?: "",
            conversationId,
            lastMessage,
            lastTime
        )
    }

    /**
     * Returns null when no user is logged in. The id "10086" is looked up by id alone, with no uid
     * filter, and getServiceConversation reads that same row. Every other id is filtered by the
     * current user's uid.
     */
    fun getConversation(conversationId: String): Conversation? {
        val currentUser = ThinkClient.getInstance().currentIMUser ?: return null
        return if (conversationId == "10086") {
            IMDatabase.getInstance().IMDao()
                .getConversation(conversationId)
        } else {
            IMDatabase.getInstance().IMDao()
                .getConversation(currentUser.uid, conversationId)
        }
    }

    fun getServiceConversation(): Conversation? {
        return IMDatabase.getInstance().IMDao()
            .getConversation("10086")
    }

    /**
     * Gives 0 both when no user is logged in and when the conversation row is missing, so callers
     * cannot tell these cases apart.
     */
    fun getConversationUnreadCount(conversationId: String): Int {
        val currentUser = ThinkClient.getInstance().currentIMUser ?: return 0
        return IMDatabase.getInstance().IMDao()
            .getConversation(currentUser.uid, conversationId)?.unreadCount ?: 0
    }

    /**
     * Falls back to the temporary user stored through MMKVUtils when no current user is set, and
     * returns null only when neither exists.
     */
    fun getAllConversations(): List<Conversation>? {
        val currentUser = ThinkClient.getInstance().currentIMUser ?: MMKVUtils.getImTempUser()
        ?: return null
        return IMDatabase.getInstance().IMDao()
            .getAllConversations(currentUser.uid)
    }

    /**
     * Works as an upsert keyed by the current uid and the conversation id that IMHelper derives
     * from toId. A missing row is created with the given values, and its message type is derived
     * from lastMessage, using an empty string when lastMessage is null. An existing row has its
     * last message, time, unread count, name and avatar overwritten, while its stored message type
     * stays as it was. Returns the inserted or updated object, or null only when no user is logged
     * in.
     */
    fun tryGetConversation(
        toId: String,
        name: String,
        avatar: String,
        lastMessage: String?,
        lastTime: String?,
        unreadCount: Int,
    ): Conversation? {
        val currentUser = ThinkClient.getInstance().currentIMUser
            ?: return null
        val conversationId = IMHelper.getConversationId(toId)
        var conversation =
            IMDatabase.getInstance().IMDao()
                .getConversation(currentUser.uid, conversationId)
        if (conversation == null) {
            conversation = Conversation(
                currentUser.uid,
                toId,
                "0",
                0,
                conversationId,
                avatar,
                name,
                unreadCount,
                lastTime,
                lastMessage,
                FileBody.getMessageType(lastMessage ?: "").value
            )
            IMDatabase.getInstance().IMDao().insert(conversation)
        } else {
            conversation.lastMessage = lastMessage
            conversation.lastTime = lastTime
            conversation.unreadCount = unreadCount
            conversation.toName = name
            conversation.toAvatar = avatar
            IMDatabase.getInstance().IMDao().update(conversation)
        }
        return conversation
    }

    /**
     * Each insert is logged at error level with the uid, name and avatar.
     */
    fun addUser(user: ThinkIMUser) {
        IMDatabase.getInstance().IMDao().insert(user)
        XLog.e("user addUser ${user.uid} - ${user.name} - ${user.avatar}")
    }

    /**
     * The let block returns Unit, which is non-null, so the elvis branch runs only when no row
     * with this uid exists. The user is then updated if found and inserted otherwise.
     */
    fun tryAddUser(user: ThinkIMUser) {
        val oldUser = getUser(user.uid)
        oldUser?.let {
            updateUser(user)
        } ?: addUser(user)
    }

    fun updateUser(user: ThinkIMUser) {
        IMDatabase.getInstance().IMDao().update(user)
        XLog.e("user update ${user.uid} - ${user.name} - ${user.avatar}")
    }

    fun getUser(uid: String): ThinkIMUser? {
        return IMDatabase.getInstance().IMDao().getUser(uid)
    }

    /**
     * When a row with the same logId exists, its localFilePath is copied onto the incoming object
     * before the update. For example, a row for logId 42 that already points at a downloaded file
     * keeps that path even if the incoming message carries a different or empty one. Without an
     * existing row, the message is inserted unchanged.
     */
    fun addHistory(messageHistory: MessageHistory) {
        val history = getHistory(messageHistory.logId)
        history?.let {
            messageHistory.localFilePath = history.localFilePath
            IMDatabase.getInstance().IMDao().updateHistory(messageHistory)
        } ?: IMDatabase.getInstance().IMDao().insertHistory(messageHistory)
    }

    /**
     * Pages through a conversation's history relative to logId, 10 rows by default with an anchor
     * of 0. The row selection is left to the DAO's getHistories query.
     */
    fun getHistories(conversationId: String, pageSize: Int = 10, logId: Long = 0): List<MessageHistory>? {
        XLog.e("getHistories1")
        return IMDatabase.getInstance().IMDao()
            .getHistories(conversationId, pageSize, logId)
    }

    /**
     * Uses the DAO's getHistoriesAfter query instead, with the same defaults of 10 rows and an
     * anchor of 0.
     */
    fun getHistoriesNewest(
        conversationId: String,
        pageSize: Int = 10,
        logId: Long = 0
    ): List<MessageHistory>? {
        XLog.e("getHistories2")
        return IMDatabase.getInstance().IMDao()
            .getHistoriesAfter(conversationId, pageSize, logId)
    }

    /**
     * Takes no anchor and asks the DAO for up to 20 rows by default.
     */
    fun getHistories(conversationId: String, pageSize: Int = 20): List<MessageHistory>? {
        XLog.e("getHistories2")
        return IMDatabase.getInstance().IMDao().getHistories(conversationId, pageSize)
    }

    fun getHistoriesByContent(
        conversationId: String,
        content: String,
        pageSize: Int = 20,
        page: Int = 0
    ): List<MessageHistory> {
        return IMDatabase.getInstance()
            .IMDao()
            .getHistoriesByContent(conversationId, content, pageSize, page)
    }

    /**
     * Passes MessageType's value to the DAO rather than the enum itself, with 24 rows per page by
     * default.
     */
    fun getHistoriesByMessageType(
        conversationId: String,
        messageType: MessageType,
        pageSize: Int = 24,
        page: Int = 0
    ): List<MessageHistory> {
        return IMDatabase.getInstance()
            .IMDao()
            .getHistoriesByMessageType(conversationId, messageType.value, pageSize, page)
    }

    fun getHistory(logId: Long): MessageHistory? {
        return IMDatabase.getInstance().IMDao().getHistory(logId)
    }

    fun getHistoryByTimeLine(conversationId: String, timeStamp: Long): MessageHistory? {
        return IMDatabase.getInstance().IMDao().getHistoryByTimeLine(conversationId, timeStamp)
    }

    fun getHistoryByLocalId(conversationId: String, localId: Long): MessageHistory? {
        return IMDatabase.getInstance()
            .IMDao()
            .getMessageByLocalId(conversationId, localId)
    }

    fun getLastLogId(conversationId: String): Long {
        return IMDatabase.getInstance().IMDao().getLastLogId(conversationId)
    }

    fun getLastMessage(conversationId: String): MessageHistory? {
        return IMDatabase.getInstance().IMDao().getLastMessage(conversationId)
    }

    /**
     * Marks messages in the conversation by passing the read flag 1.
     */
    fun updateMessageRead(conversationId: String) {
        IMDatabase.getInstance().IMDao().updateMessageRead(conversationId, 1)
    }

    /**
     * Checks existence through the DAO's getMessage query, which is a different call from the one
     * getHistory uses.
     */
    fun hasLocalMessage(logId: Long): Boolean {
        return IMDatabase.getInstance().IMDao().getMessage(logId) != null
    }

    /**
     * Recall messages are cleared together with histories, so no recall records remain for
     * messages that were wiped.
     */
    fun clearHistories() {
        IMDatabase.getInstance().IMDao().clearHistories()
        IMDatabase.getInstance().IMDao().clearRecallMessage()
    }

    fun addFailHistory(messageHistory: FailMessageHistory) {
        IMDatabase.getInstance().IMDao().insertFailHistory(messageHistory)
    }

    /**
     * Failed sends are keyed by localId, not by the server-side logId that histories use.
     */
    fun getFailHistory(localId: Long): FailMessageHistory? {
        return IMDatabase.getInstance().IMDao().getFailHistory(localId)
    }

    fun getFailHistories(conversationId: String): List<FailMessageHistory>? {
        return IMDatabase.getInstance().IMDao().getFailHistories(conversationId)
    }

    fun getAllFailHistories(): List<FailMessageHistory>? {
        return IMDatabase.getInstance().IMDao().getAllFailHistories()
    }

    /**
     * Deletes by localId, while removeHistoryById deletes by logId, so callers must choose the
     * method that matches the id they hold.
     */
    fun removeHistory(localId: Long) {
        IMDatabase.getInstance().IMDao().removeHistory(localId)
    }

    fun removeHistoryById(logId: Long) {
        IMDatabase.getInstance().IMDao().removeHistoryById(logId)
    }

    fun removeFailHistory(localId: Long) {
        IMDatabase.getInstance().IMDao().removeFailHistory(localId)
    }

    fun clearFailHistory() {
        IMDatabase.getInstance().IMDao().clearFailHistory()
    }

    fun addRecallMessage(recallMessage: RecallMessage) {
        IMDatabase.getInstance().IMDao().insert(recallMessage)
    }

    fun getRecallMessages(conversationId: String): List<RecallMessage>? {
        return IMDatabase.getInstance().IMDao().getRecallMessages(conversationId)
    }

    fun getRecallMessageById(conversationId: String, logId: Long): RecallMessage? {
        return IMDatabase.getInstance().IMDao().getRecallMessageById(conversationId, logId)
    }

    /**
     * Goes through the DAO's generic remove with a localId.
     */
    fun removeRecallMessage(localId: Long) {
        IMDatabase.getInstance().IMDao().remove(localId)
    }

    fun addServiceMessage(serviceMessage: ServiceMessage) {
        IMDatabase.getInstance().IMDao().insert(serviceMessage)
    }

    fun getServiceMessages(conversationId: String): List<ServiceMessage>? {
        return IMDatabase.getInstance().IMDao().getServiceMessages(conversationId)
    }

    fun getServiceMessageById(conversationId: String, localId: Long): ServiceMessage? {
        return IMDatabase.getInstance().IMDao().getServiceMessageById(conversationId, localId)
    }

    /**
     * Clears the service messages and the service history in one call.
     */
    fun clearServiceMessage() {
        IMDatabase.getInstance().IMDao().clearServiceMessage()
        IMDatabase.getInstance().IMDao().clearServiceHistory()
    }
}
