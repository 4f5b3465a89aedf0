/*
 * Represents one chat message and converts it between the socket JSON format, database rows and
 * newly built outgoing messages. Inbound payloads enter through fromMessage or the
 * makeServiceMessage and makePrivateMessage factories. Stored rows enter through the FromDB
 * factories, and new sends through the create factories. Each path fills the same fields, derives
 * messageType and lets makeBody attach a FileBody for media types, while toMessage serializes key,
 * type, body and localId back to JSON. Timestamps are rendered into timeLine with the shared
 * dateFormat, and each formatting site here sets its zone to Asia/Shanghai just before formatting.
 */
package com.evtavo.thinkim.core.im.chat

import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.bean.UpdateUserBean
import com.evtavo.thinkim.core.im.db.FailMessageHistory
import com.evtavo.thinkim.core.im.db.MessageHistory
import com.evtavo.thinkim.core.im.db.RecallMessage
import com.evtavo.thinkim.core.im.db.ServiceMessage
import com.evtavo.thinkim.core.im.helper.DBHelper
import com.evtavo.thinkim.core.im.helper.IMHelper
import com.evtavo.thinkim.core.im.listener.ThinkCallBack
import com.evtavo.thinkim.core.im.manager.ThinkListenerManager
import com.evtavo.thinkim.core.im.thread.ThinkThreadManager
import com.evtavo.thinkim.core.im.utils.MMKVUtils
import com.evtavo.thinkim.core.im.utils.ext.dateFormat
import com.evtavo.thinkim.core.im.utils.ext.getTimezoneDifferenceInSecond
import java.io.File
import java.lang.ref.WeakReference
import java.util.TimeZone

/**
 * A mutable message object whose public vars the factories fill in sequence. clone() uses
 * Object.clone, so the copy is shallow and shares body, customBody, fileBody and callbackHolder
 * with the original.
 */
class ThinkRawMessage : MessageConvert, Cloneable {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * The JSON field name under which toMessage writes type. Outgoing messages use "type" and
     * inbound ones are built with "message_type", and isSender is derived from it.
     */
    var key: String = "type"
    var type: String = "userInit"
    /**
     * The top-level payload fields. gsonToMap leaves scalars as strings and nested objects as
     * JsonObject, while maps Gson parses as Map::class.java hold numbers as Double.
     */
    var body: Map<String, Any> = mapOf()
    /**
     * Parsed from body["data"] by createCustomBody. makeMessageType reads its numeric msg_type to
     * override the type guessed from content.
     */
    var customBody: Map<String, Any> = mapOf()
    /**
     * Milliseconds. Server time_line seconds are multiplied by 1000, and locally created messages
     * add ThinkClient.offsetTime to the device clock.
     */
    var timestamp: Long = 0
    /**
     * Computed from key on each read, so a message counts as the sender's copy exactly when key is
     * "type".
     */
    var isSender: Boolean = true
        get() = key == "type"
    /**
     * Stays TXT until a factory assigns it or calls makeMessageType.
     */
    var messageType: MessageType = TXT
    /**
     * Server log id, which stays 0 unless a factory copies it from body["id"], a database logId or
     * the logId passed for a recall.
     */
    var id: Long = 0
    var conversationId: String = ""
    var dialogId: Int = 0
    var toId: String = ""
    var uid: String = ""
    var fromId: String = ""
    var timeLine: String = ""
    var content: String = ""
    var avatar: String = ""
    /**
     * Held weakly so the caller's callback can be garbage collected. MsgCallbackHolder skips it
     * once get() returns null.
     */
    var sendCallback : WeakReference<ThinkCallBack>? = null
    /**
     * The local read flag. The isRead getter consults other sources only while this is false.
     */
    private var isread: Boolean = false
    /**
     * Set by the factories to SUCCESS or FAIL. getMessageStatus asks chatManager instead of
     * reading this field.
     */
    internal var status: MessageStatus = UNKNOWN

    /**
     * Created on the first setInnerCallback and reused afterwards, so later calls replace the
     * internal callback without creating a second holder.
     */
    var callbackHolder: MsgCallbackHolder? = null

    /**
     * Stores the caller's callback weakly. It is only invoked through a holder that
     * setInnerCallback has registered.
     */
    fun setSendCallBack(sendCallback: ThinkCallBack) {
        this.sendCallback = WeakReference(sendCallback)
    }

