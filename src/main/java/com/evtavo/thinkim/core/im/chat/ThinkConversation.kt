/*
 * Wraps one stored Conversation row as a chat session. Display fields such as name, avatar, last
 * message and status are recomputed on every read from the row, the user manager, the database
 * helpers and the conversation's in-memory message cache. Caches live in chatManager's caches and
 * searchCaches maps, keyed by conversationId, so every ThinkConversation with the same id shares
 * one MessageCache and one SearchMessageCache. Messages enter a cache from the database loaders,
 * from the allMessages getter and from each send method, which caches whatever chatManager
 * returns. Both cache classes order messages newest timestamp first and group equal timestamps in
 * a LinkedList.
 */
package com.evtavo.thinkim.core.im.chat

import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.bean.ThinkIMUser
import com.evtavo.thinkim.core.im.db.Conversation
import com.evtavo.thinkim.core.im.helper.DBHelper
import com.evtavo.thinkim.core.im.helper.IMHelper
import com.evtavo.thinkim.core.im.manager.ThinkUserManager
import java.io.File
import java.util.HashMap
import java.util.TreeMap

/**
 * The constructor row seeds conversationId and toId; the conversation field itself may later be
 * swapped for a fresher database copy by newestConversation.
 */
class ThinkConversation(conversation: Conversation) {

    var conversationId: String

    var conversation: Conversation

    var toId: String

    /**
     * Strips every "tc_" occurrence from toId and asks ThinkUserManager for that user on each
     * read, so the result can change between reads and may be null.
     */
    var conversationUser: ThinkIMUser? = null
        get() {
            val tomId = toId.replace("tc_", "")
            return ThinkUserManager.getUser(tomId)
        }

    /**
     * Computed on each read: true only when the wrapped row's conversationId equals the fixed id
     * shown.
     */
    var isService: Boolean = false
        get() {
            return conversation.conversationId == "10086"
        }

    var unreadCount: Int = 0

    /**
     * Content falls back from the wrapped row, to a database refresh of it, to the newest cached
     * message, to an empty string. The type comes from the newest cached message, otherwise from
     * the refreshed row's stored type value. Reading newestConversation here can replace the
     * conversation field.
     */
    var lastMessage: String = ""
        get() {
            val message = cache.lastMessage
            val content = conversation.lastMessage ?: newestConversation?.lastMessage
            ?: message?.content ?: ""
            val messageType = message?.messageType ?: ThinkRawMessage.createMessageType(
                newestConversation?.messageType!!
            )
            return ThinkRawMessage.getMessageContent(content, messageType)
        }

    /**
     * Set once in init, preferring the database copy's time; updateMessage writes the row's
     * lastTime, not this property.
     */
    var lastTime: String?


    var lastStatus: Int = 0
        get() {
            return if (DBHelper.getFailHistories(conversationId)?.isNotEmpty() == true) {
                FAIL.value
            } else cache.lastMessage?.getMessageStatus()?.value ?: SUCCESS.value
        }

    /**
     * Falls back from the looked-up user's name, to the row's toName, to the conversationId
     * itself.
     */
    var toName: String = ""
        get() = conversationUser?.name ?: conversation.toName ?: conversationId

    var toAvatar: String = ""
        get() = conversationUser?.avatar ?: conversation.toAvatar ?: ""

    /**
     * The from* getters always describe the currently signed-in user held by ThinkClient, not
     * anything stored in this conversation.
     */
    var fromAvatar: String = ""
        get() = ThinkClient.instance.currentIMUser?.avatar ?: ""

    var fromName: String = ""
        get() = ThinkClient.instance.currentIMUser?.name ?: ""

    var fromId: String = ""
        get() = ThinkClient.instance.currentUser

    /**
     * conversationId must be assigned before newestConversation is read below, because that getter
     * queries the database by conversationId.
     */
    init {
        this.conversation = conversation
        conversationId = conversation.conversationId
        toId = this.conversation.toId
        // Reading newestConversation may replace this.conversation with the database copy, after
        // toId has already been taken from the constructor row.
        unreadCount = newestConversation?.unreadCount ?: 0
        // The getters of these properties compute fresh values on each read, so these assignments
        // only fill their backing fields.
        lastMessage = ""
        lastTime = newestConversation?.lastTime ?: this.conversation.lastTime
        lastStatus = SUCCESS.value
        toName = ""
        toAvatar = ""
        fromAvatar = ""
        fromName = ""
        fromId = ""
    }

