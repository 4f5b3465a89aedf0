/*
 * Sits between the WebSocket client and the app: it reacts to socket events as a
 * ThinkMessageListener, logs the user in once a socket is open, and builds, queues and sends chat,
 * file, custom, command and recall messages. Login is two-step: login records the user and asks
 * the client to connect, then onConnected calls loginAction, which installs loginCallBack and has
 * initIM queue the login frame on loginDispatcher. Outgoing messages get an inner callback from
 * setMessageCallback that keeps the conversation cache, local history, fail history and
 * ThinkListenerManager in step with send status, and chat and recall frames pass through their
 * dispatchers before reaching the socket. Incoming frames go through onMessageReceived into cache,
 * database and listeners, and shared state such as webSocket, lock and caches is reset by logout
 * and by the socket close and error callbacks.
 */
package com.evtavo.thinkim.core.im.manager

import android.graphics.BitmapFactory
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.bean.RegisterBean
import com.evtavo.thinkim.core.im.bean.ThinkIMUser
import com.evtavo.thinkim.core.im.bean.UpdateUserBean
import com.evtavo.thinkim.core.im.chat.CMD
import com.evtavo.thinkim.core.im.chat.CUSTOM
import com.evtavo.thinkim.core.im.chat.FAIL
import com.evtavo.thinkim.core.im.chat.FILE
import com.evtavo.thinkim.core.im.chat.FileBody
import com.evtavo.thinkim.core.im.chat.IMG
import com.evtavo.thinkim.core.im.chat.LoginDispatcher
import com.evtavo.thinkim.core.im.chat.MessageDispatcher
import com.evtavo.thinkim.core.im.chat.MessageStatus
import com.evtavo.thinkim.core.im.chat.MessageType
import com.evtavo.thinkim.core.im.chat.PROGRESS
import com.evtavo.thinkim.core.im.chat.RecallDispatcher
import com.evtavo.thinkim.core.im.chat.SUCCESS
import com.evtavo.thinkim.core.im.chat.TXT
import com.evtavo.thinkim.core.im.chat.ThinkConversation
import com.evtavo.thinkim.core.im.chat.ThinkOptions
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.chat.UNKNOWN
import com.evtavo.thinkim.core.im.chat.VIDEO
import com.evtavo.thinkim.core.im.chat.VIDEO_CALL
import com.evtavo.thinkim.core.im.chat.VOICE
import com.evtavo.thinkim.core.im.chat.VOICE_CALL
import com.evtavo.thinkim.core.im.db.Conversation
import com.evtavo.thinkim.core.im.db.MessageHistory
import com.evtavo.thinkim.core.im.helper.DBHelper
import com.evtavo.thinkim.core.im.helper.FirebaseHelper
import com.evtavo.thinkim.core.im.helper.IMHelper
import com.evtavo.thinkim.core.im.listener.LoginCallback
import com.evtavo.thinkim.core.im.listener.RegisterCallback
import com.evtavo.thinkim.core.im.listener.ThinkCallBack
import com.evtavo.thinkim.core.im.listener.ThinkMessageListener
import com.evtavo.thinkim.core.im.listener.ThinkRecallListener
import com.evtavo.thinkim.core.im.net.HttpServiceManager
import com.evtavo.thinkim.core.im.net.bean.BaseResponse
import com.evtavo.thinkim.core.im.thread.ThinkThreadManager
import com.evtavo.thinkim.core.im.utils.MMKVUtils
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import okhttp3.WebSocket

/**
 * Being a CoroutineScope lets register, server history and token calls launch work tied to one Job
 * on the main dispatcher.
 */