    //内部用的回调
    internal fun setInnerCallback(callBack: ThinkCallBack) {
        if (callbackHolder == null) {
            callbackHolder = MsgCallbackHolder(callBack)
        } else {
            callbackHolder!!.update(callBack)
        }
        // Registration is keyed by the current localId, so localId must already hold its final
        // value. If it changes afterwards, the listener stays under the old id.
        setCallback(callbackHolder)
    }

    /**
     * A null holder registers nothing.
     */
    private fun setCallback(callHolder: MsgCallbackHolder?) {
        callHolder?.let {
            ThinkListenerManager.getInstance().addSenderListener(localId, callHolder)
        }
    }


    //消息本地ID
    var localId: Long = 0

    /**
     * Attachment data for IMG, FILE, VOICE, VIDEO and INVITE messages. createMessageTypeByContent
     * sets it first, and makeBody may replace it.
     */
    var fileBody: FileBody? = null

    /**
     * When localId is 0, a new one is generated from the clock plus this object's hashCode: clock
     * T and hashCode 42 give T + 42. Any nonzero value is kept as given.
     */
    constructor(localId: Long = 0) {
        if (localId == 0L) {
            this.localId = (System.currentTimeMillis() + hashCode())
        } else {
            this.localId = localId
        }
    }

    /**
     * A key-only variant in which type is always userInit.
     */
    constructor(key: String, localId: Long = 0) {
        this.key = key
        type = "userInit"
        if (localId == 0L) {
            this.localId = (System.currentTimeMillis() + hashCode())
        } else {
            this.localId = localId
        }
    }

    /**
     * A call such as ThinkRawMessage("type", "chatMessage") resolves to this overload rather than
     * (key, localId), because its second argument is a String.
     */
    constructor(key: String, type: String = "chatMessage", localId: Long = 0) {
        this.key = key
        this.type = type
        if (localId == 0L) {
            this.localId = (System.currentTimeMillis() + hashCode())
        } else {
            this.localId = localId
        }
    }


    /**
     * Fills type, localId and body from an inbound JSON frame and returns this. For example,
     * {"message_type":"chatMessage","key":7,"data":{"content":"hi"}} gives type chatMessage,
     * localId 7 and body {content=hi}. The key field is not changed, and any exception is logged
     * while the partly updated object is still returned.
     */
    override fun fromMessage(textJson: String): ThinkRawMessage {
        try {
            val jsonMap = gsonToMap(textJson)
            // A missing message_type yields the text "null", because toString() on a null value
            // returns it.
            type = jsonMap["message_type"].toString()
            if (jsonMap["key"] != null){
                // gsonToMap has already turned the number into a string, so toLong parses "7". A
                // non-numeric key throws into the catch below.
                localId = jsonMap["key"].toString().toLong()
            }
            val data = jsonMap["data"]
            val map = if (data == null) {
                mutableMapOf<String, Any>()
            } else {
                // Only a JSON object is parsed again; an array or a scalar data value gives an
                // empty body.
                when (data) {
                    is JsonObject -> {
                        gsonToMap(data.toString())
                    }
                    else -> {
                        mutableMapOf<String, Any>()
                    }
                }
            }
            body = map
        } catch (e: Exception) {
            XLog.e("message convert error $e")
        }

        return this
    }

    /**
     * Produces {<key>: type, "data": body, "key": localId}, for example
     * {"type":"chatMessage","data":{...},"key":7} when key is "type". Field order follows HashMap
     * and is not fixed.
     */
    override fun toMessage(): String {
        val bodyMap = hashMapOf<String, Any>()
        bodyMap[key] = type
        bodyMap["data"] = body
        bodyMap["key"] = localId
        return Gson().toJson(bodyMap)
    }

    /**
     * The same frame with to_id added.
     */
    fun toMessage(toId: String): String {
        val bodyMap = hashMapOf<String, Any>()
        bodyMap[key] = type
        bodyMap["data"] = body
        bodyMap["key"] = localId
        bodyMap["to_id"] = toId
        return Gson().toJson(bodyMap)
    }

    /**
     * joinUp and customMessage map directly to a type. Other types are guessed from content
     * markers, which can also set fileBody, and a numeric msg_type in customBody then overrides
     * the guess, so msg_type 103.0 becomes VOICE.
     */
    fun makeMessageType(): MessageType {
        when (type) {
            "joinUp" -> {
                return SERVICE
            }
            "customMessage" -> {
                return CMD
            }
            else -> {
                val content = body["content"]
                var messageType = (content?.toString() as String).createMessageTypeByContent()
                if (customBody.isNotEmpty()) {
                    var msgType = customBody["msg_type"]
                    var number: Number? = null
                    // A msg_type held as a string is ignored. A number is truncated by toInt, and
                    // an unlisted code falls back to TXT in createMessageType.
                    if (msgType is Number) {
                        number = msgType
                    }
                    number?.let {
                        try {
                            XLog.e("类型 ${createMessageType(it.toInt())}")
                            messageType = createMessageType(it.toInt())
                        } catch (e: Exception) {
                            XLog.e(e.toString())
                        }
                    }
                }
                return messageType
            }
        }
    }

