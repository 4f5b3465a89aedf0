/*
 * IMHelper turns server push events into ThinkRawMessage objects and carries out their side
 * effects. It updates conversations and users through DBHelper, stores recall and service notices,
 * saves or clears the service held in MMKVUtils, and notifies ThinkClient's chat manager and
 * ThinkListenerManager. getThinkMessage is the entry point. It returns a message only for events
 * the caller still has to deliver (praiseKf, chatMessage/helloMessage, chatMessagePrivate,
 * transferSuccess, customMessage) and null for events it finishes itself. The other functions load
 * history from the HTTP service or the local tables and convert between database rows and
 * ThinkRawMessage. getConversationId builds the key that links messages, conversations and caches.
 */
package com.evtavo.thinkim.core.im.helper

import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.bean.ThinkIMService
import com.evtavo.thinkim.core.im.bean.ThinkIMUser
import com.evtavo.thinkim.core.im.bean.UnreadConversation
import com.evtavo.thinkim.core.im.chat.CMD
import com.evtavo.thinkim.core.im.chat.FileBody
import com.evtavo.thinkim.core.im.chat.RECALL
import com.evtavo.thinkim.core.im.chat.SERVICE
import com.evtavo.thinkim.core.im.chat.SUCCESS
import com.evtavo.thinkim.core.im.chat.TXT
import com.evtavo.thinkim.core.im.chat.ThinkOptions
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.db.Conversation
import com.evtavo.thinkim.core.im.db.FailMessageHistory
import com.evtavo.thinkim.core.im.db.MessageHistory
import com.evtavo.thinkim.core.im.db.RecallMessage
import com.evtavo.thinkim.core.im.db.ServiceMessage
import com.evtavo.thinkim.core.im.manager.ThinkListenerManager
import com.evtavo.thinkim.core.im.net.HttpService
import com.evtavo.thinkim.core.im.net.HttpServiceManager
import com.evtavo.thinkim.core.im.net.bean.BaseResponse
import com.evtavo.thinkim.core.im.utils.MMKVUtils
import com.evtavo.thinkim.core.im.utils.ext.dateFormat
import com.evtavo.thinkim.core.im.utils.ext.getTimezoneDifferenceInSecond
import java.util.TimeZone

/**
 * Stateless singleton; all state it touches lives in DBHelper, MMKVUtils, ThinkClient and
 * ThinkListenerManager.
 */
object IMHelper {