    /**
     * Marks the conversation's messages read locally through chatManager, then sends a read notice
     * to the peer in toId.
     */
    fun makeAllMessageAsRead() {
        ThinkClient.instance.chatManager.makeAllMessageRead(conversation.conversationId, 0)
        ThinkClient.instance.chatManager.sendMessageRead(conversation.toId)
    }

    /**
     * Each read merges the stored last message, failed, recalled and service messages into the
     * shared cache, then returns the whole cache newest first.
     */
    val allMessages: List<ThinkRawMessage>
        get() {
            val lastMessage = IMHelper.getLastMessage(conversationId)
            val failHistories = IMHelper.getFailHistories(conversationId)
            val recallMessages = IMHelper.getRecallMessages(conversationId)
            val serviceMessages = IMHelper.getServiceMessages(conversationId)
            // Repeated reads do not duplicate entries with a non-zero localId, because addMessage
            // replaces an existing entry with the same localId.
            lastMessage?.let { cache.addMessage(it) }
            failHistories?.let { cache.addMessages(it) }
            recallMessages?.let { cache.addMessages(it) }
            serviceMessages?.let { cache.addMessages(it) }
            return cache.allMessage
        }

    val allSearchMessages: List<ThinkRawMessage>
        get() {
            return searchCache.allMessage
        }

    /**
     * Filters only what is already cached; it loads nothing from the database and keeps the
     * cache's newest-first order.
     */
    fun getAllMessageByType(messageType: MessageType): List<ThinkRawMessage> {
        val allMessage = cache.allMessage
        val list = mutableListOf<ThinkRawMessage>()
        allMessage.forEach {
            if (it.messageType == messageType) {
                list.add(it)
            }
        }
        return list
    }


    /**
     * Pulls the local history page selected by logId into the shared cache and returns that page;
     * an empty result leaves the cache untouched.
     */
    internal fun loadMoreToCacheFromDB(logId: Long): List<ThinkRawMessage> {
        val list = IMHelper.getHistoriesFromLocal(conversationId, logId)
        XLog.e("loadMoreToCacheFromDB ${list.size}")
        if (list.isNotEmpty()) {
            cache.addMessages(list)
        }
        return list
    }

    /**
     * Same as loadMoreToCacheFromDB but uses the newest-history query for logId, so callers can
     * fill in messages in the other direction.
     */
    internal fun loadNewestToCacheFromDB(logId: Long): List<ThinkRawMessage> {
        val list = IMHelper.getHistoriesNewestFromLocal(conversationId, logId)
        XLog.e("loadNewestToCacheFromDB ${list.size} $logId")
        if (list.isNotEmpty()) {
            cache.addMessages(list)
        }
        return list
    }

    //----------------------------------- search -----------------------------------------------

    internal fun loadSearchMoreToCacheFromDB(logId: Long): List<ThinkRawMessage> {
        // Uses the same history query as loadMoreToCacheFromDB but fills searchCache, which keeps
        // search results apart from the chat cache.
        val list = IMHelper.getHistoriesFromLocal(conversationId, logId)
        XLog.e("loadMoreToCacheFromDB ${list.size}")
        if (list.isNotEmpty()) {
            searchCache.addMessages(list)
        }
        return list
    }

    internal fun loadSearchNewestToCacheFromDB(logId: Long): List<ThinkRawMessage> {
        // Newest-history query for logId, stored in searchCache instead of the chat cache.
        val list = IMHelper.getHistoriesNewestFromLocal(conversationId, logId)
        XLog.e("loadNewestToCacheFromDB ${list.size} $logId")
        if (list.isNotEmpty()) {
            searchCache.addMessages(list)
        }
        return list
    }

    /**
     * Copies the message's time, content, type and the given status onto the conversation row,
     * resets its unread count to zero and persists it; the message cache is not touched.
     */
    fun updateMessage(
        message: ThinkRawMessage,
        status: Int = SUCCESS.value
    ) {
        //由外部对message所做的修改同步到会话
        conversation?.apply {
            // Inside apply these names resolve to the Conversation row's fields, not this class's
            // properties of the same name.
            lastTime = message.timeLine
            lastMessage = message.content
            unreadCount = 0
            lastMessageStatus = status
            messageType = message.messageType.value
            DBHelper.updateConversation(this)
        }
    }