    fun addBody(body: Map<String, Any>) {
        this.body = body
    }

    /**
     * Returns true if the local flag is set. Otherwise it returns true when body["is_read"] parses
     * to 1 or when the stored message chatManager finds by conversationId and localId reports
     * read. The setter only writes the local flag.
     */
    var isRead: Boolean
        get() {

        if (!isread) {
            if (body == null) {
                return false
            }
            var isMessageRead = false
            // The lookup uses localId, so it finds the stored message only if this object kept the
            // same localId.
            ThinkClient.getInstance().chatManager.getMessageByLocalId(conversationId, localId)?.apply {
                isMessageRead = isread
            }
            return (body["is_read"] != null && body["is_read"].toString().toInt() == 1) || isMessageRead
        }
        return isread
    }

        set(read) {
        isread = read
    }

    /**
     * Status is read from chatManager, not from the status field.
     */
    fun getMessageStatus(): MessageStatus {
        return ThinkClient.getInstance().chatManager.getMessageStatus(this)
    }

    /**
     * Turns this object into a read receipt by replacing type and body. For toId "10086" the body
     * holds the current IM user's name and the current service's dialog_id and user_id, which are
     * 0 when no service is set. Otherwise the body carries only from_id = toId.
     */
    fun toMessageRead(toId: String): ThinkRawMessage {
        type = if (toId == "10086") {
            "userReadMessage"
        } else {
            "readMessagePrivate"
        }
        val bodyMap = hashMapOf<String, Any>()
        if (toId == "10086") {
            bodyMap["user_name"] = ThinkClient.getInstance().currentIMUser?.name.toString()
            bodyMap["dialog_id"] = ThinkClient.getInstance().currentService?.dialog_id ?: 0
            bodyMap["from_id"] = ThinkClient.getInstance().currentService?.user_id ?: 0
        } else {
            bodyMap["from_id"] = toId
        }
        addBody(bodyMap)
        return this
    }

    /**
     * Serializes the bean and reads it back as a Map, so numeric fields end up as Double in body.
     */
    fun toUpdateUserMessage(updateUserBean: UpdateUserBean): ThinkRawMessage {
        type = "userInfoUpdate"
        val bodyMap = Gson().fromJson(Gson().toJson(updateUserBean), Map::class.java) as Map<String, Any>
        addBody(bodyMap)
        return this
    }

    /**
     * Returns a standalone userInit JSON without using body, and only type on this object changes.
     * uid gets the "tc_" prefix, so "42" becomes "tc_42".
     */
    fun toLoginMessage(uid: String, userName: String, token: String): String {
        val bodyMap = hashMapOf<String, Any>()
        bodyMap["type"] = "userInit"
        bodyMap["uid"] = "tc_" + uid
        bodyMap["user_name"] = userName
        bodyMap["os"] = "android"
        bodyMap["channel"] = ThinkClient.getInstance().options.getChannel()
        bodyMap["key"] = MMKVUtils.getInitKey()
        bodyMap["firebase_token"] = token
        type = "userInit"
        return Gson().toJson(bodyMap)
    }

    /**
     * Builds a transferManualService JSON without changing this object. A null uid is concatenated
     * as "tc_null", and dialog_id is 0 when no current service is set.
     */
    fun toPersonMessage(uid: String?): String {
        val bodyMap = hashMapOf<String, Any>()
        bodyMap["type"] = "transferManualService"
        bodyMap["uid"] = "tc_" + uid
        bodyMap["dialog_id"] = ThinkClient.getInstance().currentService?.dialog_id ?: 0
        return Gson().toJson(bodyMap)
    }

    /**
     * Restamps the message with the device clock plus ThinkClient.offsetTime. timeLine is then
     * formatted in the Asia/Shanghai zone after adding the difference
     * getTimezoneDifferenceInSecond returns between that zone and the device zone. The other
     * timeLine sites in this class repeat these steps.
     */
    fun resetTime() {
        timestamp = System.currentTimeMillis() + ThinkClient.offsetTime
        val fromZone = TimeZone.getDefault().id
        val offsetTime = getTimezoneDifferenceInSecond("Asia/Shanghai", fromZone)
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        timeLine = dateFormat.format(timestamp + offsetTime)
    }