    /**
     * 将服务端推送的消息转换为ThinkRawMessage
     */
    fun getThinkMessage(type: String, message: ThinkRawMessage): ThinkRawMessage? {
        // Every branch that assigns this also returns it directly, so the final return only ever
        // yields null.
        var thinkRawMessage: ThinkRawMessage? = null
        when (type) {
            "transitionJoin", "joinUp" -> {
                // Body lookups can yield null, which toString turns into the text "null", so a
                // missing or non-numeric dialog_id makes toInt throw here.
                val dialogId = message.body["dialog_id"].toString().toInt()
                val userId = message.body["user_id"].toString()
                val userName = message.body["user_name"].toString()
                // The saved service takes the configured service name; the pushed user_name is
                // used only in the join tip text below.
                val service = ThinkIMService(dialogId, userId, ThinkOptions.StringConfig.serviceName)
                MMKVUtils.saveService(service)
                // An existing "10086" conversation is reset to zero unread and pointed at the new
                // dialog and service user. Otherwise a new one is created, and the !! assumes the
                // service's user_id is set.
                val conversation = DBHelper.getConversation("10086")
                if (conversation != null) {
                    conversation.unreadCount = 0
                    conversation.dialog_id = dialogId
                    conversation.serviceId = service.user_id
                    conversation.toName = service.user_name
                    DBHelper.updateConversation(conversation)
                } else {
                    DBHelper.addConversation(
                        Conversation(
                            ThinkClient.instance.currentUser, "10086", service.user_id!!, dialogId, "10086",
                            "", service.user_name, 0, "",
                            messageType = TXT.value
                        )
                    )
                }
                DBHelper.tryAddUser(ThinkIMUser("10086", ThinkOptions.StringConfig.serviceName, null))
                // Builds a local SERVICE notice. Its timestamp comes from the device clock plus
                // ThinkClient.offsetTime, while its timeLine comes from the incoming message's
                // timestamp, so the two can differ.
                val joinMessage = ThinkRawMessage("message_type", "joinUp")
                joinMessage.toId = "10086"
                joinMessage.body = message.body
                joinMessage.conversationId = "10086"
                joinMessage.content = userName + " " + ThinkOptions.StringConfig.serviceTip
                joinMessage.timestamp = System.currentTimeMillis() + ThinkClient.offsetTime
                joinMessage.messageType = SERVICE
                joinMessage.timeLine = formatTimeLine(message.timestamp)
                joinMessage.status = SUCCESS
                // The notice is cached, persisted and delivered only when the chat manager holds a
                // "10086" conversation; otherwise only the database updates above take effect.
                ThinkClient.instance.chatManager.getConversation("10086")?.let {
                    it.cache.addMessage(joinMessage)
                    saveServiceMessageToLocal(joinMessage)
                    ThinkListenerManager.instance.handleReceiver(joinMessage)
                }
            }
            "init_success" -> {
                XLog.e("登录成功")
                // isLogin is set before the unread fetch and the login callbacks run.
                ThinkClient.instance.isLogin = true
                ThinkClient.instance.chatManager.getUnreadConversationsFromServer()
                ThinkClient.instance.chatManager.onTryLoginSuccess()
                ThinkClient.instance.chatManager.loginCallBack?.onSuccess()
            }
            "praiseKf" -> {
                // Like transferSuccess, this only wraps the raw body and the to/from ids in a CMD
                // message; it makes no database changes.
                thinkRawMessage = ThinkRawMessage("message_type", "praiseKf")
                val toId = message.body["to_id"].toString()
                val fromId = message.body["from_id"].toString()
                thinkRawMessage.body = message.body
                thinkRawMessage.toId = toId
                thinkRawMessage.fromId = fromId
                thinkRawMessage.messageType = CMD
                return thinkRawMessage
            }
            "chatMessage", "helloMessage" -> {
                val logId = message.body["log_id"].toString()
                // The service id prefers "id" and falls back to "user_id"; if both are missing,
                // the later toString calls produce "null".
                val serviceId = message.body["id"] ?: message.body["user_id"]
                val avatar = message.body["avatar"].toString()
                val content = message.body["content"].toString()
                // The server sends seconds, so multiplying by 1000 gives milliseconds: 1700000000
                // becomes 1700000000000.
                val timestamp = message.body["time"].toString().toLong() * 1000
                val name = message.body["name"] ?: message.body["to_name"] ?: ThinkOptions.StringConfig.serviceName
                // The conversation row is updated only if it already exists locally. The unread
                // count is the stored count plus one, so 2 becomes 3. dialog_id falls back to 0
                // when no service is saved, for example after an "end" event cleared it.
                DBHelper.getConversation("10086")?.let {
                    it.dialog_id = MMKVUtils.getImService()?.dialog_id ?: 0
                    it.toName = ThinkOptions.StringConfig.serviceName
                    it.serviceId = serviceId.toString()
                    it.toAvatar = avatar
                    it.lastTime = formatTimeLine(timestamp)
                    it.unreadCount = DBHelper.getConversationUnreadCount("10086") + 1
                    it.lastMessage = content
                    // The conversation's message type comes from the content text through
                    // FileBody, while the returned message's type comes from makeMessageType
                    // below.
                    it.messageType = FileBody.getMessageType(content).value
                    DBHelper.updateConversation(it)
                }
                DBHelper.tryAddUser(ThinkIMUser("10086", ThinkOptions.StringConfig.serviceName, null))
                thinkRawMessage = ThinkRawMessage("message_type", "chatMessage")
                thinkRawMessage.toId = "10086"
                thinkRawMessage.fromId = serviceId.toString()
                thinkRawMessage.body = message.body
                // A missing or non-numeric log_id makes toLong throw.
                thinkRawMessage.id = logId.toLong()
                thinkRawMessage.content = content
                thinkRawMessage.conversationId = "10086"
                thinkRawMessage.timestamp = timestamp
                thinkRawMessage.timeLine = formatTimeLine(thinkRawMessage.timestamp)
                // The type is derived only after every other field has been assigned.
                thinkRawMessage.messageType = thinkRawMessage.makeMessageType()
                return thinkRawMessage
            }
            "revocation" -> {
                // This branch reuses the incoming message object and rewrites it into a RECALL
                // notice for "10086" that keeps the recalled log id.
                val logId = message.body["log_id"].toString().toLong()
                message.id = logId
                val conversation = ThinkClient.instance.chatManager.getConversation("10086")
                message.conversationId = "10086"
                message.content = ThinkOptions.StringConfig.receiverRecallTip
                message.timestamp = System.currentTimeMillis() + ThinkClient.offsetTime
                message.messageType = RECALL
                message.timeLine = formatTimeLine(message.timestamp)
                message.status = SUCCESS
                // Caching, saving the notice and handleRecallSuccess need an in-memory
                // conversation. Removing the recalled row and handleRecallReceived below run
                // either way.
                conversation?.let {
                    it.cache.addMessage(message)
                    saveRecallMessageToLocal(message)
                    ThinkListenerManager.instance.handleRecallSuccess(logId)
                }
                // Finds the recalled message's stored row by server log id; its localId is then
                // used to drop it from both the cache and the history table.
                DBHelper.getHistory(logId)?.let {
                    XLog.e("recall message id 10086 - ${it.localId}")
                    conversation?.cache?.removeById(it.localId)
                    DBHelper.removeHistoryById(it.localId)
                }
                ThinkListenerManager.instance.handleRecallReceived(logId, "10086")
            }
            "readMessagePrivate" -> {
                val fromId = message.body["uid"].toString()
                // The reader's uid maps to the same key used for private chats: uid "tc_42" with
                // current user "u1" gives "u1_tc_42".
                val conversationId = getConversationId(fromId)
                ThinkListenerManager.instance.handleStatus(conversationId)
            }
            "chatMessagePrivate" -> {
                val logId = message.body["log_id"]
                val fromId = message.body["id"].toString()
                val content = message.body["content"].toString()
                val timestamp = message.body["time"].toString().toLong() * 1000
                // Users are stored without the "tc_" prefix, so "tc_42" is looked up as "42".
                val userId = fromId.replace("tc_", "")
                val user = DBHelper.getUser(userId)
                val data = message.body["data"]
                // An unknown sender gets a blank user record, but `user` stays null here, so the
                // conversation below uses fromId as its name and an empty avatar.
                if (user == null) {
                    DBHelper.addUser(ThinkIMUser(userId, "", ""))
                }
                val conversationId = getConversationId(fromId)
                // The conversation's unread count becomes the stored count plus one for this
                // message.
                DBHelper.tryGetConversation(
                    fromId,
                    user?.name ?: fromId,
                    user?.avatar ?: "",
                    content,
                    formatTimeLine(timestamp),
                    DBHelper.getConversationUnreadCount(conversationId) + 1
                )
                thinkRawMessage = ThinkRawMessage("message_type", "chatMessage")
                // Of the messages this function builds, only private chat messages get a
                // customBody, derived from the raw body.
                thinkRawMessage.customBody = ThinkRawMessage.createCustomBody(message.body)
                thinkRawMessage.toId = ThinkClient.instance.currentUser
                thinkRawMessage.fromId = fromId
                thinkRawMessage.body = message.body
                // Throws if log_id is missing, because null.toString() gives "null".
                thinkRawMessage.id = logId.toString().toLong()
                thinkRawMessage.content = message.body["content"].toString()
                // Gives the same key as conversationId above, since fromId is also read from
                // body["id"].
                thinkRawMessage.conversationId = getConversationId(message.body["id"].toString())
                thinkRawMessage.timestamp = timestamp
                thinkRawMessage.timeLine = formatTimeLine(thinkRawMessage.timestamp)
                thinkRawMessage.messageType = thinkRawMessage.makeMessageType()
                return thinkRawMessage
            }
            "transferSuccess" -> {
                thinkRawMessage = ThinkRawMessage("message_type", "transferSuccess")
                val toId = message.body["to_id"].toString()
                val fromId = message.body["from_id"].toString()
                thinkRawMessage.body = message.body
                thinkRawMessage.toId = toId
                thinkRawMessage.fromId = fromId
                thinkRawMessage.messageType = CMD
                return thinkRawMessage
            }
            "revocationSuccess" -> {
                // Sender-side counterpart of "revocation": it uses the sender tip, returns null
                // early when no "10086" conversation is in memory, and notifies both the
                // recallListener and ThinkListenerManager.
                val logId = message.body["log_id"].toString().toLong()
                message.id = logId
                message.conversationId = "10086"
                message.content = ThinkOptions.StringConfig.senderRecallTip
                message.timestamp = System.currentTimeMillis() + ThinkClient.offsetTime
                message.messageType = RECALL
                message.timeLine = formatTimeLine(message.timestamp)
                message.status = SUCCESS
                val conversation = ThinkClient.instance.chatManager.getConversation("10086")
                conversation ?: return null
                conversation.cache.addMessage(message)
                saveRecallMessageToLocal(message)
                ThinkClient.instance.chatManager.recallListener?.recallSuccess(logId)
                ThinkListenerManager.instance.handleRecallSuccess(logId)
            }
            "end" -> {
                // Resets the "10086" conversation to an idle state: zero unread, dialog 0, service
                // id "0" and the close text as its last message. The stored service is then
                // cleared.
                DBHelper.getConversation("10086")?.let {
                    it.unreadCount = 0
                    it.dialog_id = 0
                    it.serviceId = "0"
                    it.toName = ThinkOptions.StringConfig.serviceName
                    it.lastMessage = ThinkOptions.StringConfig.serviceClose
                    DBHelper.updateConversation(it)
                }
                MMKVUtils.clearService()
            }
            "error" -> {
                // Parsing through Gson rather than toInt lets a numeric text such as "401.0" read
                // as 401. Only 401 is acted on; other codes are ignored.
                val code = Gson().fromJson(message.body["code"].toString(), Int::class.java)
                if (code == 401) {
                    val errorMessage = message.body["message"].toString()
                    ThinkClient.instance.chatManager.loginCallBack?.onFail(errorMessage, 401)
                    ThinkListenerManager.instance.handleLoginFail(errorMessage, 401)
                }
            }
            "to_success" -> {
                // Unlike the other branches, a missing log_id becomes 0 here. The pending send is
                // identified by the incoming message's localId.
                val logId = message.body["log_id"]?.toString()?.toLong() ?: 0L
                ThinkListenerManager.instance.handleSendSuccess(message.localId, logId)
            }
            "forcedOffline" -> {
                XLog.e("登录冲突")
                // Conflict handling is left entirely to the chat manager.
                ThinkClient.instance.chatManager.onLoginConflict()
            }
            "revocationPrivateSuccess" -> {
                val logId = message.body["log_id"].toString().toLong()
                // For a recall the current user made, the conversation is keyed by the receiver
                // (to_id); "revocationPrivate" keys it by the sender (from_id).
                val conversationId = getConversationId(message.body["to_id"].toString())
                // This is an alias, not a copy: the incoming message itself is rewritten.
                val thirdDeletedMessage = message
                thirdDeletedMessage.conversationId = conversationId
                thirdDeletedMessage.content = ThinkOptions.StringConfig.senderRecallTip
                thirdDeletedMessage.timestamp = System.currentTimeMillis() + ThinkClient.offsetTime
                thirdDeletedMessage.messageType = RECALL
                val time = formatTimeLine(thirdDeletedMessage.timestamp)
                thirdDeletedMessage.timeLine = time
                thirdDeletedMessage.status = SUCCESS
                val conversation = ThinkClient.instance.chatManager.getConversation(conversationId)
                // Without an in-memory conversation nothing is stored or notified, and null is
                // returned.
                conversation ?: return null
                conversation.cache.addMessage(thirdDeletedMessage)
                saveRecallMessageToLocal(thirdDeletedMessage)
                ThinkClient.instance.chatManager.recallListener?.recallSuccess(logId)
                ThinkListenerManager.instance.handleRecallSuccess(logId)
            }
            "revocationPrivate" -> {
                val logId = message.body["log_id"].toString().toLong()
                val conversationId = getConversationId(message.body["from_id"].toString())
                val thirdDeletedMessage = message
                thirdDeletedMessage.conversationId = conversationId
                thirdDeletedMessage.content =
                    ThinkOptions.StringConfig.receiverRecallTip
                thirdDeletedMessage.timestamp = System.currentTimeMillis() + ThinkClient.offsetTime
                thirdDeletedMessage.messageType = RECALL
                val time = formatTimeLine(thirdDeletedMessage.timestamp)
                thirdDeletedMessage.timeLine = time
                thirdDeletedMessage.status = SUCCESS
                val conversation = ThinkClient.instance.chatManager.getConversation(conversationId)
                // Each step checks the conversation separately. Removing the recalled history row
                // and handleRecallReceived still run when it is absent.
                conversation?.let { it.cache.addMessage(thirdDeletedMessage) }
                conversation?.let { saveRecallMessageToLocal(thirdDeletedMessage) }
                conversation?.let { ThinkListenerManager.instance.handleRecallSuccess(logId) }
                DBHelper.getHistory(logId)?.let {
                    XLog.e("recall message id $conversationId - ${it.localId}")
                    conversation?.cache?.removeById(it.localId)
                    DBHelper.removeHistoryById(it.localId)
                }
                ThinkListenerManager.instance.handleRecallReceived(logId, conversationId)
            }
            "serviceReadMessage" -> {
                // A read receipt from the service side only refreshes status for the fixed "10086"
                // conversation.
                ThinkListenerManager.instance.handleStatus("10086")
            }
            "customMessage" -> {
                thinkRawMessage = ThinkRawMessage("message_type", "customMessage")
                val toId = message.body["to_id"].toString()
                val fromId = message.body["from_id"].toString()
                val conversationId = getConversationId(fromId)
                // Makes sure a conversation exists for the sender, with empty content, the current
                // time and the stored unread count (no increment).
                DBHelper.tryGetConversation(
                    fromId,
                    fromId,
                    "",
                    "",
                    formatTimeLine(System.currentTimeMillis()),
                    DBHelper.getConversationUnreadCount(conversationId)
                )
                thinkRawMessage.body = message.body
                thinkRawMessage.toId = toId
                thinkRawMessage.fromId = fromId
                thinkRawMessage.messageType = CMD
                return thinkRawMessage
            }
            "noReadFriendList" -> {
                // The body is turned back into JSON and parsed as UnreadConversation so each list
                // entry can be read as typed fields.
                val unreadConversation =
                    Gson().fromJson(Gson().toJson(message.body), UnreadConversation::class.java)
                unreadConversation?.list?.let { list ->
                    for (item in list) {
                        val fromId = item.from_id
                        val nickName = item.nick_name
                        val avatar = item.avarar
                        val content = item.content
                        // time_line is in seconds and is converted to milliseconds before
                        // formatting.
                        val time = item.time_line.toString().toLong() * 1000
                        val lastTime = formatTimeLine(time)
                        val count = item.count
                        // The !! makes a list entry without from_id throw, which stops the
                        // remaining entries and the code after the loop.
                        DBHelper.tryGetConversation(
                            fromId!!,
                            nickName ?: "",
                            avatar ?: "",
                            content,
                            lastTime,
                            count
                        )
                    }
                }
                // Listeners are told once after all entries are written, not once per entry.
                ThinkClient.instance.chatManager.onConversationUpdate()
                // A missing kf_no_read_count makes toInt throw. The count is applied only when it
                // is positive and a "10086" conversation row exists.
                val serviceUnread = message.body["kf_no_read_count"].toString().toInt()
                if (serviceUnread > 0 && DBHelper.getConversation("10086") != null) {
                    DBHelper.updateConversationUnreadCount("10086", serviceUnread)
                }
            }
            else -> {

            }
        }
        return thinkRawMessage
    }