class ThinkChatManager(private val client: ThinkClient) :
    ThinkMessageListener, CoroutineScope {

    /**
     * Set in onConnected and cleared in onError; while it is null, sendRawTextMessage writes
     * nothing.
     */
    private var webSocket: WebSocket? = null
    /**
     * Set by login before connecting and used by onConnected when the client has no cached user;
     * logout sets it back to null.
     */
    var currentLoginUser: ThinkIMUser? = null
    /**
     * Each recallMessage call replaces this, so only the most recent recall's success handler is
     * held here.
     */
    var recallListener: ThinkRecallListener? = null
    /**
     * Every socket event and received message handled below is forwarded to each entry of this
     * list in order.
     */
    var thinkMessageListeners: MutableList<ThinkMessageListener> = ArrayList()
    var loginCallBack: LoginCallback? = null
    /**
     * Set true when loginAction starts initIM and set false on login success or failure,
     * onClosing, onDisconnected and onError; while true, a further loginAction skips initIM.
     */
    var lock = false
    private val job = Job()
    /**
     * Cleared by initIM when a different user logs in and by logout.
     */
    var caches = Hashtable<String, ThinkConversation.Companion.MessageCache>()
    var searchCaches = Hashtable<String, ThinkConversation.Companion.SearchMessageCache>()
    /**
     * Chat and custom frames are queued here by localId and conversationId, recall frames on
     * recallDispatcher by localId, and the login frame on loginDispatcher.
     */
    val messageDispatcher = MessageDispatcher()
    val recallDispatcher = RecallDispatcher()
    val loginDispatcher = LoginDispatcher()
    /**
     * Coroutines launched without an explicit dispatcher run on the main thread, so callbacks such
     * as those of getHistoriesFromServer run there too.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Sends nothing itself: it stores the user and starts a connection, and the login frame goes
     * out later from onConnected through loginAction.
     */
    internal fun login(
        uid: String,
        userName: String,
        avatar: String? = "",
        loginSource: String
    ) {
        currentLoginUser = ThinkIMUser(uid, userName, avatar)
        client.connect()
    }

    /**
     * Called only from onConnected, with the user taken from the client cache or from
     * currentLoginUser.
     */
    private fun loginAction(
        uid: String,
        userName: String,
        avatar: String? = "",
        loginSource: String
    ) {
        XLog.e("loginAction - 来源: $loginSource")
        // Runs callback setup, the service conversation check and the lock test as one block on
        // this manager, the same monitor setMessageCallback uses.
        synchronized(this) {
            loginCallBack = object : LoginCallback {
                // On success it hands control to loginDispatcher.handleTask, clears the temporary
                // init info, persists the user, registers the Firebase token again, notifies
                // ThinkListenerManager and releases lock.
                override fun onSuccess() {
                    //登录成功
                    loginDispatcher.handleTask()
                    loginDispatcher.clearTempInitInfo()
                    val currentUser = ThinkIMUser(uid, userName, avatar)
                    MMKVUtils.saveCurrentUser(currentUser)
                    XLog.e("loginAction - 注册firebase: $loginSource")

                    registerFirebaseTokenToServer { _, token ->
                        if (!TextUtils.isEmpty(token)) {
                            MMKVUtils.saveFirebaseToken(token)
                        }
                    }

                    ThinkListenerManager.instance.handleLoginSuccess()
                    lock = false
                }

                // Failure only shows the server message and releases lock, so the next connection
                // can try again.
                override fun onFail(msg: String, errorCode: Int) {
                    //登录失败
                    ToastUtils.showShort(msg)
                    lock = false
                }
            }

            // A service conversation is created when none exists; when one exists for another uid,
            // its messages are cleared before it is recreated for this uid.
            val service = DBHelper.getServiceConversation()
            if (service == null) {
                IMHelper.createService(uid)
            } else {
                if (service.uid != uid) {
                    DBHelper.clearServiceMessage()
                    IMHelper.createService(uid)
                }
            }
            // initIM runs once right away with whatever token is stored; when that token is empty,
            // a second initIM runs from the registration callback so the login frame can carry the
            // new token.
            if (!lock) {
                XLog.e("login $lock - 来源: $loginSource")
                lock = true
                val firebaseToken: String = MMKVUtils.getFirebaseToken()
                initIM(uid, userName, avatar)
                if (TextUtils.isEmpty(firebaseToken)) {
                    registerFirebaseTokenToServer { _, token ->
                        try {
                            if (!TextUtils.isEmpty(token)) {
                                MMKVUtils.saveFirebaseToken(token)
                            }
                            initIM(uid, userName, avatar)
                        } catch (e: Exception) {
                            XLog.e("Firebase token 注册错误 $e")
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the current login uid, which is null after logout, to toPersonMessage on a fresh raw
     * message.
     */
    fun toPersonMessage() {
        val message = ThinkRawMessage("type")
        message.toPersonMessage(currentLoginUser?.uid)
    }

    /**
     * Builds the login frame from the stored Firebase token and, if the stored temp user is
     * missing or has another uid, wipes the previous user's local state before queuing the frame.
     */
    fun initIM(uid: String, userName: String, avatar: String?) {
        XLog.e("initIM - /////////////////")
        val firebaseToken: String = MMKVUtils.getFirebaseToken()
        val message = ThinkRawMessage("type")
            .toLoginMessage(uid, userName, firebaseToken)
        val imTempUser = MMKVUtils.getImTempUser()
        // 1.不为空,重新登录瞬间,uid 不同 说明登录了新用户
        if (imTempUser == null || imTempUser.uid != uid) {
            val currentUser = ThinkIMUser(uid, userName, avatar)
            MMKVUtils.saveCurrentUser(currentUser)
            MMKVUtils.clearService()

            //登录后更改在线客服名
            val serviceConversation = DBHelper.getUser("10086")
            serviceConversation?.let {
                it.name = ThinkOptions.StringConfig.serviceName
                DBHelper.updateUser(it)
            }
            caches.clear()
            DBHelper.clearHistories()
            DBHelper.clearFailHistory()
        }
        // The temp init info is stored before the task is posted, so the dispatcher has it when it
        // handles the login task.
        loginDispatcher.setTempInitInfo(uid, userName)
        loginDispatcher.postTask {
            XLog.e("logincallback $loginCallBack $message")
            sendRawTextMessage(message)
        }
    }

    /**
     * Order matters: the user and ping stop first, then stored user, temp login info, both caches
     * and all ThinkListenerManager listeners, and isLogin is set false last.
     */
    fun logout() {
        currentLoginUser = null
        client.stopPing()
        MMKVUtils.clearUser()
        loginDispatcher.clearTempInitInfo()
        caches.clear()
        searchCaches.clear()
        ThinkListenerManager.instance.clearAll()
        ThinkClient.instance.isLogin = false
    }

    /**
     * 注册
     */
    fun register(username: String, nickname: String, registerCallback: RegisterCallback? = null) {
        // The HTTP call runs on IO and the callbacks on main. The username gets a "tc_" prefix; a
        // null response calls neither callback; a null data or userId reaches onSuccess as the
        // text "null"; any exception goes to onFail as its string.
        this.launch(Dispatchers.Main) {
            try {
                val registerBean: BaseResponse<RegisterBean?>? = withContext(Dispatchers.IO) {
                    val server = HttpServiceManager.getServer()
                    server.register("tc_" + username, nickname)
                }
                registerBean?.let {
                    registerCallback?.onSuccess(it.data?.userId.toString())
                }
            } catch (e: Exception) {
                registerCallback?.onFail(e.toString())
            }
        }
    }

    /**
     * 根据conversationId 获取会话
     */
    fun getConversation(conversationId: String): ThinkConversation? {

        // Returns null when the database has no row for this id.
        val conversation = DBHelper.getConversation(conversationId)
        return if (conversation != null) {
            ThinkConversation(conversation)
        } else null
    }

    /**
     * 根据toID 获取会话
     */
    fun getConversationByToId(toId: String): ThinkConversation? {
        // Looks up the regular conversation id first and, failing that, falls back to
        // tryGetConversation with the "tc_" prefixed id, empty fields and zero; null only when
        // both give nothing.
        var thinkConversation: ThinkConversation? = null
        val conversationId = IMHelper.getConversationId(toId)
        var conversation = DBHelper.getConversation(conversationId)
        if (conversation != null) {
            thinkConversation = ThinkConversation(conversation)
        } else {
            //临时会话
            conversation = DBHelper.tryGetConversation(
                "tc_" + toId,
                "",
                "",
                "",
                "",
                0
            )
            if (conversation != null) {
                thinkConversation = ThinkConversation(conversation)
            }
        }
        return thinkConversation
    }

    fun getMessageByLocalId(conversationId: String, localId: Long): ThinkRawMessage? {
        // Null when no history row matches or when makeMessageFromDB cannot rebuild one.
        val history = DBHelper.getHistoryByLocalId(conversationId, localId) ?: return null
        return ThinkRawMessage.makeMessageFromDB(history)
    }

    /**
     * Status comes from the conversation cache by localId, so a message that is not cached, or has
     * no conversation, reports UNKNOWN.
     */
    fun getMessageStatus(message: ThinkRawMessage): MessageStatus {
        val conversation = getConversation(message.conversationId) ?: return UNKNOWN
        val status = conversation.cache.getMessage(message.localId)?.status
        return status ?: UNKNOWN
    }

    /**
     * 获取所有会话  默认包含在线客服
     */
    fun getAllConversations(includeService: Boolean = true): List<ThinkConversation> {
        // With includeService false, a database holding "10086" and "a" yields only "a"; a null
        // list from DBHelper yields an empty list.
        val conversationList: MutableList<ThinkConversation> = ArrayList()
        val conversations = DBHelper.getAllConversations()
        conversations?.let {
            for (conversation in it) {
                if (!includeService) {
                    if (conversation.conversationId != "10086") {
                        conversationList.add(ThinkConversation(conversation))
                    }
                } else {
                    conversationList.add(ThinkConversation(conversation))
                }
            }
        }
        return conversationList
    }

    /**
     * 获取服务器端未读会话列表
     */
    fun getUnreadConversationsFromServer() {
        // Only sends the request frame; like every sendRawMessage call it is dropped with a log
        // line when the client is not logged in.
        sendRawMessage(ThinkRawMessage("type", "noReadFriendList"))
    }

    fun addConversation(conversation: Conversation) {
        DBHelper.addConversation(conversation)
    }

    fun removeConversation(conversationId: String) {
        DBHelper.removeConversation(conversationId)
    }

    fun makeAllMessageRead(conversationId: String, count: Int) {
        // Only the local unread count is reset to zero; sendMessageRead is what tells the server.
        DBHelper.updateConversationUnreadCount(conversationId, 0)
    }

    fun getIMUser(conversationId: String): ThinkIMUser? {
        return DBHelper.getUser(conversationId)
    }

    /**
     * 获取本地数据库历史消息
     *
     * @param conversationId    会话id
     * @param logId    起始消息id
     */
    fun getHistoriesFromLocal(conversationId: String, logId: Long): List<ThinkRawMessage> {
        // logId is the message the local page starts from, as the doc above says.
        return IMHelper.getHistoriesFromLocal(conversationId, logId)
    }

    /**
     * 获取服务器历史消息
     *
     *可以不用传第四个参数
     *
     * @param toId    接收方 id
     * @param logId    起始消息id
     */
    fun getHistoriesFromServer(
        toId: String,
        logId: Long,
        callback: (List<ThinkRawMessage>) -> Unit,
        error: ((Exception) -> Unit)? = null
    ) {
        // Runs on main, with the fetch on IO. callback.invoke sits inside the try, so an exception
        // thrown by the callback also reaches error; with no error handler it is swallowed.
        launch {
            try {
                val list = withContext(Dispatchers.IO) {
                    IMHelper.getHistoriesFromServer(toId, logId)
                }
                callback.invoke(list)
            } catch (e: Exception) {
                error?.invoke(e)
            }
        }
    }

    /**
     * Offset 0 and page go straight to DBHelper; rows that makeMessageFromDB cannot rebuild are
     * skipped, so the list may be shorter than the rows found.
     */
    fun getMessagesByContent(toId: String, content: String, page: Int): List<ThinkRawMessage> {
        val conversationId = IMHelper.getConversationId(toId)
        val histories: List<MessageHistory> = DBHelper.getHistoriesByContent(
            conversationId,
            content,
            0,
            page
        )

        val messageList: MutableList<ThinkRawMessage> = ArrayList()
        for (history in histories) {
            val message = ThinkRawMessage.makeMessageFromDB(history) ?: continue
            messageList.add(message)
        }
        return messageList
    }

    /**
     * Same paging and skipping rules as getMessagesByContent, filtered by message type.
     */
    fun getMessagesByMessageType(
        toId: String,
        messageType: MessageType,
        page: Int
    ): List<ThinkRawMessage> {
        val conversationId = IMHelper.getConversationId(toId)
        val histories: List<MessageHistory> = DBHelper.getHistoriesByMessageType(
            conversationId,
            messageType,
            0,
            page
        )

        val messageList: MutableList<ThinkRawMessage> = ArrayList()
        for (history in histories) {
            val message = ThinkRawMessage.makeMessageFromDB(history) ?: continue
            messageList.add(message)
        }
        return messageList
    }

    fun registerFirebaseTokenToServer(callback: (code: Int, token: String) -> Unit) {
        // Passes the result code and token through unchanged.
        FirebaseHelper.registerToken {code: Int, token: String -> callback.invoke(code, token)}
    }

    fun clearFirebaseToken() {
        // Runs only when the client has a cached user with a uid. The uid must parse as an Int; a
        // non-numeric uid throws NumberFormatException, which is logged like a network error.
        val currentIMUser = client.currentIMUser
        currentIMUser?.uid?.let { userId ->
            launch {
                try {
                    val fileServer = HttpServiceManager.getFileServer()
                    val uid = userId.toInt()
                    val channel = client.options.getChannel()
                    fileServer.clearFirebaseToken(uid, channel)
                } catch (e: Exception) {
                    XLog.e("Firebase token 清除错误 $e")
                }
            }
        }
    }

    fun sendTextMessage(message: String, toId: String): ThinkRawMessage {
        // sendMessage attaches the status callback; sendRawMessage then queues the frame, so the
        // returned message exists before it is written.
        val rawTextMessage = sendMessage(message, toId, TXT)
        sendRawMessage(rawTextMessage)
        return rawTextMessage
    }

    fun sendImageMessage(file: File, toId: String): ThinkRawMessage {
        return sendFileMessage(file, toId, IMG)
    }

    fun sendFileMessage(file: File, toId: String): ThinkRawMessage {
        // Decodes only the image bounds: a readable image header gives a positive outWidth and is
        // sent as IMG, while anything else, for which BitmapFactory leaves outWidth at -1, goes
        // out as FILE.
        val path = file.absolutePath
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        XLog.e("options.outWidth " + options.outWidth)
        return if (options.outWidth > 0) {
            sendImageMessage(file, toId)
        } else {
            // With three arguments this resolves to the private overload below with time 0, not
            // back to this method.
            sendFileMessage(file, toId, FILE)
        }
    }

    fun sendVoiceMessage(file: File, toId: String, length: Int): ThinkRawMessage {
        // length is stored as the file body duration and later appears in the voice content.
        return sendFileMessage(file, toId, VOICE, length)
    }

    fun sendVideoMessage(file: File, toId: String): ThinkRawMessage {
        return sendFileMessage(file, toId, VIDEO)
    }

    fun sendVoiceCallMessage(
        body: MutableMap<String, Any>,
        content: String,
        toId: String
    ): ThinkRawMessage {
        // Call messages are custom messages that differ only in the type written into body.
        return sendCustomMessage(body, content, toId, VOICE_CALL)
    }

    fun sendVideoCallMessage(
        body: MutableMap<String, Any>,
        content: String,
        toId: String
    ): ThinkRawMessage {
        return sendCustomMessage(body, content, toId, VIDEO_CALL)
    }

    /**
     * Public entry point; the private overload below does the work with type CUSTOM.
     */
    fun sendCustomMessage(body: MutableMap<String, Any>, content: String, toId: String): ThinkRawMessage {
        return sendCustomMessage(body, content, toId, CUSTOM)
    }

    private fun sendCustomMessage(
        body: MutableMap<String, Any>,
        content: String,
        toId: String,
        messageType: MessageType
    ): ThinkRawMessage {
        // Writes msg_type into the caller's map, so the body passed in is changed.
        body["msg_type"] = messageType.value
        val rawMessage = ThinkRawMessage.createCustomMessage(toId, content, body)
        rawMessage.messageType = messageType
        rawMessage.toId = toId

        val conversationId: String
        var sendToId: String = toId
        // For "10086" the cache lookup uses that id, while the wire target comes from the stored
        // service's dialog_id; rawMessage.toId still keeps the original toId.
        if (toId == "10086") {
            conversationId = "10086"
            val service = MMKVUtils.getImService()
            sendToId = service?.dialog_id.toString()
        } else {
            conversationId = IMHelper.getConversationId(toId)
        }
        // The callback is attached only when a local conversation exists; otherwise the message is
        // sent without status tracking.
        val conversation = getConversation(conversationId)
        conversation?.let {
            setMessageCallback(rawMessage, it)
        }
        sendRawCustomMessage(rawMessage, sendToId)
        return rawMessage
    }

    fun sendCmdMessage(body: MutableMap<String, Any>, toId: String): ThinkRawMessage {
        // Routed like a custom message, but type CMD makes setMessageCallback skip every cache and
        // database step.
        val rawMessage = ThinkRawMessage.createCmdMessage(toId, body)
        rawMessage.messageType = CMD
        rawMessage.toId = toId
        val conversationId: String
        var sendToId: String = toId
        if (toId == "10086") {
            conversationId = "10086"
            val service = MMKVUtils.getImService()
            sendToId = service?.dialog_id.toString()
        } else {
            conversationId = IMHelper.getConversationId(toId)
        }
        val conversation = getConversation(conversationId)
        conversation?.let {
            setMessageCallback(rawMessage, it)
        }
        sendRawCustomMessage(rawMessage, sendToId)
        return rawMessage
    }

    /**
     * Content starts as the local absolute path and becomes the uploaded form in
     * fileAsyncDownload; the message is returned before the upload finishes.
     */
    private fun sendFileMessage(
        file: File,
        toId: String,
        messageType: MessageType,
        time: Int = 0
    ): ThinkRawMessage {
        val path = file.absolutePath
        val rawMessage = sendMessage(path, toId, messageType)
        val fileBody = FileBody(file, rawMessage.localId, rawMessage.content, toId)
        fileBody.duration = time
        rawMessage.fileBody = fileBody
        rawMessage.toId = toId
        fileAsyncDownload(rawMessage)
        return rawMessage
    }

    /**
     * Builds and wires a message without sending it: "10086" gets a service message, any other id
     * a private one.
     */
    private fun sendMessage(
        content: String,
        toId: String,
        messageType: MessageType
    ): ThinkRawMessage {
        val rawMessage: ThinkRawMessage
        val conversationId: String
        if (toId == "10086") {
            conversationId = "10086"
            rawMessage = ThinkRawMessage.createServiceMessage(content, messageType)
        } else {
            conversationId = IMHelper.getConversationId(toId)
            rawMessage = ThinkRawMessage.createPrivateMessage(content, toId, messageType)
        }
        rawMessage.messageType = messageType
        rawMessage.toId = toId
        val conversation = getConversation(conversationId)
        conversation?.let {
            setMessageCallback(rawMessage, it)
        }
        return rawMessage
    }

    /**
     * Builds the recall frame for server log id logId and, on recallSuccess, removes the local
     * copy from cache and database by the history's localId.
     */
    fun recallMessage(logId: Long, toId: String, text: String): ThinkRawMessage {
        val conversationId: String
        var sendToId: String? = null
        if (toId == "10086") {
            conversationId = "10086"
            val service = MMKVUtils.getImService()
            sendToId = service?.dialog_id.toString()
        } else {
            conversationId = IMHelper.getConversationId(toId)
        }
        val neededRecallMessage = ThinkRawMessage.createRecallMessage(logId, toId, text)

        // Looked up before sending, so the handler below removes whatever row held this logId at
        // call time; if there is none, success removes nothing.
        val neededRecallHistory = DBHelper.getHistory(logId)

        val conversation = getConversation(conversationId)
        neededRecallMessage.toId = toId
        recallListener = object : ThinkRecallListener {
            override fun recallSuccess(logId: Long) {
                XLog.e("recall message id $conversationId - ${neededRecallHistory?.localId}")
                if (neededRecallHistory != null) {
                    conversation?.cache?.removeById(neededRecallHistory.localId)
                    DBHelper.removeHistory(neededRecallHistory.localId)
                }
            }

            // Failure and received notices leave local state as it is.
            override fun recallFail() {}

            override fun recallReceived(logId: Long, conversationId: String) {
            }
        }
        sendRawMessage(neededRecallMessage)
        return neededRecallMessage
    }

    /**
     * The callback is reattached first, so the new attempt reports status into the current cache.
     */
    fun reSendMessage(message: ThinkRawMessage) {
        val conversation = getConversation(message.conversationId)
        conversation?.let {
            setMessageCallback(message, it)
        }
        when (message.messageType) {
            TXT -> {
                sendRawMessage(message)
            }
            // File types are uploaded again only if the local file still exists; otherwise the
            // message is dropped from cache and fail history rather than retried.
            IMG, FILE, VOICE, VIDEO -> {
                if (FileUtils.isFileExists(message.fileBody?.fileLocalPath)) {
                    fileAsyncDownload(message)
                } else {
                    val thinkConversation = getConversation(message.conversationId)
                    thinkConversation?.cache?.removeById(message.localId)
                    DBHelper.removeFailHistory(message.localId)
                }
            }
            else -> {
                sendRawMessage(message)
            }
        }
        // Runs after the send is queued or the upload started, whatever branch was taken.
        message.resetTime()
    }

    fun sendPing() {
        // The ping skips sendRawMessage, so it goes out without the isLogin check or any
        // dispatcher.
        val pingMessage: MutableMap<String, String> = HashMap()
        pingMessage["type"] = "ping"
        val ping = Gson().toJson(pingMessage)
        sendRawTextMessage(ping)
    }

    /**
     * When the client is not logged in the message is only logged, and no callback on it is
     * triggered here.
     */
    internal fun sendRawMessage(message: ThinkRawMessage) {
        if (client.isLogin) {
            XLog.e("message type " + message.messageType + "  " + message.type)
            // Chat frames wait in messageDispatcher keyed by localId and conversationId, and
            // progress is reported only after the frame is written.
            if (message.type == "chatMessage" || message.type == "chatMessagePrivate") {
                messageDispatcher.postTask(
                    message.localId,
                    message.conversationId
                ) {
                    sendRawTextMessage(message.toMessage())
                    ThinkListenerManager.instance.handleProgress(message.localId)
                }
            } else if (message.type == "revocation" || message.type == "revocationPrivate") {
                // Recall frames use their own dispatcher keyed by localId; all other types are
                // written at once.
                recallDispatcher.postTask(message.localId) {
                    XLog.e("发送撤回消息 " + message.toMessage())
                    sendRawTextMessage(message.toMessage())
                }
            } else {
                sendRawTextMessage(message.toMessage())
            }
        } else {
            XLog.e("JChan","Disconnect,please try again later")
        }
    }

    /**
     * 经 messageDispatcher 排队发送自定义消息
     */
    private fun sendRawCustomMessage(message: ThinkRawMessage, toId: String) {
        messageDispatcher.postTask(message.localId, message.conversationId) {
            sendRawTextMessage(message.toMessage(toId))
            ThinkListenerManager.instance.handleProgress(message.localId)
        }
    }

    /**
     * Every outgoing frame ends here.
     */
    internal fun sendRawTextMessage(message: String) {
        XLog.e("sendRawTextMessage $message")
        webSocket?.send(message)
    }

    fun sendMessageRead(toId: String) {
        // Goes through sendRawMessage, so it is dropped while the client is not logged in.
        sendRawMessage(ThinkRawMessage("type").toMessageRead(toId))
    }

    fun sendUpdateUserMessage(updateUserBean: UpdateUserBean) {
        sendRawMessage(
            ThinkRawMessage("type").toUpdateUserMessage(updateUserBean)
        )
    }

    /**
     * Synchronized on this manager, sharing the monitor with loginAction. Each of the three
     * callbacks ends by calling handleLastMessageStatus for the conversation, while CMD messages
     * skip every cache and database step.
     */
    @Synchronized
    private fun setMessageCallback(rawMessage: ThinkRawMessage, conversation: ThinkConversation) {
        XLog.e(
            "setMessageCallback " +
                    "\n content:" + rawMessage.content +
                    " \n type:" + rawMessage.type +
                    " \n localId:" + rawMessage.localId +
                    " \n id:" + rawMessage.id +
                    " \n conversationId:" + conversation.conversationId
        )

        rawMessage.setInnerCallback(object : ThinkCallBack {
            // The cached copy is removed by localId and re-added after the server logId is set as
            // id, then persisted, and its fail record is dropped.
            override fun onSuccess(logId: Long) {
                rawMessage.status = SUCCESS
                if (rawMessage.messageType != CMD) {
                    conversation.cache.removeById(rawMessage.localId)
                    rawMessage.id = logId
                    XLog.e("local msg Id " + rawMessage.localId + " - " + rawMessage.id)
                    conversation.cache.addMessage(rawMessage)
                    conversation.cache.updateMessage(rawMessage)
                    conversation.updateMessage(rawMessage)
                    IMHelper.saveMessageHistoryToLocal(conversation.conversationId, rawMessage)
                    DBHelper.removeFailHistory(rawMessage.localId)
                }
                XLog.e(
                    "发送成功 success" + logId
                            + " " + rawMessage.conversationId
                            + " " + rawMessage.content
                )

                ThinkListenerManager.instance.handleLastMessageStatus(
                    SUCCESS,
                    conversation.conversationId
                )
            }

            // Cache is updated before the status becomes PROGRESS; success and failure set status
            // first.
            override fun onProgress() {
                if (rawMessage.messageType != CMD) {
                    conversation.cache.updateMessage(rawMessage)
                }
                rawMessage.status = PROGRESS
                XLog.e("local msg Id " + rawMessage.localId)

                ThinkListenerManager.instance.handleLastMessageStatus(
                    PROGRESS,
                    conversation.conversationId
                )
            }

            // Failed messages are saved to fail history, which onTryLoginSuccess scans to resend
            // after a reconnect.
            override fun onFail() {
                rawMessage.status = FAIL
                if (rawMessage.messageType != CMD) {
                    IMHelper.saveFailMessageHistoryToLocal(rawMessage)
                    conversation.cache.updateMessage(rawMessage)
                    conversation.updateMessage(rawMessage, FAIL.value)
                }
                XLog.e("local msg Id " + rawMessage.localId)

                ThinkListenerManager.instance.handleLastMessageStatus(
                    FAIL,
                    conversation.conversationId
                )
            }
        })
    }

    /**
     * Despite the name, this uploads the file first; only on success is content rewritten and the
     * message sent.
     */
    private fun fileAsyncDownload(rawMessage: ThinkRawMessage) {
        val fileBody = rawMessage.fileBody
        fileBody?.startUpload(
            { path: String, name: String ->
                when (rawMessage.messageType) {
                    IMG -> {
                        rawMessage.content = "img[$path]"
                    }
                    FILE -> {
                        rawMessage.content =
                            "file($path)[$name][size:${rawMessage.fileBody?.file?.length() ?: 0L}]"
                    }
                    VOICE -> {
                        rawMessage.content = "voice($path)[length:${rawMessage.fileBody?.duration}]"
                    }
                    VIDEO -> {
                        rawMessage.content =
                            "mp4($path)[$name][size:${rawMessage.fileBody?.file?.length() ?: 0L}]"
                    }
                    else -> {
                    }
                }
                // The new content is mirrored into body when it is a Gson LinkedTreeMap or a
                // HashMap; LinkedTreeMap is not a HashMap, hence two branches.
                if (rawMessage.body != null) {
                    if (rawMessage.body is LinkedTreeMap<*, *>) {
                        (rawMessage.body as LinkedTreeMap<String, Any>?)?.put(
                            "content",
                            rawMessage.content
                        )
                    } else if (rawMessage.body is HashMap<*, *>) {
                        (rawMessage.body as HashMap<String, Any>?)?.put(
                            "content",
                            rawMessage.content
                        )
                    }
                }
                rawMessage.fileBody?.content = rawMessage.content
                rawMessage.fileBody?.downloadToLocal()
                // The upload-failure branch below only shows a toast and leaves the status
                // unchanged.
                sendRawMessage(rawMessage)
            },
            {
                ToastUtils.showShort("File upload failed")
            })
    }

    internal fun reConnect() {
        client.reconnect()
    }

    internal fun checkConnect() {
        client.checkReconnect()
    }

    /**
     * Messages that IMHelper.getThinkMessage cannot map are ignored.
     */
    override fun onMessageReceived(message: ThinkRawMessage) {
        XLog.e("onMessageReceived  " + message.toMessage())
        try {
            val thinkRawMessage = IMHelper.getThinkMessage(message.type, message)
            thinkRawMessage?.let {
                // 1. Cache 去更新消息
                // 2. 最近界面未读数目更新 ThinkListenerManager中完成
                // 3. local DB 存储
                if (it.messageType != CMD) {
                    val conversation = getConversation(it.conversationId)
                    conversation?.cache?.addMessage(it)
                    IMHelper.saveMessageHistoryToLocal(it.conversationId, it)
                    ThinkListenerManager.instance.handleReceiver(it)
                    for (messageListener in thinkMessageListeners) {
                        messageListener?.onMessageReceived(it)
                    }
                } else {
                    ThinkListenerManager.instance.handleReceiver(it)
                    for (messageListener in thinkMessageListeners) {
                        messageListener?.onCmdReceived(it)
                    }
                }
            }
        } catch (e: Exception) {
            // Because the loops are inside the try, an exception from one listener stops delivery
            // to the remaining ones.
            XLog.e("onMessageReceived  $e")
        }
    }

    /**
     * Left empty because onMessageReceived already routes commands to the registered listeners.
     */
    override fun onCmdReceived(message: ThinkRawMessage) {
    }

    override fun onConnected(webSocket: WebSocket, response: Response) {
        // The socket is stored before login so the queued login frame has something to write to.
        this.webSocket = webSocket
        // 未登录时,优先用本地缓存用户登录,否则用输入的用户登录
        XLog.e("onConnected isLogin: ${client.isLogin}  im user: ${client.currentIMUser == null}")
        // A user cached on the client wins over currentLoginUser; the uid and name taken from it
        // must be non-null or !! throws here.
        if (!client.isLogin) {
            val currentIMUser = client.currentIMUser
            if (currentIMUser != null) {
                XLog.e("onConnected login by local")
                this.loginAction(
                    currentIMUser.uid!!,
                    currentIMUser.name!!,
                    currentIMUser.avatar,
                    "onConnected by local"
                )
            } else {
                XLog.e("onConnected login by input")
                this.currentLoginUser?.let {
                    this.loginAction(
                        it.uid!!,
                        it.name ?: "",
                        it.avatar,
                        "onConnected by input"
                    )
                }
            }
        }

        // Listeners are told about the connection whether or not a login was started.
        for (messageListener in thinkMessageListeners) {
            messageListener.onConnected(webSocket, response)
        }
    }

    override fun onClosing(code: Int, reason: String) {
        for (messageListener in thinkMessageListeners) {
            messageListener.onClosing(code, reason)
        }
        // Releasing lock here and in onDisconnected and onError lets the next connection run
        // loginAction again.
        lock = false
    }

    override fun onDisconnected(code: Int, reason: String) {
        for (messageListener in thinkMessageListeners) {
            messageListener.onDisconnected(code, reason)
        }
        lock = false
    }

    override fun onError(t: Throwable, response: Response?) {
        for (messageListener in thinkMessageListeners) {
            messageListener.onError(t, response)
        }
        ThinkListenerManager.instance.handleFail()
        // Clears the socket, so frames sent before the next onConnected are not written.
        webSocket = null
        lock = false
    }

    override fun onTryLoginSuccess() {
        //检测缓存中失败的消息,准备重发
        this.launch(Dispatchers.IO) {
            val failHistories = IMHelper.getAllFailHistories()
            failHistories.forEach {
                val conversation = getConversation(it.conversationId) ?: return@forEach
                val message = conversation.cache.getMessageByLocalId(it.localId) ?: return@forEach
                XLog.e("重新连接,如果有未发送的消息 自动重发送 ${message.localId} - ${message.content}")
                reSendMessage(message)
                DBHelper.removeFailHistory(message.localId)
            }
        }
        // Listeners are notified straight away, possibly before any resend has finished.
        for (messageListener in thinkMessageListeners) {
            messageListener.onTryLoginSuccess()
        }
    }


    override fun onConversationUpdate() {
        for (messageListener in thinkMessageListeners) {
            messageListener.onConversationUpdate()
        }
    }

    override fun onLoginConflict() {
        // Full logout first, then the stored init key is cleared, then listeners are told.
        logout()
        //同步缓存清除
        MMKVUtils.clearInitKey()
        for (messageListener in thinkMessageListeners) {
            messageListener?.onLoginConflict()
        }
    }

    fun correctLocalTime() {
        // Runs on an IO thread: the backup host is tried only if the primary throws, and a second
        // failure is ignored.
        ThinkThreadManager.instance.runOnIOThread {
            //线程中试试两个域名,修改本地时间
            try {
                getServerTime("https://time-primary.example/")
            } catch (e: Exception) {
                try {
                    getServerTime("https://time-backup.example/")
                } catch (e: Exception) {

                }
            }
        }
    }

    @Throws(IOException::class)
    private fun getServerTime(host: String) {
        // Does nothing offline, so offsetTime keeps its previous value.
        val networkConnected = NetworkUtils.isConnected()
        if (networkConnected) {
            val url = URL(host) //取得资源对象
            val uc = url.openConnection() //生成连接对象
            uc.connect() //发出连接
            val id = TimeZone.getDefault().getID()
            val timeZone = TimeZone.getTimeZone(id)
            val instance = Calendar.getInstance()
            // uc.date is the response Date header in epoch milliseconds, and setting the zone does
            // not change the instant, so the offset is server millis minus device millis:
            // 1,000,500 against 1,000,000 gives 500.
            instance.setTime(Date(uc.date))
            instance.setTimeZone(timeZone)
            ThinkClient.offsetTime = instance.getTime().getTime() - System.currentTimeMillis()
            XLog.e("offsetTime " + ThinkClient.offsetTime)
        }
    }

    fun deleteMessage(localId: Long) {

    }
}