    /**
     * Markers are checked in order, so content containing both "img[" and "file(" becomes IMG.
     * Each media match builds a FileBody from localId and conversationId, so both must be set
     * before this runs.
     */
    private fun String.createMessageTypeByContent(): MessageType {
        val messageType = when {
            this.contains("img[") -> {
                fileBody = FileBody(localId, conversationId, this)
                IMG
            }
            this.contains("file(") -> {
                fileBody = FileBody(localId, conversationId, this)
                FILE
            }
            this.contains("voice(") -> {
                fileBody = FileBody(localId, conversationId, this)
                VOICE
            }
            this.contains("mp4(") -> {
                fileBody = FileBody(localId, conversationId, this)
                VIDEO
            }
            this.contains("praise[") -> {
                fileBody = FileBody(localId, conversationId, this)
                INVITE
            }
            else -> {
                TXT
            }
        }
        return messageType
    }

    companion object {

        /**
         * Maps server numeric codes to MessageType, and any code not listed, 0 included, becomes
         * TXT.
         */
        fun createMessageType(messageType: Int): MessageType {
            return when (messageType) {
                100 -> TXT
                101 -> IMG
                102 -> FILE
                103 -> VOICE
                104 -> VIDEO
                105 -> INVITE
                10086 -> SERVICE
                1000 -> RECALL
                1003 -> VOICE_CALL
                1004 -> VIDEO_CALL
                999 -> CUSTOM
                998 -> CMD

                else -> TXT
            }
        }

        /**
         * Gives preview text for a message. Media, call, custom and invite types return the
         * configured ThinkOptions.StringConfig placeholder, while every other type, such as CMD,
         * returns content unchanged.
         */
        fun getMessageContent(content: String, messageType: MessageType): String {
            var messageBody = content
            when {
                messageType == FILE -> {
                    messageBody = ThinkOptions.StringConfig.fileChatType
                }
                messageType == IMG -> {
                    messageBody = ThinkOptions.StringConfig.imageChatType
                }
                messageType == VOICE -> {
                    messageBody = ThinkOptions.StringConfig.voiceChatType
                }
                messageType == VOICE_CALL -> {
                    messageBody = ThinkOptions.StringConfig.voiceCallChatType
                }
                messageType == VIDEO -> {
                    messageBody = ThinkOptions.StringConfig.videoChatType
                }
                messageType == VIDEO_CALL -> {
                    messageBody = ThinkOptions.StringConfig.videoCallChatType
                }
                messageType == CUSTOM -> {
                    messageBody = ThinkOptions.StringConfig.customChatType
                }
                messageType == INVITE -> {
                    messageBody = ThinkOptions.StringConfig.inviteChatType
                }
                messageType == SERVICE -> {
                    messageBody = content
                }
                messageType == RECALL -> {
                    messageBody = content
                }
                messageType == TXT -> {
                    messageBody = content
                }
            }
            return messageBody
        }

        /**
         * Builds a message from a pushed service-chat payload, or returns null when MMKVUtils has
         * no IM user. The key is "type" when from_id equals the current user, so isSender marks
         * the user's own messages. customBody, localId and conversationId are set before
         * makeMessageType, because it reads customBody and builds a FileBody from the ids.
         */
        fun makeServiceMessage(body: Map<String, String>): ThinkRawMessage? {
            var message: ThinkRawMessage? = null
            MMKVUtils.getImUser()?.let {
                message = if (ThinkClient.getInstance().currentUser == body["from_id"]) {
                    ThinkRawMessage("type", "chatMessage")
                } else {
                    ThinkRawMessage("message_type", "chatMessage")
                }
                message?.body = body

                // A missing or non-numeric id throws here, and the same holds for dialog_id below.
                message?.id = body["id"]?.toLong()!!

                val history = DBHelper.getHistory(message?.id!!)

                // Reuses a nonzero localId from the row stored under this id, so both copies share
                // one local id.
                if (history?.localId != null && history.localId != 0L) {
                    message?.localId = history.localId
                }
                message?.customBody = createCustomBody(body)
                message?.toId = "10086"
                message?.fromId = body["from_id"].toString()
                message?.dialogId = body["dialog_id"]?.toInt()!!
                message?.conversationId = IMHelper.getConversationId(body["from_id"].toString())
                message?.content = body["content"].toString()
                message?.avatar = body["from_avatar"].toString()
                // time_line is in seconds, so "5" gives 5000 ms.
                message?.timestamp = body["time_line"].toString().toLong() * 1000
                message?.timestamp?.let {
                    val fromZone = TimeZone.getDefault().id
                    val offsetTime = getTimezoneDifferenceInSecond("Asia/Shanghai", fromZone)
                    dateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                    message?.timeLine = dateFormat.format(it + offsetTime)
                }
                message?.messageType = message?.makeMessageType()!!
                // Replaces the fileBody that makeMessageType built, passing the stored local file
                // path so a sender's copy points at its local file.
                makeBody(message!!, DBHelper.getHistory(message?.id!!)?.localFilePath ?: "")
                message?.fileBody?.apply {
                    // The attachment's duration is parsed from content.
                    duration = FileBody.findDuration(message?.content!!)
                }
            }
            return message
        }

        /**
         * Follows the same steps as makeServiceMessage for private-chat payloads, with toId set to
         * the current user.
         */
        fun makePrivateMessage(body: Map<String, String>): ThinkRawMessage? {
            var message: ThinkRawMessage? = null
            MMKVUtils.getImUser()?.let {
                message = if (ThinkClient.getInstance().currentUser == body["from_id"]) {
                    // Passing 0 explicitly still makes the constructor generate a fresh localId.
                    ThinkRawMessage("type", "chatMessagePrivate", 0)
                } else {
                    ThinkRawMessage(key = "message_type", type = "chatMessagePrivate")
                }

                message?.customBody = createCustomBody(body)
                message?.body = body

                message?.id = body["id"]?.toLong()!!
                message?.toId = ThinkClient.getInstance().currentUser
                message?.fromId = body["from_id"].toString()
                val history = DBHelper.getHistory(message!!.id)
                if (history?.localId != null && history.localId != 0L) {
                    message?.localId = history.localId
                }
                message?.content = body["content"].toString()
                message?.timestamp = body["time_line"].toString().toLong() * 1000
                message?.timestamp?.let {
                    val fromZone = TimeZone.getDefault().id
                    val offsetTime = getTimezoneDifferenceInSecond("Asia/Shanghai", fromZone)
                    dateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                    message?.timeLine = dateFormat.format(it + offsetTime)
                }
                message?.messageType = message?.makeMessageType()!!
                makeBody(message!!, DBHelper.getHistory(message?.id!!)?.localFilePath ?: "")
                message?.fileBody?.apply {
                    duration = FileBody.findDuration(message?.content!!)
                }
            }
            return message
        }

        /**
         * Rebuilds a saved message. The key follows the row's isSender, type is chatMessage for
         * conversation "10086" and chatMessagePrivate otherwise, localId is kept, and messageType
         * comes from the stored numeric code rather than from content.
         */
        fun makeMessageFromDB(message: MessageHistory): ThinkRawMessage {
            val realMessage = if (message.isSender) ThinkRawMessage(
                "type",
                if (message.conversationId == "10086") "chatMessage" else "chatMessagePrivate",
                message.localId
            ) else
                ThinkRawMessage(
                    "message_type",
                    if (message.conversationId == "10086") "chatMessage" else "chatMessagePrivate",
                    message.localId
                )
            // Gson reads the stored body text as a Map whose numbers are Double.
            val body = Gson().fromJson(String(message.body), Map::class.java)
            realMessage.customBody = createCustomBody(body)
            realMessage.conversationId = message.conversationId

            val conversation = DBHelper.getConversation(message.conversationId)
            // toId comes from the saved conversation and stays empty when none exists.
            conversation?.apply {
                realMessage.toId = this.toId
            }
            realMessage.status = SUCCESS
            realMessage.body = body as Map<String, Any>
            // The row must hold a logId and a timestamp here.
            realMessage.id = message.logId!!
            realMessage.content = message.content
            realMessage.timestamp = message.timestamp!!
            realMessage.timestamp.let {
                val fromZone = TimeZone.getDefault().id
                val offsetTime = getTimezoneDifferenceInSecond("Asia/Shanghai", fromZone)
                dateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                realMessage.timeLine = dateFormat.format(it + offsetTime)
            }
            // This goes through the setter, so only the local flag is written.
            realMessage.isRead = message.isRead
            realMessage.messageType = createMessageType(message.type)
            makeBody(realMessage, message.localFilePath)
            realMessage.fileBody?.apply {
                duration = FileBody.findDuration(message.content)
            }
            realMessage.avatar = message.avatar
            return realMessage
        }

        /**
         * Rebuilds a failed send as the sender's copy with status FAIL. It keeps the row's localId
         * and takes duration from the row instead of parsing content.
         */
        fun makeFailMessageFromDB(message: FailMessageHistory): ThinkRawMessage {
            val realMessage = ThinkRawMessage(
                "type",
                if (message.conversationId == "10086") "chatMessage" else "chatMessagePrivate",
                0
            )

            val body = Gson().fromJson(String(message.body), Map::class.java)
            val conversation = DBHelper.getConversation(message.conversationId)
            conversation?.apply {
                realMessage.toId = this.toId
            }
            realMessage.customBody = createCustomBody(body)
            realMessage.conversationId = message.conversationId
            realMessage.status = FAIL
            realMessage.body = body as Map<String, Any>

            realMessage.id = message.logId
            // Overrides the localId the constructor generated.
            realMessage.localId = message.localId
            realMessage.content = message.content
            realMessage.timestamp = message.timestamp
            realMessage.timestamp.let {
                val fromZone = TimeZone.getDefault().id
                val offsetTime = getTimezoneDifferenceInSecond("Asia/Shanghai", fromZone)
                dateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                realMessage.timeLine = dateFormat.format(it + offsetTime)
            }
            realMessage.messageType = createMessageType(message.type)
            makeBody(realMessage, message.localPath)
            realMessage.fileBody?.apply {
                duration = message.duration
            }
            return realMessage
        }


        /**
         * Recall rows carry no body, so body and customBody stay empty and no fileBody is built.
         */
        fun makeRecallMessageFromDB(message: RecallMessage): ThinkRawMessage {
            val realMessage = ThinkRawMessage(
                "type",
                if (message.conversationId == "10086") "chatMessage" else "chatMessagePrivate",
                0
            )
            val conversation = DBHelper.getConversation(message.conversationId)
            conversation?.apply {
                realMessage.toId = this.toId
            }
            realMessage.conversationId = message.conversationId
            realMessage.status = SUCCESS

            realMessage.id = message.logId
            realMessage.localId = message.localId
            realMessage.content = message.content
            realMessage.timestamp = message.timestamp
            realMessage.timestamp.let {
                val fromZone = TimeZone.getDefault().id
                val offsetTime = getTimezoneDifferenceInSecond("Asia/Shanghai", fromZone)
                dateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                realMessage.timeLine = dateFormat.format(it + offsetTime)
            }
            realMessage.messageType = RECALL
            return realMessage
        }

        /**
         * For service notices from the database, id is not copied and stays 0, body stays empty,
         * and messageType is fixed to SERVICE.
         */
        fun makeServiceMessageFromDB(message: ServiceMessage): ThinkRawMessage {
            val realMessage = ThinkRawMessage(
                "type",
                if (message.conversationId == "10086") "chatMessage" else "chatMessagePrivate",
                0
            )
            val conversation = DBHelper.getConversation(message.conversationId)
            conversation?.apply {
                realMessage.toId = this.toId
            }
            realMessage.conversationId = message.conversationId
            realMessage.status = SUCCESS
            realMessage.localId = message.localId
            realMessage.content = message.content
            realMessage.timestamp = message.timestamp
            realMessage.timestamp.let {
                val fromZone = TimeZone.getDefault().id
                val offsetTime = getTimezoneDifferenceInSecond("Asia/Shanghai", fromZone)
                dateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
                realMessage.timeLine = dateFormat.format(it + offsetTime)
            }
            realMessage.messageType = SERVICE
            realMessage.avatar = message.avatar
            return realMessage
        }

        /**
         * Creates an outgoing message in conversation "10086" with status already SUCCESS. Dialog
         * and recipient come from currentService and fall back to 0 or empty text when none is
         * set. makeBody gets an empty path, so a media type gets a FileBody built from content.
         */
        fun createServiceMessage(text: String, type: MessageType): ThinkRawMessage {
            val message = ThinkRawMessage("type", "chatMessage")
            val bean = hashMapOf<String, Any>()
            bean["content"] = text
            bean["dialog_id"] = ThinkClient.getInstance().currentService?.dialog_id ?: 0
            bean["to_id"] = ThinkClient.getInstance().currentService?.user_id ?: 0
            bean["to_name"] = ThinkClient.getInstance().currentService?.user_name ?: ""
            bean["from_name"] = ThinkClient.getInstance().currentIMUser?.name ?: ThinkClient.getInstance().currentIMUser?.name ?: 0
            bean["from_avatar"] = ThinkClient.getInstance().currentIMUser?.avatar ?: ""
            bean["from_id"] = ThinkClient.getInstance().currentUser
            bean["user_type"] = 1
            message.addBody(bean)
            message.conversationId = "10086"
            message.timestamp = System.currentTimeMillis() + ThinkClient.offsetTime
            val fromZone = TimeZone.getDefault().id
            val offsetTime = getTimezoneDifferenceInSecond("Asia/Shanghai", fromZone)
            dateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            message.timeLine = dateFormat.format(message.timestamp + offsetTime)
            message.content = text
            message.status = SUCCESS
            message.messageType = type
            message.fromId = ThinkClient.getInstance().currentUser
            message.toId = "10086"
            makeBody(message, "")
            return message
        }

        /**
         * Stores the type code as msg_type in the custom map, which makeMessageType later reads
         * from customBody to restore the type.
         */
        fun createPrivateMessage(text: String, toId: String, type: MessageType): ThinkRawMessage {
            val bean = hashMapOf<String, Any>()
            bean["msg_type"] = type.value
            return createCustomMessage(toId, text, bean, type)
        }

        /**
         * 构造自定义消息
         */
        fun createCustomMessage(
            toId: String,
            content: String,
            body: Map<String, Any>,
            messageType: MessageType = CUSTOM
        ): ThinkRawMessage {
            val message = ThinkRawMessage("type", "chatMessagePrivate", 0)
            val bean = hashMapOf<String, Any>()

            bean["content"] = content
            bean["to_id"] = toId
            bean["from_id"] = ThinkClient.getInstance().currentUser
            bean["user_type"] = 1
            // The custom map travels as a JSON string under data, which createCustomBody parses
            // back. customBody also keeps the original map, whose numbers are not turned into
            // Double.
            bean["data"] = Gson().toJson(body)
            message.addBody(bean)
            message.customBody = body
            // conversationId is set before makeBody, so any FileBody built there records it.
            message.conversationId = IMHelper.getConversationId(toId)
            message.content = content
            message.timestamp = System.currentTimeMillis() + ThinkClient.offsetTime
            val fromZone = TimeZone.getDefault().id
            val offsetTime = getTimezoneDifferenceInSecond("Asia/Shanghai", fromZone)
            dateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            message.timeLine = dateFormat.format(message.timestamp + offsetTime)
            message.status = SUCCESS
            message.fromId = ThinkClient.getInstance().currentUser
            message.toId = toId
            message.messageType = messageType
            makeBody(message, "")
            return message
        }

        /**
         * 构造自定义命令消息
         */
        fun createCmdMessage(
            toId: String,
            body: MutableMap<String, Any>
        ): ThinkRawMessage {

            // These writes go into the caller's map, so the map passed in is changed.
            body["msg_type"] = CMD.value
            body["to_id"] = toId
            body["from_id"] = ThinkClient.getInstance().currentUser

            // Type customMessage makes makeMessageType return CMD. No timestamp or content is set
            // here.
            val message = ThinkRawMessage("type", "customMessage", 0)
            message.toId = toId
            message.conversationId = IMHelper.getConversationId(toId)
            message.status = SUCCESS
            message.addBody(body)
            return message
        }

        /**
         * Builds a revocation request whose body holds only log_id, with messageType RECALL. The
         * type is revocation for toId "10086" and revocationPrivate otherwise.
         */
        fun createRecallMessage(
            logId: Long,
            toId: String,
            text: String
        ): ThinkRawMessage {
            val message = if (toId == "10086") {
                ThinkRawMessage("type", "revocation")
            } else {
                ThinkRawMessage("type", "revocationPrivate")
            }

            message.conversationId = IMHelper.getConversationId(toId)
            message.timestamp = System.currentTimeMillis() + ThinkClient.offsetTime
            message.content = text
            val fromZone = TimeZone.getDefault().id
            val offsetTime = getTimezoneDifferenceInSecond("Asia/Shanghai", fromZone)
            dateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            message.timeLine = dateFormat.format(message.timestamp + offsetTime)
            message.messageType = RECALL
            message.id = logId
            message.status = SUCCESS
            val bean = hashMapOf<String, Any>()
            bean["log_id"] = logId
            message.addBody(bean)
            return message
        }

        /**
         * Only IMG, INVITE, FILE, VOICE and VIDEO get a new fileBody, and other types keep any
         * fileBody they already have. The find result for content is passed as noBody.
         */
        private fun makeBody(message: ThinkRawMessage, localFilePath: String?) {
            when (message.messageType) {
                IMG -> {
                    message.fileBody =
                            createBody(message, localFilePath, FileBody.findImg(message.content))
                }
                INVITE -> {
                    message.fileBody =
                            createBody(message, localFilePath, FileBody.findInvite(message.content))
                }
                FILE -> {
                    message.fileBody =
                            createBody(message, localFilePath, FileBody.findFile(message.content))
                }
                VOICE -> {
                    message.fileBody =
                            createBody(message, localFilePath, FileBody.findVoice(message.content))
                }
                VIDEO -> {
                    message.fileBody =
                            createBody(message, localFilePath, FileBody.findVideo(message.content))
                }
                else -> {}
            }
        }

        private fun createBody(
            message: ThinkRawMessage,
            localFilePath: String?,
            noBody: Boolean
        ): FileBody {
            // There are three cases. A sender with a non-empty local path wraps that file;
            // otherwise, when noBody is false, content itself is used as the file path; otherwise
            // the FileBody is built from the ids and content only.
            return if (message.isSender && localFilePath?.length!! > 0) {
                // 发送方
                FileBody(File(localFilePath), message.localId, message.content, message.conversationId)
            } else if (!noBody) {
                FileBody(File(message.content), message.localId, message.content, message.conversationId)
            } else {
                FileBody(message.localId, message.conversationId, message.content)
            }
        }

        /**
         * Parses body["data"] as JSON into a map. A missing or empty value, or a parse failure,
         * gives an empty mutable map. For example, data "{\"msg_type\":101}" gives
         * {msg_type=101.0}.
         */
        fun createCustomBody(body: Map<*, *>): Map<String, Any> {
            val data = body["data"]
            data?.let {
                try {
                    if (it.toString().isNotEmpty()){
                        // data may be a string or a JsonObject from gsonToMap, and toString()
                        // gives JSON text in both cases.
                        return Gson().fromJson(data.toString(), Map::class.java) as Map<String, Any>
                    }
                } catch (e: Exception) {
                    XLog.e("转换json失败 $e")
                }
            }
            return mutableMapOf()
        }

        // 基本类型的值一律按字符串取出，对象和数组保留为 JsonElement
        fun gsonToMap(strJson: String): HashMap<String, Any> {
            // A fresh Gson with this adapter is built on each call. For example,
            // {"a":1,"b":{"c":2}} gives a as "1" and b as a JsonObject. A JSON null makes asString
            // throw, so that key is logged and left out.
            val gson = GsonBuilder().registerTypeAdapter(object : TypeToken<HashMap<String, Any>>() {}.type, JsonDeserializer<HashMap<String, Any>> { json, _, _ ->
                val mutableMap = hashMapOf<String, Any>()
                val jsonObject = json.asJsonObject
                val entitySet = jsonObject.entrySet()
                for ((key, value1) in entitySet) {
                    try {
                        if (value1.isJsonObject || value1.isJsonArray) {
                            mutableMap[key] = value1
                        } else {
                            mutableMap[key] = value1.asString
                        }
                    } catch (e: Exception) {
                        XLog.e("json obj $e")
                    }
                }
                mutableMap
            }).create()
            return gson.fromJson(strJson, object : TypeToken<HashMap<String, Any>>() {}.type)
        }

    }

    /**
     * As an inner class it reaches the enclosing message's sendCallback. Each event runs on the
     * main thread and calls the internal callback first, then the caller's weak callback if it is
     * still alive.
     */
    inner class MsgCallbackHolder(callBack: ThinkCallBack) {

        private var callBack: ThinkCallBack? = callBack

        /**
         * Only swaps the internal callback; registration with ThinkListenerManager happens in
         * setInnerCallback.
         */
        fun update(callBack: ThinkCallBack) {
            this.callBack = callBack
        }

        fun onSuccess(logId: Long) {
            ThinkThreadManager.getInstance().runOnMainThread {
                callBack?.onSuccess(logId)
                sendCallback?.get()?.onSuccess(logId)
            }
        }

        fun onProgress() {
            ThinkThreadManager.getInstance().runOnMainThread {
                callBack?.onProgress()
                sendCallback?.get()?.onProgress()
            }
        }

        fun onFail() {
            ThinkThreadManager.getInstance().runOnMainThread {
                callBack?.onFail()
                sendCallback?.get()?.onFail()
            }
        }
    }
}