    /**
     * 生成消息时间线文本
     */
    private fun formatTimeLine(time: Long): String {
        // Sets the shared dateFormat to Asia/Shanghai on every call and adds the offset reported
        // by getTimezoneDifferenceInSecond to the input before formatting.
        val difference = getTimezoneDifferenceInSecond("Asia/Shanghai", TimeZone.getDefault().id)
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        return dateFormat.format(time + difference)
    }


    /**
     * Get histories from server
     */
    suspend fun getHistoriesFromServer(toId: String, logId: Long): List<ThinkRawMessage> {
        XLog.e("from server to id $toId")
        // "10086" goes to the service log endpoint; any other id is treated as a private chat
        // peer.
        return if (toId == "10086") getServiceChatHistories(toId, logId) else getPrivateChatHistories(
            toId,
            logId
        )
    }

    /**
     * 获取服务消息历史
     */
    suspend fun getServiceChatHistories(conversationId: String, logId: Long): List<ThinkRawMessage> {
        val histories = mutableListOf<ThinkRawMessage>()
        val httpService: HttpService = HttpServiceManager.getServer()

        // Uses the current user, the given logId and a fixed 1; the conversationId parameter is
        // not sent.
        val response: BaseResponse<MutableList<HashMap<String, String>>> =
            httpService.getServiceChatLog(ThinkClient.instance.currentUser, logId, 1)
        response.data?.forEach {
            // Rows that makeServiceMessage cannot convert are skipped rather than ending the loop.
            // A null data list gives an empty result.
            val message = ThinkRawMessage.makeServiceMessage(it) ?: return@forEach
            message.status = SUCCESS
            message.messageType = message.makeMessageType()
            histories.add(message)
        }
        return histories
    }

