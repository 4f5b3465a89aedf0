/*
 * Declares the Room queries for the chat module's tables: message history, service messages,
 * failed messages, recalled messages, conversations and users; Room generates the implementation.
 * The methods are plain blocking calls, so each runs on the calling thread. Conversation lookups
 * match an id against either conversationId or toId, while message paging is keyed on log_id and
 * ordered by timestamp.
 */
package com.evtavo.thinkim.core.im.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.evtavo.thinkim.core.im.bean.ThinkIMUser

@Dao
interface IMDao {

    // region 消息表
    @Query(
        "select * from message_history where cId = :conversationId order by timestamp desc limit :pageSize"
    )
    /**
     * Returns the newest pageSize rows of the conversation, most recent first; for example, with
     * the default of 10 and 25 stored rows, it returns the latest 10.
     */
    fun getHistories(conversationId: String, pageSize: Int = 10): List<MessageHistory>


    /**
     * Pages backwards from a known row, keeping only rows with log_id below logId, newest first.
     * Because the defaulted pageSize comes before logId, Kotlin callers that skip pageSize must
     * pass logId by name.
     */
    @Query(
        "select * from message_history where cId = :conversationId and log_id < :logId order by timestamp desc limit :pageSize"
    )
    fun getHistories(conversationId: String, pageSize: Int = 10, logId: Long): List<MessageHistory>

    /**
     * Filters to log_id above logId but still sorts newest first under the limit. For example,
     * with log ids 1 to 30, logId 5 and pageSize 10, it returns ids 30 down to 21, assuming
     * timestamps grow with log_id.
     */
    @Query(
        "select * from message_history where cId = :conversationId and log_id > :logId order by timestamp desc limit :pageSize"
    )
    fun getHistoriesAfter(
        conversationId: String,
        pageSize: Int = 10,
        logId: Long
    ): List<MessageHistory>

    @Query(
        "select count(*) from message_history where cId = :conversationId"
    )
    fun getLastLogId(conversationId: String): Long


    /**
     * Picks rows whose timestamp equals the conversation's maximum. It returns null for an empty
     * conversation, and if several rows share that timestamp, Room returns the first one the
     * cursor yields.
     */
    @Query(
        "select * from message_history where cId = :conversationId and timestamp = (select max(timestamp) from message_history where cId = :conversationId)"
    )
    fun getLastMessage(conversationId: String): MessageHistory?


    @Query("select * from message_history where type = :messageType order by timestamp desc limit :pageSize offset :pageSize*:page")
    fun getHistoriesByMessageType(
        conversationId: String,
        messageType: Int,
        pageSize: Int = 20,
        page: Int = 0
    ): List<MessageHistory>

    @Query("select * from message_history where content like '%' || :content || '%' order by timestamp desc limit :pageSize offset :pageSize*:page")
    fun getHistoriesByContent(conversationId: String, content: String, pageSize: Int = 20, page: Int = 0): List<MessageHistory>

    /**
     * Returns null when no row has this log_id.
     */
    @Query("select * from message_history where log_id = :logId")
    fun getHistory(logId: Long): MessageHistory?


    @Query("select * from message_history where cId = :conversationId and timestamp = :timestamp")
    fun getHistoryByTimeLine(conversationId: String, timestamp: Long): MessageHistory?

    /**
     * 更新会话消息已读状态
     */
    @Query("UPDATE message_history SET isRead = :isRead WHERE cId = :conversationId or fUid = :conversationId")
    fun updateMessageRead(conversationId: String, isRead: Int)


    /**
     * 清除所有聊天记录
     */
    @Query("DELETE FROM message_history")
    fun clearHistories()

    /**
     * Runs the same query as getHistory.
     */
    @Query("select * from message_history where log_id = :logId")
    fun getMessage(logId: Long): MessageHistory?

    @Query("select * from message_history where cId = :conversationId and log_id = :localId")
    fun getMessageByLocalId(conversationId: String, localId: Long): MessageHistory?

    @Insert
    @Transaction
    fun insertHistory(history: MessageHistory)

    /**
     * 删除单个聊天信息
     */
    @Query("DELETE FROM message_history WHERE log_id=:localId")
    fun remove(localId: Long)


    /**
     * 根据LocalId删除消息
     */
    @Query("DELETE FROM message_history WHERE log_id = :localId")
    fun removeHistoryById(localId: Long)

    /**
     * 删除单个聊天记录
     */
    @Query("DELETE FROM message_history WHERE log_id=:localId")
    fun removeHistory(localId: Long)

    /**
     * 更新聊天消息
     */
    @Update
    fun updateHistory(history: MessageHistory)


    // endregion


    // region 服务消息表