    /**
     * Database first, then cache, so cached messages only show read after the stored ones were
     * updated.
     */
    internal fun updateMessageRead() {
        DBHelper.updateMessageRead(conversationId)
        cache.updateCacheRead()
    }


    /**
     * 返回最新的会话信息，如果本地会话信息为新，则更新
     */
    val newestConversation: Conversation?
        get() {
            // Reads the row by conversationId; when found it replaces the held conversation, and
            // when absent the held one is returned, so the result is never null.
            val dbConversation = DBHelper.getConversation(conversationId)
                ?: return conversation
            conversation = dbConversation
            return dbConversation
        }


    /**
     * Looked up on every access, so all instances for the same conversationId share one cache and
     * a cache is created on first use.
     */
    internal val cache: MessageCache
        get() {
            // Locking the shared map keeps two threads from each creating a different cache for
            // the same id.
            synchronized(ThinkClient.instance.chatManager.caches) {
                var conversationCache: MessageCache? = ThinkClient.instance.chatManager.caches[conversationId]
                if (conversationCache == null) {
                    conversationCache = MessageCache()
                    ThinkClient.instance.chatManager.caches[conversationId] = conversationCache
                }
                return conversationCache
            }
        }

    /**
     * Same lazy, shared, per-id lookup as cache, but in chatManager's searchCaches map.
     */
    internal val searchCache: SearchMessageCache
        get() {
            synchronized(ThinkClient.instance.chatManager.searchCaches) {
                var conversationCache = ThinkClient.instance.chatManager.searchCaches[conversationId]
                if (conversationCache == null) {
                    conversationCache = SearchMessageCache()
                    ThinkClient.instance.chatManager.searchCaches[conversationId] = conversationCache
                }
                return conversationCache
            }
        }