    /**
     * 获取私聊消息历史
     */
    suspend fun getPrivateChatHistories(toId: String, logId: Long): List<ThinkRawMessage> {
        val httpService: HttpService = HttpServiceManager.getServer()
        val response: BaseResponse<MutableList<HashMap<String, String>>> =
            httpService.getPrivateChatLog(ThinkClient.instance.currentUser, toId, logId)
        val thinkRawMessages = mutableListOf<ThinkRawMessage>()
        response.data?.forEach {
            val message = ThinkRawMessage.makePrivateMessage(it) ?: return@forEach
            // The server rows do not set the peer, so every message gets the requested toId; all
            // are marked SUCCESS.
            message.toId = toId
            message.status = SUCCESS
            message.messageType = message.makeMessageType()
            thinkRawMessages.add(message)
        }
        return thinkRawMessages
    }


    /**
     * 从本地读取消息列表
     */
    fun getHistoriesFromLocal(conversationId: String, logId: Long): List<ThinkRawMessage> {
        // A logId of 0 means no anchor, so DBHelper.getHistories is called without one; any other
        // value is passed through as the anchor.
        return if (logId == 0L) makeFromDB(DBHelper.getHistories(conversationId))
        else makeFromDB(DBHelper.getHistories(conversationId, logId = logId))
    }