    @Query("select * from service_message where serviceId = :conversationId order by timestamp desc")
    fun getServiceMessages(conversationId: String): List<ServiceMessage>

    /**
     * log_id is matched against the argument named localId, here and in the delete query below.
     */
    @Query("select * from service_message where serviceId = :conversationId and log_id = :localId")
    fun getServiceMessageById(conversationId: String, localId: Long): ServiceMessage?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insert(serviceMessage: ServiceMessage)

    /**
     * Deletes by log_id regardless of serviceId.
     */
    @Query("delete from service_message where log_id = :localId")
    fun removeService(localId: Long)

    /**
     * Deletes every service message; clearServiceMessage below runs the identical statement.
     */
    @Query("delete from service_message")
    fun clearServiceHistory()

    @Query("delete from service_message")
    fun clearServiceMessage()
    // endregion


    // region 失败消息表

    /**
     * 获取会话的失败消息，按时间倒序排列
     */
    @Query("select * from fail_message_history where cId = :conversationId order by timestamp desc")
    fun getFailHistories(conversationId: String): List<FailMessageHistory>

    /**
     * Looks up by the message's localId, the primary key.
     */
    @Query("select * from fail_message_history where locaId = :localId")
    fun getFailHistory(localId: Long): FailMessageHistory?

    @Query("select * from fail_message_history order by timestamp desc")
    fun getAllFailHistories(): List<FailMessageHistory>

    /**
     * 插入单条聊天
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertFailHistory(history: FailMessageHistory)

    /**
     * 删除单个聊天信息
     */
    @Query("DELETE FROM fail_message_history WHERE locaId=:localId")
    fun removeFailHistory(localId: Long)

    /**
     * 清除所有失败消息
     */
    @Query("DELETE FROM fail_message_history")
    fun clearFailHistory()

    // endregion


    // region 撤回消息表


    @Query("select * from recall_message where cId = :conversationId")
    fun getRecallMessages(conversationId: String): List<RecallMessage>

    /**
     * Uses the default ABORT strategy, so inserting a row that breaks a key or unique constraint
     * throws instead of replacing the existing row.
     */
    @Insert
    @Transaction
    fun insert(recallMessage: RecallMessage)

    @Query("delete from recall_message")
    fun clearRecallMessage()

    /**
     * Finds the recall record whose origin_message_id matches, within one conversation, or null if
     * there is none.
     */
    @Query("select * from recall_message where cId = :conversationId and origin_message_id = :logId")
    fun getRecallMessageById(conversationId: String, logId: Long): RecallMessage?


    // endregion

    // region 会话表

    @Update
    fun update(conversation: Conversation)

    /**
     * REPLACE deletes any row with the same conversationId before inserting, so every column,
     * unreadCount included, takes the new object's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insert(conversation: Conversation)

    /**
     * Removes every row whose primary key or toId equals the argument, which can be more than one
     * row.
     */
    @Query("DELETE FROM conversation WHERE conversationId = :conversationId or toId =:conversationId")
    fun removeConversation(conversationId: String)

    /**
     * Lists conversations where the user is on either side, skipping rows with no lastTime.
     * lastTime is a text column, so the order comes from string comparison.
     */
    @Query(
        "select * from conversation where (uid = :uid or toId = :uid) and lastTime is not null order by lastTime desc"
    )
    fun getAllConversations(uid: String): List<Conversation>


    /**
     * Several rows can pass the either-column test; Room returns the first, or null when none
     * match.
     */
    @Query("select * from conversation where conversationId = :conversationId or toId = :conversationId")
    fun getConversation(conversationId: String): Conversation?

    @Query("select * from conversation where conversationId = :conversationId and uid = :uid")
    fun getConversation(uid: String, conversationId: String): Conversation?

    /**
     * 更新未读消息
     */
    @Query("UPDATE conversation SET unreadCount = :unreadCount WHERE conversationId = :conversationId and uid = :uid")
    fun updateUnreadCount(uid: String, conversationId: String, unreadCount: Int)

    /**
     * 更新最后一次聊天的时间和内容
     */
    @Query("UPDATE conversation SET lastTime = :lastTime ,lastMessage = :lastMessage where conversationId = :conversationId")
    fun updateConversationLastMessage(
        uid: String,
        conversationId: String,
        lastMessage: String,
        lastTime: String
    )

    @Query("delete from conversation")
    fun clearConversation()

    //endregion


    //region 用户表
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: ThinkIMUser)


    /**
     * Returns null when no user row has this uid.
     */
    @Query("select * from user where uid = :uid")
    fun getUser(uid: String): ThinkIMUser?

    @Update
    fun update(user: ThinkIMUser)

    //endregion

}