    /**
     * 会话内消息缓存，只对当前接收到的消息进行缓存，有需要的由外部向页面请求更多历史消息和最新消息
     */
    companion object {

        /**
         * Keeps three views of the same messages: sortMessages ordered by timestamp, messages by
         * localId, and idTimeMap from localId to the timestamp key used. Every public method is
         * synchronized on the instance.
         */
        class MessageCache {

            /**
             * Each value is either one ThinkRawMessage or a LinkedList of messages sharing that
             * timestamp; the comparator puts the largest timestamp first.
             */
            private val sortMessages: TreeMap<Long, Any> = TreeMap(MessageComparator())
            private val messages: MutableMap<Long, ThinkRawMessage> = HashMap()
            /**
             * Records the exact key a message was filed under, so removal can find it even if the
             * message's timestamp later changes.
             */
            private val idTimeMap: MutableMap<Long, Long> = HashMap()

            @Synchronized
            fun getMessage(localId: Long): ThinkRawMessage? {
                // A localId of 0 is never looked up, so such messages cannot be fetched, updated
                // or removed by id.
                if (localId == 0L) return null
                return messages[localId]
            }

            @Synchronized
            fun getMessageByLocalId(localId: Long): ThinkRawMessage? {
                if (localId == 0L) return null
                return messages[localId]
            }

            /**
             * The first entry holds the newest timestamp; when several messages share it, the one
             * added earliest is returned. An emptied list under that key gives null.
             */
            val lastMessage: ThinkRawMessage?
                @Synchronized
                get() {
                    if (sortMessages.isEmpty()) return null
                    val anyValue = sortMessages.firstEntry().value
                    if (anyValue is java.util.LinkedList<*>) {
                        if (!anyValue.isNullOrEmpty()) return anyValue.first as ThinkRawMessage
                    } else if (anyValue is ThinkRawMessage) {
                        return anyValue
                    }
                    return null
                }

            /**
             * Flattens the map newest first, keeping insertion order within equal timestamps.
             * Example: messages at 100, 200 and 200 come back as both 200s in insert order, then
             * 100.
             */
            val allMessage: List<ThinkRawMessage>
                @Synchronized
                get() {
                    val list = mutableListOf<ThinkRawMessage>()
                    sortMessages.values.forEach {
                        if (it is java.util.LinkedList<*>) {
                            list.addAll(it as Collection<ThinkRawMessage>)
                        } else {
                            list.add(it as ThinkRawMessage)
                        }
                    }
                    return list
                }

            /**
             * Inserts or replaces a message while keeping all three views in step.
             */
            @Synchronized
            fun addMessage(message: ThinkRawMessage) {
                try {
                    // A message already cached under this localId is removed first, so re-adding
                    // acts as an update and can move it to a new timestamp slot.
                    if (messages.containsKey(message.localId)) {
                        val l = idTimeMap[message.localId]
                        removeById(message.localId)
                        idTimeMap.remove(message.localId)
                    }

                    val key = message.timestamp
                    if (sortMessages.containsKey(key)) {
                        // LinkedList结构
                        //取出旧的区域链表，然后必然属于同一区域，最后加入链表就行
                        val oldMessage: Any? = sortMessages[key]
                        if (oldMessage != null) {
                            if (oldMessage is ThinkRawMessage) {
                                // The first collision turns the single value into a list holding
                                // the old message then the new one; further collisions append.
                                val linkedList = java.util.LinkedList<Any>()
                                linkedList.add(oldMessage)
                                linkedList.add(message)
                                sortMessages[key] = linkedList
                            } else if (oldMessage is java.util.LinkedList<*>) {
                                (oldMessage as java.util.LinkedList<Any>).add(message)
                            } else {
                                XLog.e("nothing any")
                            }
                        }
                    } else {
                        // 没有相同的时间戳，添加最简单的ThinkRawMessage
                        sortMessages[key] = message
                    }
                    // Both indexes are written only after the sorted view, so a failure above
                    // leaves the localId unindexed.
                    messages[message.localId] = message
                    idTimeMap[message.localId] = key
                } catch (e: Exception) {
                    XLog.e("cache addMessage $e")
                }
            }

            @Synchronized
            fun addMessages(messages: List<ThinkRawMessage>) {
                messages.forEach {
                    addMessage(it)
                }
            }

            @Synchronized
            fun removeMessage(message: ThinkRawMessage) {
                removeById(message.localId)
            }

            @Synchronized
            fun removeById(localId: Long) {
                // Unknown localIds and localId 0 end here without changes.
                val message = getMessage(localId) ?: return
                val key = idTimeMap[localId]
                if (key != null) {
                    messages.remove(localId)
                    idTimeMap.remove(localId)
                    if (sortMessages.containsKey(key)) {
                        val anyValue: Any? = sortMessages[key]
                        // Shared slot: only the matching message is taken out, and the list stays
                        // in the map even if it becomes empty.
                        if (anyValue != null && anyValue is java.util.LinkedList<*>) {
                            // List
                            val sortList = anyValue as java.util.LinkedList<Any>
                            val delMessage: ThinkRawMessage? =
                                sortList.firstOrNull { (it as ThinkRawMessage).localId != 0L && it.localId == message.localId } as ThinkRawMessage?
                            delMessage ?: return
                            sortList.remove(delMessage)
                        } else {
                            // Single-message slot: the whole key goes away.
                            sortMessages.remove(key)
                        }
                    } else {
                        sortMessages.remove(key)
                    }
                } else {
                    // With no timestamp key recorded, only the localId index entry is dropped.
                    messages.remove(localId)
                }
            }

            @Synchronized
            fun updateCacheRead() {
                sortMessages.values.forEach {
                    if (it is MutableList<*>) {
                        (it as MutableList<ThinkRawMessage>).filter {
                            !it.isRead
                        }.forEach {
                            it.isRead = true
                        }
                    } else (it as ThinkRawMessage).also {
                        if (!it.isRead)
                            it.isRead = true
                    }
                }
            }

            @Synchronized
            fun updateMessage(msg: ThinkRawMessage) {
                getMessageByLocalId(msg.localId)?.let {
                    it.status = msg.status
                    it.id = msg.id
                }
            }

            @Synchronized
            fun updateCachedRead(localId: Long) {
                getMessageByLocalId(localId)?.apply {
                    isRead = true
                }
            }

            @Synchronized
            fun clear() {
                // The sorted view and both localId indexes are cleared together.
                sortMessages.clear()
                messages.clear()
                idTimeMap.clear()
            }

            val isEmpty: Boolean
                /**
                 * True only when no keys remain; a key whose list was emptied by removal still
                 * counts as non-empty.
                 */
                @Synchronized
                get() = sortMessages.isEmpty()

            /**
             * Orders keys in descending order: compare(100, 200) gives 1, so 200 sorts before 100.
             */
            class MessageComparator : Comparator<Any> {
                override fun compare(o1: Any, o2: Any): Int {
                    return compare((o1 as Number).toLong(), (o2 as Number).toLong())
                }

                fun compare(o1: Long, o2: Long): Int {
                    val l = o2 - o1
                    return if (l > 0) 1 else if (l == 0L) 0 else -1
                }

            }
        }

        /**
         * Same three-view layout and ordering as MessageCache, used for search results; every
         * added message is marked read, and only status updates are offered.
         */
        class SearchMessageCache {

            private val sortMessages: TreeMap<Long, Any> = TreeMap(MessageComparator())
            private val messages: MutableMap<Long, ThinkRawMessage> = HashMap()
            private val idTimeMap: MutableMap<Long, Long> = HashMap()

            @Synchronized
            fun getMessage(localId: Long): ThinkRawMessage? {
                if (localId == 0L) return null
                return messages[localId]
            }

            @Synchronized
            fun getMessageByLocalId(localId: Long): ThinkRawMessage? {
                if (localId == 0L) return null
                return messages[localId]
            }

            val lastMessage: ThinkRawMessage?
                @Synchronized
                get() {
                    if (sortMessages.isEmpty()) return null
                    val anyValue = sortMessages.firstEntry().value
                    if (anyValue is java.util.LinkedList<*>) {
                        if (!anyValue.isNullOrEmpty()) return anyValue.first as ThinkRawMessage
                    } else if (anyValue is ThinkRawMessage) {
                        return anyValue
                    }
                    return null
                }

            val allMessage: List<ThinkRawMessage>
                @Synchronized
                get() {
                    val list = mutableListOf<ThinkRawMessage>()
                    sortMessages.values.forEach {
                        if (it is java.util.LinkedList<*>) {
                            list.addAll(it as Collection<ThinkRawMessage>)
                        } else {
                            list.add(it as ThinkRawMessage)
                        }
                    }
                    return list
                }

            @Synchronized
            fun addMessage(message: ThinkRawMessage) {
                try {
                    if (messages.containsKey(message.localId)) {
                        val l = idTimeMap[message.localId]
                        removeById(message.localId)
                        idTimeMap.remove(message.localId)
                    }

                    val key = message.timestamp
                    if (sortMessages.containsKey(key)) {
                        // LinkedList结构
                        //取出旧的区域链表，然后必然属于同一区域，最后加入链表就行
                        val oldMessage: Any? = sortMessages[key]
                        if (oldMessage != null) {
                            if (oldMessage is ThinkRawMessage) {
                                val linkedList = java.util.LinkedList<Any>()
                                linkedList.add(oldMessage)
                                linkedList.add(message)
                                sortMessages[key] = linkedList
                            } else if (oldMessage is java.util.LinkedList<*>) {
                                (oldMessage as java.util.LinkedList<Any>).add(message)
                            } else {
                                XLog.e("nothing any")
                            }
                        }
                    } else {
                        // 没有相同的时间戳，添加最简单的ThinkRawMessage
                        sortMessages[key] = message
                    }
                    messages[message.localId] = message
                    idTimeMap[message.localId] = key
                    // Search results count as read as soon as they are cached.
                    message.isRead = true
                } catch (e: Exception) {
                    XLog.e("cache addMessage $e")
                }
            }

            @Synchronized
            fun addMessages(messages: List<ThinkRawMessage>) {
                messages.forEach {
                    addMessage(it)
                }
            }

            @Synchronized
            fun removeMessage(message: ThinkRawMessage) {
                removeById(message.localId)
            }

            /**
             * Same removal steps as MessageCache.removeById, reached here through the synchronized
             * addMessage and removeMessage.
             */
            fun removeById(localId: Long) {
                val message = getMessage(localId) ?: return
                val key = idTimeMap[localId]
                if (key != null) {
                    messages.remove(localId)
                    idTimeMap.remove(localId)
                    if (sortMessages.containsKey(key)) {
                        val anyValue: Any? = sortMessages[key]
                        if (anyValue != null && anyValue is java.util.LinkedList<*>) {
                            // List
                            val sortList = anyValue as java.util.LinkedList<Any>
                            val delMessage: ThinkRawMessage? =
                                sortList.firstOrNull { (it as ThinkRawMessage).localId != 0L && it.localId == message.localId } as ThinkRawMessage?
                            delMessage ?: return
                            sortList.remove(delMessage)
                        } else {
                            sortMessages.remove(key)
                        }
                    } else {
                        sortMessages.remove(key)
                    }
                } else {
                    messages.remove(localId)
                }
            }

            /**
             * Marks every cached search message read, in both single and shared slots.
             */
            fun updateCacheRead() {
                sortMessages.values.forEach {
                    if (it is MutableList<*>) {
                        (it as MutableList<ThinkRawMessage>).filter {
                            !it.isRead
                        }.forEach {
                            it.isRead = true
                        }
                    } else (it as ThinkRawMessage).also {
                        if (!it.isRead)
                            it.isRead = true
                    }
                }
            }

            @Synchronized
            fun updateMessageStatus(localId: Long, status: MessageStatus) {
                getMessageByLocalId(localId)?.let {
                    it.status = status
                }
            }

            fun updateCachedRead(localId: Long) {
                getMessageByLocalId(localId)?.apply {
                    isRead = true
                }
            }

            @Synchronized
            fun clear() {
                sortMessages.clear()
                messages.clear()
                idTimeMap.clear()
            }

            val isEmpty: Boolean
                @Synchronized
                get() = sortMessages.isEmpty()

            /**
             * Same descending order as the chat cache comparator.
             */
            class MessageComparator : Comparator<Any> {
                override fun compare(o1: Any, o2: Any): Int {
                    return compare((o1 as Number).toLong(), (o2 as Number).toLong())
                }

                fun compare(o1: Long, o2: Long): Int {
                    val l = o2 - o1
                    return if (l > 0) 1 else if (l == 0L) 0 else -1
                }

            }
        }

    }

/*
service chat method
*/