    /**
     * Same conversion as getHistoriesFromLocal, but the rows come from DBHelper.getHistoriesNewest
     * for the given anchor.
     */
    fun getHistoriesNewestFromLocal(conversationId: String, logId: Long): List<ThinkRawMessage> {
        return makeFromDB(DBHelper.getHistoriesNewest(conversationId, logId = logId))
    }

    /**
     * Failed sends are kept in their own table and converted with the fail-specific factory.
     */
    fun getFailHistories(conversationId: String): List<ThinkRawMessage> {
        return makeFromFailDB(DBHelper.getFailHistories(conversationId))
    }

    /**
     * Recall notices come from their own table; each one is marked SUCCESS during conversion.
     */
    fun getRecallMessages(conversationId: String): List<ThinkRawMessage> {
        return makeFromRecallDB(DBHelper.getRecallMessages(conversationId))
    }

    /**
     * Service notices saved by saveServiceMessageToLocal are read back from their own table.
     */
    fun getServiceMessages(conversationId: String): List<ThinkRawMessage> {
        return makeFromServiceDB(DBHelper.getServiceMessages(conversationId))
    }

    /**
     * Reads failed sends from every conversation, not just one.
     */
    fun getAllFailHistories(): List<ThinkRawMessage> {
        return makeFromFailDB(DBHelper.getAllFailHistories())
    }

