// The app's server replacement for this build: the IM service. Its HTTP part (ThinkOptions'
// getHttpBaseUrl: chat logs, register, Firebase tokens; uploads go to Files) answers the
// BaseResponse envelope {"code":0,"message","data"}; its WebSocket (getWssUrl, any path with an
// Upgrade header) logs users in by "userInit", stores their messages and relays them between users.
// Client frames carry {"type", "data", "key"}; server frames carry {"message_type", "data", "key"}.
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.netty.channel.Channel
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class ChatRow(
    val id: Long,
    val from: String,
    val to: String,
    val content: String,
    val data: String,
    val time: Long,
    val dialogId: Int,
) {
    @Volatile var read = false
    var fromName = ""
    var fromAvatar = ""

    fun row(): Map<String, String> = linkedMapOf(
        "id" to id.toString(), "log_id" to id.toString(), "from_id" to from, "to_id" to to, "content" to content,
        "data" to data, "time_line" to time.toString(), "time" to time.toString(), "dialog_id" to dialogId.toString(),
        "from_avatar" to fromAvatar, "from_name" to fromName, "is_read" to (if (read) "1" else "0"),
    )
}

class ImUser(val uid: String) {
    var name = ""
    var avatar = ""
    var userType = 1
    var email = ""
    var mobile = ""
    var company = ""
    var deviceSn = ""
    val firebaseTokens = ConcurrentHashMap<Int, String>()
}

class Im(private val server: AppServer) {
    private val seq = AtomicLong(1)
    private val registered = AtomicLong(0)
    val rows = CopyOnWriteArrayList<ChatRow>()
    val users = ConcurrentHashMap<String, ImUser>()
    private val uidOf = ConcurrentHashMap<Channel, String>()
    private val dialogs = ConcurrentHashMap<String, Int>()
    private val imIds = ConcurrentHashMap<String, Int>()

    private fun norm(id: Any?): String {
        val s = id?.toString()?.trim().orEmpty().removeSuffix(".0")
        return if (s.isEmpty() || s == SERVICE || s.startsWith("tc_")) s else "tc_$s"
    }

    private fun now() = System.currentTimeMillis() / 1000

    // ---------------------------------------------------------------- HTTP

    fun route(path: String, req: Req): Res? = when (path) {
        "Index/index/getChatLog" -> ok(page(rows.filter {
            (it.from == norm(req.p("uid")) && it.to == SERVICE) || (it.to == norm(req.p("uid")) && it.from == SERVICE)
        }, req.long("log_id")))
        "Index/index/getPrivateChatLog" -> {
            val me = norm(req.p("uid"))
            val peer = norm(req.p("to_id"))
            ok(page(rows.filter { (it.from == me && it.to == peer) || (it.from == peer && it.to == me) }, req.long("log_id")))
        }
        "index/User/register" -> {
            val name = req.p("user_name") ?: return fail("user_name required")
            // IM-only users (not app accounts) get ids from their own range, keyed by user_name.
            val id = imIds.getOrPut(name) { (IM_ID_BASE + registered.incrementAndGet()).toInt() }
            val user = users.getOrPut("tc_$id") { ImUser("tc_$id") }
            user.name = req.p("nick_name") ?: name
            user.userType = req.int("user_type", 1)
            ok(mapOf("user_id" to id))
        }
        "api/user-firebase-tokens" -> {
            val uid = norm(req.p("user_id") ?: return fail("user_id required"))
            val token = req.p("token") ?: return fail("token required")
            users.getOrPut(uid) { ImUser(uid) }.firebaseTokens[req.int("channel")] = token
            ok("ok")
        }
        "api/user-firebase-tokens/delete" -> {
            val uid = norm(req.p("user_id") ?: return fail("user_id required"))
            users[uid]?.firebaseTokens?.remove(req.int("channel"))
            ok("ok")
        }
        else -> null
    }

    /** The newest 20 rows before the cursor log_id (all when it is 0), oldest first. */
    private fun page(list: List<ChatRow>, logId: Long): List<Map<String, String>> =
        list.filter { logId <= 0 || it.id < logId }.sortedBy { it.id }.takeLast(20).map { it.row() }

    private fun ok(data: Any?) = jsonRes(mapOf("code" to 0, "message" to "success", "data" to data))
    private fun fail(msg: String) = jsonRes(mapOf("code" to 1, "message" to msg, "data" to null))

    // ---------------------------------------------------------------- WebSocket

    fun closed(ch: Channel) {
        uidOf.remove(ch)
    }

    private fun send(ch: Channel, type: String, data: Any?, key: Any? = null) {
        val frame = linkedMapOf<String, Any?>("message_type" to type, "data" to data)
        if (key != null) frame["key"] = key
        ch.writeAndFlush(TextWebSocketFrame(gson.toJson(frame)))
    }

    private fun sendTo(uid: String, type: String, data: Any?) {
        uidOf.filterValues { it == uid }.keys.forEach { send(it, type, data) }
    }