    /**
     * 发送文本消息，返回消息体
     *
     * @param text
     */
    fun sendTextMessage(text: String): ThinkRawMessage {
        // chatManager builds and sends the message to the peer; caching the returned instance
        // makes it appear in allMessages at once.
        val textMsg =
            ThinkClient.instance.chatManager.sendTextMessage(text, conversation.toId)
        cache.addMessage(textMsg)
        return textMsg
    }

    /**
     * Same flow as sendTextMessage: send through chatManager to toId, then cache and return the
     * message.
     */
    fun sendImgMessage(file: File): ThinkRawMessage {
        val imgMsg = ThinkClient.instance.chatManager.sendImageMessage(file, conversation.toId)
        cache.addMessage(imgMsg)
        return imgMsg
    }

    fun sendFileMessage(file: File): ThinkRawMessage {
        val fileMsg = ThinkClient.instance.chatManager.sendFileMessage(file, conversation.toId)
        cache.addMessage(fileMsg)
        return fileMsg
    }

    /**
     * The length is passed on to chatManager with the file; the returned message is cached like
     * the others.
     */
    fun sendVoiceMessage(file: File, length: Int): ThinkRawMessage {
        val voiceMsg =
            ThinkClient.instance.chatManager.sendVoiceMessage(file, conversation.toId, length)
        cache.addMessage(voiceMsg)
        return voiceMsg
    }