    /**
     * 获取某个会话的最后一笔聊天记录
     */
    fun getLastMessage(conversationId: String): ThinkRawMessage? {
        // Returns null when there is no stored row or the row cannot be converted.
        return DBHelper.getLastMessage(conversationId)?.run {
            ThinkRawMessage.makeMessageFromDB(this)
        }
    }

    /**
     * 保存消息集到本地
     */
    fun saveHistoriesToLocal(
        messageList: MutableList<ThinkRawMessage>,
        conversationId: String
    ): MutableList<ThinkRawMessage> {
        // Returns the same list it was given, so callers can chain on it.
        saveToDB(messageList, conversationId)
        return messageList
    }

    private fun saveToDB(
        messageList: MutableList<ThinkRawMessage>,
        conversationId: String
    ) {
        // An empty list returns at once without touching the database.
        if (messageList.isEmpty()) {
            return
        }
        messageList.forEach {
            saveMessageHistoryToLocal(conversationId, it)
        }
    }

    /**
     * 保存一笔消息记录到数据库中
     */

    fun saveMessageHistoryToLocal(conversationId: String, message: ThinkRawMessage) {
        // A Gson failure does not stop the save; a fallback value is stored as the body instead.
        val json = try {
            Gson().toJson(message.body)
        } catch (e: Exception) {
            Gson().toJson("{}")
        }
        // Each message becomes one MessageHistory row. Status and type are stored as their values,
        // and a missing local image path is stored as "".
        DBHelper.addHistory(
            MessageHistory(
                conversationId = conversationId,
                logId = message.id,
                dialog_id = message.dialogId,
                isSender = message.isSender,
                content = message.content,
                timestamp = message.timestamp,
                isRead = message.isRead,
                body = json.toByteArray(),
                localId = message.localId,
                status = message.status.value,
                type = message.messageType.value,
                localFilePath = message.fileBody?.localImagePath ?: "",
                avatar = message.avatar
            )
        )
    }