    fun received(ch: Channel, text: String) {
        val msg = try {
            JsonParser.parseString(text).asJsonObject
        } catch (e: Exception) {
            send(ch, "error", mapOf("code" to 400, "message" to "not a JSON object"))
            return
        }
        val type = msg.get("type")?.asString ?: return
        val key = msg.str("key")?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() }
        val body = (msg.get("data") as? JsonObject) ?: JsonObject()
        if (type == "userInit") {
            login(ch, msg, key)
            return
        }
        if (type == "ping") return
        val me = uidOf[ch]
        if (me == null) {
            send(ch, "error", mapOf("code" to 401, "message" to "not logged in"), key)
            return
        }
        when (type) {
            "chatMessagePrivate", "chatMessage", "customMessage" -> {
                val to = if (type == "chatMessage") SERVICE
                else norm(body.str("to_id") ?: msg.get("to_id")?.asString)
                if (to.isEmpty()) {
                    send(ch, "error", mapOf("code" to 400, "message" to "to_id required"), key)
                    return
                }
                val row = ChatRow(seq.getAndIncrement(), me, to, body.str("content").orEmpty(), body.str("data").orEmpty(), now(),
                    if (to == SERVICE) dialogs.getOrPut(me) { dialogs.size + 1 } else 0)
                users[me]?.let { row.fromName = it.name; row.fromAvatar = it.avatar }
                if (type != "customMessage") rows.add(row)
                send(ch, "to_success", mapOf("log_id" to row.id, "time" to row.time), key)
                if (to == SERVICE) return
                val out = linkedMapOf<String, Any?>()
                body.entrySet().forEach { (k, v) -> out[k] = if (v.isJsonPrimitive) v.asString else v }
                out["log_id"] = row.id
                out["id"] = me
                out["from_id"] = me
                out["to_id"] = to
                out["time"] = row.time
                out["time_line"] = row.time
                out["name"] = row.fromName
                out["avatar"] = row.fromAvatar
                sendTo(to, if (type == "customMessage") "customMessage" else "chatMessagePrivate", out)
            }
            "readMessagePrivate" -> {
                val peer = norm(body.str("from_id"))
                rows.filter { it.from == peer && it.to == me }.forEach { it.read = true }
                sendTo(peer, "readMessagePrivate", mapOf("uid" to me))
            }
            "userReadMessage" -> rows.filter { it.from == SERVICE && it.to == me }.forEach { it.read = true }
            "revocationPrivate", "revocation" -> {
                val logId = body.str("log_id")?.toDoubleOrNull()?.toLong() ?: -1
                val row = rows.firstOrNull { it.id == logId && it.from == me }
                if (row == null) {
                    send(ch, "error", mapOf("code" to 404, "message" to "no such message"), key)
                    return
                }
                rows.remove(row)
                send(ch, type + "Success", mapOf("log_id" to logId, "to_id" to row.to), key)
                if (row.to != SERVICE) sendTo(row.to, type, mapOf("log_id" to logId, "from_id" to me))
            }
            "noReadFriendList" -> {
                val unread = rows.filter { it.to == me && !it.read && it.from != SERVICE }.groupBy { it.from }
                val list = unread.map { (from, list) ->
                    val last = list.maxByOrNull { it.id }!!
                    linkedMapOf("from_id" to from, "nick_name" to (users[from]?.name ?: ""), "avarar" to (users[from]?.avatar ?: ""),
                        "content" to last.content, "time_line" to last.time, "count" to list.size)
                }
                val service = rows.count { it.to == me && !it.read && it.from == SERVICE }
                send(ch, "noReadFriendList", mapOf("list" to list, "kf_no_read_count" to service), key)
            }
            "userInfoUpdate" -> {
                val u = users.getOrPut(me) { ImUser(me) }
                (body.str("nick_name") ?: body.str("user_name") ?: body.str("name"))?.let { u.name = it }
                body.str("avatar")?.let { u.avatar = it }
                body.str("email")?.let { u.email = it }
                body.str("mobile")?.let { u.mobile = it }
                body.str("company_name")?.let { u.company = it }
                body.str("device_sn")?.let { u.deviceSn = it }
            }
            else -> send(ch, "error", mapOf("code" to 400, "message" to "unknown type $type"), key)
        }
    }

    /**
     * A customer-service agent's answer to [uid] (as the service console sends it): kept in the
     * service log and pushed as "chatMessage" to the user's open connections.
     */
    fun serviceReply(uid: String, content: String, agent: String = "kf_1", agentName: String = "Service"): ChatRow {
        val to = norm(uid)
        val row = ChatRow(seq.getAndIncrement(), SERVICE, to, content, "", now(), dialogs.getOrPut(to) { dialogs.size + 1 })
        row.fromName = agentName
        rows.add(row)
        sendTo(to, "chatMessage", linkedMapOf("log_id" to row.id, "id" to agent, "name" to agentName, "avatar" to "",
            "content" to content, "time" to row.time, "dialog_id" to row.dialogId))
        return row
    }

    /** userInit: {"uid":"tc_<id>","user_name","os","channel","key","firebase_token"}; a second login of one uid puts the first offline. */
    private fun login(ch: Channel, msg: JsonObject, key: Long?) {
        val uid = norm(msg.str("uid"))
        if (uid.isEmpty() || uid == "tc_" || uid == "tc_null") {
            send(ch, "error", mapOf("code" to 401, "message" to "uid required"), key)
            return
        }
        uidOf.filterValues { it == uid }.keys.filter { it != ch }.forEach {
            send(it, "forcedOffline", mapOf("uid" to uid))
            uidOf.remove(it)
        }
        uidOf[ch] = uid
        val u = users.getOrPut(uid) { ImUser(uid) }
        msg.str("user_name")?.let { u.name = it }
        msg.str("firebase_token")?.takeIf { it.isNotEmpty() }?.let { u.firebaseTokens[msg.str("channel")?.toDoubleOrNull()?.toInt() ?: 0] = it }
        send(ch, "init_success", mapOf("uid" to uid, "time" to now()), key)
    }

    private fun JsonObject.str(name: String): String? {
        val e = get(name) ?: return null
        if (e.isJsonNull) return null
        return if (e.isJsonPrimitive) e.asString else e.toString()
    }

    companion object {
        /** The customer service conversation's id in the app. */
        const val SERVICE = "10086"

        private const val IM_ID_BASE = 900_000_000L
    }
}