    fun sendVideoMessage(file: File): ThinkRawMessage {
        val videoMsg = ThinkClient.instance.chatManager.sendVideoMessage(file, conversation.toId)
        cache.addMessage(videoMsg)
        return videoMsg
    }

    /**
     * Copies body into a mutable map for chatManager, then caches and returns the resulting call
     * message.
     */
    fun sendVoiceCallMessage(content: String, body: Map<String, Any>): ThinkRawMessage {
        val videoCallMessage = ThinkClient.instance.chatManager.sendVideoCallMessage(
            body.toMutableMap(), content, conversation.toId
        )
        cache.addMessage(videoCallMessage)
        return videoCallMessage
    }

    /**
     * Passes a mutable copy of body and the content to chatManager, then caches the returned
     * message.
     */
    fun sendVideoCallMessage(content: String, body: Map<String, Any>): ThinkRawMessage {
        val videoCallMessage = ThinkClient.instance.chatManager.sendVideoCallMessage(
            body.toMutableMap(), content, conversation.toId
        )
        cache.addMessage(videoCallMessage)
        return videoCallMessage
    }


    /**
     * Custom payloads follow the same path: mutable copy of body, send to toId, cache the result.
     */
    fun sendCustomMessage(content: String, body: Map<String, Any>): ThinkRawMessage {
        val customMessage = ThinkClient.instance.chatManager.sendCustomMessage(
            body.toMutableMap(), content, conversation.toId
        )
        cache.addMessage(customMessage)
        return customMessage
    }


}