    /**
     * 保存一条发送失败的消息
     */

    fun saveFailMessageHistoryToLocal(message: ThinkRawMessage) {
        val json = try {
            Gson().toJson(message.body)
        } catch (e: Exception) {
            Gson().toJson("{}")
        }
        // When a file is attached, the stored content is the file's absolute path, so the failed
        // row keeps the file's location; otherwise it is the text content.
        val content = message.fileBody?.file?.absolutePath
            ?: message.content
        // Along with the local path, the fail row keeps the voice or video duration, defaulting to
        // 0.
        DBHelper.addFailHistory(
            FailMessageHistory(
                conversationId = message.conversationId,
                logId = message.id,
                content = content,
                timestamp = message.timestamp,
                body = json.toByteArray(),
                localId = message.localId,
                type = message.messageType.value,
                localPath = message.fileBody?.localImagePath ?: "",
                duration = message.fileBody?.duration ?: 0
            )
        )
    }

    /**
     * 保存一条recall
     */

    fun saveRecallMessageToLocal(message: ThinkRawMessage) {
        // The recall row keeps only the conversation, log id, notice text, timestamp and localId.
        DBHelper.addRecallMessage(
            RecallMessage(
                conversationId = message.conversationId,
                logId = message.id,
                content = message.content,
                timestamp = message.timestamp,
                localId = message.localId
            )
        )
    }

    /**
     * 保存一条服务消息
     */

    fun saveServiceMessageToLocal(message: ThinkRawMessage) {
        // The service row keeps the avatar but no log id, status or body.
        DBHelper.addServiceMessage(
            ServiceMessage(
                conversationId = message.conversationId,
                content = message.content,
                timestamp = message.timestamp,
                localId = message.localId,
                avatar = message.avatar
            )
        )
    }

    /**
     * A null list yields an empty list, and rows the factory returns null for are dropped.
     */
    private fun makeFromDB(data: List<MessageHistory>?): MutableList<ThinkRawMessage> {
        val messageList = mutableListOf<ThinkRawMessage>()
        data?.forEach {
            val message = ThinkRawMessage.makeMessageFromDB(it) ?: return@forEach
            messageList.add(message)
        }
        return messageList
    }

    private fun makeFromFailDB(data: List<FailMessageHistory>?): MutableList<ThinkRawMessage> {
        val messageList = mutableListOf<ThinkRawMessage>()
        data?.forEach {
            val message = ThinkRawMessage.makeFailMessageFromDB(it) ?: return@forEach
            messageList.add(message)
        }
        return messageList
    }

    private fun makeFromRecallDB(data: List<RecallMessage>?): MutableList<ThinkRawMessage> {
        val messageList = mutableListOf<ThinkRawMessage>()
        data?.forEach {
            val message = ThinkRawMessage.makeRecallMessageFromDB(it) ?: return@forEach
            // Recall notices are always shown as delivered, whatever the stored row holds.
            message.status = SUCCESS
            messageList.add(message)
        }
        return messageList
    }

    /**
     * Same null and skip rules as makeFromDB, using the service-message factory.
     */
    private fun makeFromServiceDB(data: List<ServiceMessage>?): MutableList<ThinkRawMessage> {
        val messageList = mutableListOf<ThinkRawMessage>()
        data?.forEach {
            val message = ThinkRawMessage.makeServiceMessageFromDB(it) ?: return@forEach
            messageList.add(message)
        }
        return messageList
    }

    /**
     * 新建服务客服
     */
    fun createService(uid: String) {
        // Any in-memory "10086" conversation is read only to reuse its avatar.
        val conversation =
            ThinkClient.instance.chatManager.getConversation("10086")
        val name = ThinkOptions.StringConfig.serviceName
        DBHelper.tryAddUser(
            ThinkIMUser(
                "10086",
                name,
                conversation?.toAvatar
            )
        )
        // The new conversation belongs to uid and has no service assigned yet (service id "0",
        // dialog 0). It is added through the chat manager, not DBHelper.
        ThinkClient.instance.chatManager.addConversation(
            Conversation(
                uid, "10086", "0", 0, "10086",
                conversation?.toAvatar, ThinkOptions.StringConfig.serviceName, 0, "",
                messageType = TXT.value
            )
        )
    }

    /**
     * "10086" maps to itself; any other id becomes currentUser + "_tc_" + id with every "tc_"
     * removed, so "tc_42" and "42" both give "u1_tc_42" for user "u1".
     */
    fun getConversationId(toId: String): String {
        return when (toId) {
            "10086" -> "10086"
            else -> ThinkClient.instance.currentUser + "_tc_" + toId.replace(
                "tc_",
                ""
            )
        }
    }

}
