// The app's server replacement for this build: the community host (THINK_BBS_HOST, the BBS_* paths
// of ApiConfig.kt). Posts (news feeds), comments, likes, follows, topics and communities are stored
// in memory and listed back. Answers use the community envelope that ConverterEnum.THINK_BBS
// reads: {"code":0,"msg","data"}; code 401 when the call needs a token and has none.
package stubs.server

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

internal fun bbsOk(data: Any?): Res = jsonRes(linkedMapOf("code" to 0, "msg" to "success", "message" to "success", "data" to data))

internal fun bbsFail(code: String, msg: String): Res =
    jsonRes(linkedMapOf("code" to (code.toIntOrNull() ?: code), "msg" to msg, "message" to msg, "data" to null))

class Post(val id: Long, val userId: Long) {
    var title = ""; var content = ""; var urls = listOf<String>(); var topicNames = listOf<String>()
    var users = listOf<Map<String, Any?>>(); var classifyIds = listOf<Int>(); var visibleRange = 1
    var communityIds = listOf<Int>(); var fileType = 1; var state = 1
    val createTime = System.currentTimeMillis()
    val likes: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    /** When each like was given (liker -> epoch milliseconds). */
    val likedAt = ConcurrentHashMap<Long, Long>()
}

class Comment(val id: Long, val newsFeedId: Long, val parentId: Long, val userId: Long, val content: String, val url: String, val type: Int) {
    var replyUserId = 0L; var replyUserName = ""
    val createTime = System.currentTimeMillis()
    val likes: MutableSet<Long> = ConcurrentHashMap.newKeySet()
}

class Group(val id: Int, var createId: Long, var name: String, var brief: String) {
    var iconUrl = ""; var bgUrl = ""; var state = 1
    val createTime = System.currentTimeMillis()
    val members: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    /** Users its creator blocked: out of the community, and refused when they join again. */
    val blocked: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    /** Whether its creator has opened its management (the assessment's "manage" task). */
    var managed = false
}

class Classify(val id: Int, val classifyName: String, val type: Int, val group: Int = 1)

class Community(private val server: AppServer) {
    private val accounts get() = server.accounts
    private val seq = AtomicLong(1)
    private val groupSeq = AtomicInteger(1)
    val posts = CopyOnWriteArrayList<Post>()
    val comments = CopyOnWriteArrayList<Comment>()
    val groups = CopyOnWriteArrayList<Group>()
    val topics = ConcurrentHashMap<String, Pair<Int, Long>>()

    /** Operations a user may not do ("1": publish to communities), as userOperationCheck lists them. */
    val restrictions = ConcurrentHashMap<Long, Set<String>>()

    /**
     * Categories (classify_info) as the community host keeps them: type 1 the news feed's (the first one is
     * the whole feed, the others filter posts by classifyIds), 2 the communities'.
     */
    val classifies = CopyOnWriteArrayList(listOf(
        Classify(1, "Recommended", 1), Classify(2, "Repair", 2), Classify(3, "Modification", 2), Classify(4, "All", 1, 2)))

    /** Points of each user, from the tasks the app reports done (user_task/executeUserTask), each task once. */
    val points = ConcurrentHashMap<Long, Int>()
    private val tasksDone = ConcurrentHashMap<Long, MutableSet<String>>()


    /** follower -> followees; user -> fans that user blocked. */
    private val follows = ConcurrentHashMap<Long, MutableSet<Long>>()
    private val blocked = ConcurrentHashMap<Long, MutableSet<Long>>()

    fun following(u: Long): MutableSet<Long> = follows.getOrPut(u) { ConcurrentHashMap.newKeySet() }
    fun fans(u: Long) = follows.filterValues { u in it }.keys
    fun blockedBy(u: Long): Set<Long> = blocked[u] ?: emptySet()

    fun forget(user: User) {
        posts.removeIf { it.userId == user.id }
        comments.removeIf { it.userId == user.id }
        follows.remove(user.id)
        follows.values.forEach { it.remove(user.id) }
        groups.forEach { it.members.remove(user.id) }
    }

    /** The community calls answered, in order: the path, and the refusal if there was one. */
    val calls = CopyOnWriteArrayList<String>()

    fun route(path: String, req: Req): Res? {
        if (!path.startsWith("core-")) return null
        return try {
            call(path.substringAfter('/'), req)?.also { calls.add(path) } ?: bbsFail("404", "no such path: /$path")
        } catch (e: Refusal) {
            calls.add("$path: ${e.code} ${e.message}")
            bbsFail(e.code, e.message ?: "")
        }
    }

    private fun me(req: Req): User = accounts.userOf(req) ?: throw Refusal("401", "invalid token")

    private fun call(p: String, req: Req): Res? = when (p) {
        // ---- user centre
        "user_center/getUserIdByToken" -> bbsOk(me(req).id)
        "user_center/getUserBaseInfoByToken" -> {
            val u = me(req)
            bbsOk(accounts.entity(u, accounts.tokenOf(req)!!) + ("user_id" to u.id.toString()))
        }
        "user_center/queryUserDetail", "user_info/queryUserBaseInfo" -> {
            val viewer = accounts.userOf(req)
            val id = req.long("id", req.long("userId", viewer?.id ?: 0))
            val u = accounts.users[id] ?: throw Refusal("404", "user not found")
            bbsOk(profile(u, viewer))
        }
        "user_center/updateUserInfo" -> {
            val u = me(req)
            // The app sends its fields as one JSON text, "jsonInfo" (name, bio, sex, job, birthday: the ones it changes),
            // and a picture as "file": type 1 the avatar, another type the background.
            val info = req.p("jsonInfo")?.let { com.google.gson.JsonParser.parseString(it).asJsonObject } ?: JsonObject()
            fun v(k: String) = info.get(k)?.asString
            v("name")?.takeIf { it.isNotBlank() }?.let { u.name = it }
            v("bio")?.let { u.signature = it }
            v("sex")?.let { u.sex = it }
            v("job")?.let { u.job = it }
            v("birthday")?.takeIf { it.isNotBlank() }?.let { u.birthday = Accounts.epochSeconds(it) }
            req.files.firstOrNull()?.let { server.files.store(it, "user", req.base)["url"] as String }?.let {
                if (req.int("type", 1) == 1) u.avatar = it else u.bg = it
            }
            bbsOk(profile(u, u))
        }
        "user_info/queryUserInfoPage" -> {
            val key = (req.p("name") ?: req.p("keyword") ?: req.p("userName")).orEmpty()
            bbsOk(page(accounts.users.values.filter { key.isEmpty() || it.name.contains(key, true) }.sortedBy { it.id }, req) {
                linkedMapOf("id" to it.id, "avatar" to it.avatar, "name" to it.name)
            })
        }
        // ---- the user's devices (the right panel), from the gateway's device store
        "user_center/queryUserDeviceList" -> {
            val u = me(req)
            bbsOk(mapOf("records" to server.gateway.devices.filter { it.userId == u.id }.map { d ->
                linkedMapOf("id" to d.id, "deviceSn" to d.deviceSn, "deviceName" to d.deviceName, "realDeviceSn" to d.deviceSn, "snType" to d.snType)
            }))
        }
        "user_device/updateDeviceName" -> {
            val u = me(req)
            val sn = req.p("deviceSn")
            val d = server.gateway.devices.firstOrNull { it.userId == u.id && it.deviceSn == sn } ?: throw Refusal("404", "device not found")
            d.deviceName = req.p("deviceDisplayName") ?: req.p("deviceName") ?: d.deviceName
            bbsOk(d.bean())
        }
        // ---- follows
        "user_follows/saveUserFollowsInfo" -> {
            val u = me(req)
            val target = req.long("followeeId", -1)
            if (target == u.id || accounts.users[target] == null) throw Refusal("404", "user not found")
            if (blocked[target]?.contains(u.id) == true) throw Refusal("403", "blocked by this user")
            following(u.id).add(target)
            bbsOk(done("followed"))
        }
        "user_follows/abolishUserFollowsInfo" -> {
            following(me(req).id).remove(req.long("followeeId", -1))
            bbsOk(done("unfollowed"))
        }
        "user_follows/removeUserFollowsInfo" -> {
            val u = me(req)
            val fan = req.long("fansId", req.long("id", req.long("followerId", -1)))
            following(fan).remove(u.id)
            bbsOk(done("removed"))
        }
        "user_follows/blockUserFollowsInfo" -> {
            val u = me(req)
            val fan = req.long("fansId", req.long("id", req.long("followerId", -1)))
            // type 2 blocks; the app's unblock sends no type
            if (req.int("type") != 2) {
                blocked[u.id]?.remove(fan)
                bbsOk(done("unblocked"))
            } else {
                following(fan).remove(u.id)
                blocked.getOrPut(u.id) { ConcurrentHashMap.newKeySet() }.add(fan)
                bbsOk(done("blocked"))
            }
        }
        "user_follows/queryFollowUserInfoPage", "user_follows/queryMyFansInfoPage" -> {
            val u = me(req)
            val who = req.long("userId", u.id)
            val ids = if (p == "user_follows/queryMyFansInfoPage") fans(who) else following(who)
            val key = (req.p("userName") ?: req.p("keyword")).orEmpty()
            bbsOk(page(ids.mapNotNull { accounts.users[it] }.filter { key.isEmpty() || it.name.contains(key, true) }, req) { followRow(it, u) })
        }
        "user_follows/queryPushUserInfo" -> {
            val u = accounts.userOf(req)
            val mine = u?.let { following(it.id) } ?: emptySet<Long>()
            val list = accounts.users.values.filter { it.id != u?.id && it.id !in mine }.sortedByDescending { fans(it.id).size }
            bbsOk(page(list, req) { followRow(it, u) })
        }
        "user_follows/queryUserFollowInfo" -> {
            val u = accounts.users[req.long("id", req.long("userId", me(req).id))] ?: throw Refusal("404", "user not found")
            bbsOk(linkedMapOf("followTotal" to following(u.id).size, "fansTotal" to fans(u.id).size))
        }
        "user_follows/queryBlockedUsersPage" -> {
            val u = me(req)
            bbsOk(page((blocked[u.id] ?: emptySet()).mapNotNull { accounts.users[it] }, req) {
                linkedMapOf("id" to it.id, "avatar" to it.avatar, "name" to it.name)
            })
        }
        // ---- categories, tasks and points
        "classify_info/queryClassifyList" -> {
            val group = if (req.p("type") == "1") 1 else 2
            bbsOk(mapOf("records" to classifies.filter { it.group == group }.map {
                linkedMapOf("id" to it.id, "classifyName" to it.classifyName, "type" to it.type)
            }))
        }
        "user_task/executeUserTask" -> {
            val u = me(req)
            val task = req.p("taskId")?.takeIf { it.isNotBlank() } ?: throw Refusal("400", "taskId required")
            if (tasksDone.getOrPut(u.id) { ConcurrentHashMap.newKeySet() }.add(task)) points.merge(u.id, TASK_POINTS, Int::plus)
            bbsOk(done((points[u.id] ?: 0).toString()))
        }
        "user_ranking/queryPointsRankingPage" -> {
            val list = points.entries.filter { it.value > 0 && accounts.users[it.key] != null }
                .sortedWith(compareByDescending<Map.Entry<Long, Int>> { it.value }.thenBy { it.key })
            bbsOk(page(list, req) { (id, p) ->
                linkedMapOf("id" to id, "points" to p, "strPoints" to p.toString(), "userImg" to (accounts.users[id]?.avatar ?: ""),
                    "userName" to name(id))
            })
        }
        "user_points/userOperationCheck" -> bbsOk(mapOf("records" to (restrictions[me(req).id] ?: emptySet()).toList()))
        // ---- topics
        "topics/queryTopics" -> {
            val key = (req.p("topicName") ?: req.p("keyword") ?: req.p("name")).orEmpty()
            val list = topics.entries.filter { key.isEmpty() || it.key.contains(key, true) }.sortedBy { it.value.first }
            bbsOk(page(list, req) { (name, v) ->
                linkedMapOf("id" to v.first, "topicName" to name, "userRefCount" to posts.count { name in it.topicNames },
                    "createTime" to v.second.toString(), "updateTime" to v.second.toString(), "needCreateTopic" to false)
            })
        }
        "topics/save" -> {
            me(req)
            val name = (req.p("topicName") ?: req.p("name"))?.trim().orEmpty()
            if (name.isEmpty()) throw Refusal("400", "topicName required")
            bbsOk(topic(name))
        }
        // ---- news feeds
        "newsfeed/publishNewsfeed" -> {
            val u = me(req)
            val json = req.json as? JsonObject ?: throw Refusal("400", "jsonContent required")
            val post = Post(seq.getAndIncrement(), u.id)
            post.title = req.p("title").orEmpty()
            post.content = req.p("content").orEmpty()
            post.topicNames = req.list("topicNames")
            post.topicNames.forEach { topic(it) }
            post.users = json.getAsJsonArray("users")?.map { e ->
                val o = e.asJsonObject
                linkedMapOf<String, Any?>("id" to (o.get("id")?.asInt ?: 0), "userName" to (o.get("userName")?.asString ?: ""))
            } ?: emptyList()
            post.classifyIds = req.list("classifyIds").mapNotNull { it.toDoubleOrNull()?.toInt() }
            post.communityIds = req.list("communityIds").mapNotNull { it.toDoubleOrNull()?.toInt() }
            post.visibleRange = req.int("visibleRange", 1)
            post.fileType = req.int("fileType", 1)
            post.urls = req.files.map { server.files.store(it, "newsfeed", req.base)["url"] as String }
            posts.add(post)
            bbsOk(record(post, u))
        }
        "newsfeed/queryNewsfeedPage", "newsfeed/queryRankingNewsfeedPage", "newsfeed/queryMyFocusNewsfeedPage",
        "newsfeed/queryCommunityNewsfeedPage", "newsfeed/queryUserAllNewsFeed" -> {
            val viewer = accounts.userOf(req)
            var list = posts.filter { it.state != 0 && (it.visibleRange != 2 || it.userId == viewer?.id) }
            when (p) {
                "newsfeed/queryMyFocusNewsfeedPage" -> {
                    val f = following(me(req).id)
                    list = list.filter { it.userId in f }
                }
                "newsfeed/queryCommunityNewsfeedPage" -> req.int("id", -1).let { id -> list = list.filter { id in it.communityIds } }
                "newsfeed/queryUserAllNewsFeed" -> {
                    val who = req.long("operator", req.long("userId", req.long("id", viewer?.id ?: -1)))
                    list = list.filter { it.userId == who }
                }
                else -> req.p("id")?.toDoubleOrNull()?.toInt()?.let { id -> list = list.filter { id in it.classifyIds } }
            }
            when (req.p("queryType")) {
                "self" -> { val u = me(req); list = list.filter { it.userId == u.id } }
                "other" -> { val o = req.long("operator", -1); list = list.filter { it.userId == o } }
            }
            if (req.int("liked") == 1) { val u = me(req); list = list.filter { u.id in it.likes } }
            req.p("visibleRange")?.toIntOrNull()?.let { v -> list = list.filter { it.visibleRange == v } }
            req.p("topicName")?.takeIf { it.isNotBlank() }?.let { t -> list = list.filter { t in it.topicNames } }
            req.p("title")?.takeIf { it.isNotBlank() }?.let { t -> list = list.filter { it.title.contains(t, true) || it.content.contains(t, true) } }
            list = if (p == "newsfeed/queryRankingNewsfeedPage") list.sortedWith(compareByDescending<Post> { it.likes.size }.thenByDescending { it.id })
            else list.sortedByDescending { it.id }
            bbsOk(page(list, req) { record(it, viewer) })
        }
        "newsfeed/queryDetail" -> {
            val viewer = accounts.userOf(req)
            val post = post(req.long("id", -1), viewer)
            val top = comments.filter { it.newsFeedId == post.id && it.parentId == 0L }.sortedByDescending { it.id }
            bbsOk(linkedMapOf("commentList" to top.map { c ->
                val replies = comments.filter { it.parentId == c.id }.sortedBy { it.id }
                linkedMapOf("commentId" to c.id, "content" to c.content, "contentUrl" to c.url, "likedCount" to c.likes.size,
                    "replayList" to replies.take(3).map { r -> linkedMapOf("commentId" to r.id, "content" to r.content, "contentUrl" to r.url,
                        "likedCount" to r.likes.size, "replayTotals" to 0, "userId" to r.userId, "userName" to name(r.userId)) },
                    "replayTotals" to replies.size, "userId" to c.userId, "userName" to name(c.userId))
            }, "fdNewsFeedContent" to record(post, viewer)))
        }
        "newsfeed/deleteNewFeedInfo" -> {
            val u = me(req)
            val post = post(req.long("id", -1), u)
            if (post.userId != u.id) throw Refusal("403", "not your post")
            posts.remove(post)
            comments.removeIf { it.newsFeedId == post.id }
            bbsOk(done("deleted"))
        }
        "newsfeed/updateNewsFeeds" -> {
            val u = me(req)
            val post = post(req.long("id", -1), u)
            if (post.userId != u.id) throw Refusal("403", "not your post")
            req.p("type")?.toIntOrNull()?.let { post.visibleRange = it }
            req.p("title")?.let { post.title = it }
            req.p("content")?.let { post.content = it }
            bbsOk(record(post, u))
        }
        "newsfeed/appNewsFeedSign" -> {
            val u = me(req)
            val post = post(req.long("id", -1), u)
            bbsOk(linkedMapOf("id" to post.id, "state" to post.state))
        }
        // ---- likes
        "thumb_feed/upThumbsNews" -> {
            val u = me(req)
            val post = post(req.long("newsFeedId", -1), u)
            post.likes.add(u.id)
            post.likedAt.putIfAbsent(u.id, System.currentTimeMillis())
            bbsOk(done(post.likes.size.toString()))
        }
        "thumb_feed/abolishThumbFeed" -> {
            val u = me(req)
            val post = post(req.long("newsFeedId", req.long("id", -1)), u)
            post.likes.remove(u.id)
            post.likedAt.remove(u.id)
            bbsOk(done(post.likes.size.toString()))
        }
        "thumb_comment/upThumbComment" -> {
            val u = me(req)
            val c = comment(req.long("commentId", req.long("id", -1)))
            c.likes.add(u.id)
            bbsOk(done(c.likes.size.toString()))
        }
        "thumb_comment/abolishThumbComment" -> {
            val u = me(req)
            val c = comment(req.long("id", req.long("commentId", -1)))
            c.likes.remove(u.id)
            bbsOk(done(c.likes.size.toString()))
        }
        "thumb_feed/queryLikedUserInfoPage" -> {
            val u = me(req)
            val rows = posts.filter { it.userId == u.id }.flatMap { post -> post.likes.map { it to post } }
            bbsOk(page(rows, req) { (liker, post) ->
                linkedMapOf("userId" to liker, "userName" to name(liker), "avatar" to (accounts.users[liker]?.avatar ?: ""),
                    "newsFeedId" to post.id, "title" to post.title, "content" to post.content, "contentUrls" to post.urls,
                    "createTime" to (post.likedAt[liker] ?: post.createTime))
            })
        }
        // ---- comments
        "comment/addCommentInfo" -> {
            val u = me(req)
            val post = post(req.long("newsFeedId", -1), u)
            val type = req.int("type", 1)
            // type 0 comments on the post; a reply (type 1) names the comment it answers in "id"
            val parent = if (type != 0) req.long("id", 0).coerceAtLeast(0) else 0L
            if (parent != 0L) comment(parent)
            val url = req.files.firstOrNull()?.let { server.files.store(it, "comment", req.base)["url"] as String } ?: ""
            val text = req.p("commentContent").orEmpty()
            if (text.isBlank() && url.isEmpty()) throw Refusal("400", "empty comment")
            val c = Comment(seq.getAndIncrement(), post.id, parent, u.id, text, url, type)
            c.replyUserId = req.long("replyUserId", 0).coerceAtLeast(0)
            c.replyUserName = req.p("replyUserName").orEmpty()
            comments.add(c)
            bbsOk(commentRow(c, u))
        }
        "comment/queryCommentList" -> {
            val viewer = accounts.userOf(req)
            val id = req.long("id", -1)
            val list = if (req.int("type", 1) == 2) comments.filter { it.parentId == id }.sortedBy { it.id }
            else comments.filter { it.newsFeedId == id && it.parentId == 0L }.sortedByDescending { it.id }
            bbsOk(page(list, req) { commentRow(it, viewer) })
        }
        "comment/deleteCommentInfo" -> {
            val u = me(req)
            val c = comment(req.long("id", -1))
            val postOwner = posts.firstOrNull { it.id == c.newsFeedId }?.userId
            if (c.userId != u.id && postOwner != u.id) throw Refusal("403", "not your comment")
            comments.removeIf { it.id == c.id || it.parentId == c.id }
            bbsOk(done("deleted"))
        }
        "comment/queryAboutMyCommentList" -> {
            val u = me(req)
            val mine = posts.filter { it.userId == u.id }.map { it.id }.toSet()
            val list = comments.filter { it.userId != u.id && (it.replyUserId == u.id || it.newsFeedId in mine) }.sortedByDescending { it.id }
            bbsOk(page(list, req) { commentRow(it, u) })
        }
        // ---- communities
        "community/addCommunityInfo" -> {
            val u = me(req)
            val name = req.p("name")?.trim().orEmpty()
            if (name.isEmpty()) throw Refusal("400", "name required")
            if (groups.any { it.name.equals(name, true) }) throw Refusal("409", "community name taken")
            val g = Group(groupSeq.getAndIncrement(), u.id, name, req.p("brief").orEmpty())
            val urls = req.files.map { server.files.store(it, "community", req.base)["url"] as String }
            g.iconUrl = urls.getOrElse(0) { "" }
            g.bgUrl = urls.getOrElse(1) { g.iconUrl }
            g.members.add(u.id)
            groups.add(g)
            bbsOk(g.id)
        }
        "community/updateCommunityInfo" -> {
            val u = me(req)
            val data = (req.json as? JsonObject)?.getAsJsonObject("updateCommunityData")
            fun v(k: String) = data?.get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: req.p(k)
            val g = group(v("id")?.toDoubleOrNull()?.toInt() ?: -1)
            if (g.createId != u.id) throw Refusal("403", "not your community")
            v("name")?.takeIf { it.isNotBlank() }?.let { g.name = it }
            v("brief")?.let { g.brief = it }
            val urls = req.files.map { server.files.store(it, "community", req.base)["url"] as String }
            urls.getOrNull(0)?.let { g.iconUrl = it }
            urls.getOrNull(1)?.let { g.bgUrl = it }
            bbsOk(g.id)
        }
        "community/queryCommunityPage" -> {
            val viewer = accounts.userOf(req)
            val key = req.p("name").orEmpty()
            bbsOk(page(groups.filter { it.state != 0 && (key.isEmpty() || it.name.contains(key, true)) }.sortedBy { it.id }, req) { groupRow(it, viewer) })
        }
        "community/queryMyFocusCommunityPage" -> {
            val u = me(req)
            bbsOk(page(groups.filter { u.id in it.members }.sortedBy { it.id }, req) { groupRow(it, u) })
        }
        "community/queryPushCommunityInfoPage" -> {
            val u = accounts.userOf(req)
            bbsOk(page(groups.filter { u == null || u.id !in it.members }.sortedByDescending { it.members.size }, req) { groupRow(it, u) })
        }
        "community/queryCommunityInfo" -> {
            val viewer = accounts.userOf(req)
            val ids = req.list("ids").mapNotNull { it.toDoubleOrNull()?.toInt() }.ifEmpty { listOfNotNull(req.p("id")?.toIntOrNull()) }
            bbsOk(mapOf("records" to groups.filter { it.id in ids }.map { groupRow(it, viewer) }))
        }
        "community/queryCommunityUsersDetail" -> {
            val g = group(req.int("id", req.int("communityId", -1)))
            val viewer = accounts.userOf(req)
            // state 2: the users blocked from it; userName narrows by name
            val ids = if (req.int("state") == 2) g.blocked else g.members
            val key = req.p("userName").orEmpty()
            bbsOk(page(ids.mapNotNull { accounts.users[it] }.filter { key.isEmpty() || it.name.contains(key, true) }.sortedBy { it.id }, req) {
                linkedMapOf("id" to it.id, "name" to it.name, "avatar" to it.avatar, "isCreator" to (it.id == g.createId),
                    "isFollow" to (viewer != null && it.id in following(viewer.id)),
                    "newsTotal" to posts.count { x -> x.userId == it.id }, "fansTotal" to fans(it.id).size)
            })
        }
        "community/communityManagerTask" -> {
            val g = mine(req, group(req.int("id", -1)))
            g.managed = true
            bbsOk(done("managed"))
        }
        "community_examine/queryCommunityTaskList" -> bbsOk(mapOf("records" to tasks(group(req.int("id", -1)))))
        "user_community/manageCommunityUser" -> {
            val g = mine(req, group(req.int("communityId", -1)))
            val who = req.long("userId", -1)
            val type = req.int("type")
            if (who == g.createId) throw Refusal("403", "not on the creator")
            if (type in 1..3 && who !in g.members) throw Refusal("404", "not a member")
            when (type) {
                1 -> g.members.remove(who)
                2 -> { g.members.remove(who); g.blocked.add(who) }
                3 -> g.createId = who
                -2 -> g.blocked.remove(who)
                else -> throw Refusal("400", "unknown operation")
            }
            bbsOk(done("done"))
        }
        "user_community/joinCommunity" -> {
            val u = me(req)
            val g = group(req.int("id", -1))
            if (u.id in g.blocked) throw Refusal("403", "blocked from this community")
            g.members.add(u.id)
            bbsOk(done("joined"))
        }
        "user_community/secedeCommunity" -> {
            val u = me(req)
            val g = group(req.int("id", -1))
            if (g.createId == u.id) throw Refusal("403", "the creator cannot leave")
            g.members.remove(u.id)
            bbsOk(done("left"))
        }
        else -> null
    }

    private companion object {
        /** Points a task earns the first time a user does it. */
        const val TASK_POINTS = 10

        /** Posts a new community's assessment asks for. */
        const val POSTS_TASK = 3
    }

    private fun done(str: String) = linkedMapOf("str" to str, "suc" to true)

    private fun topic(name: String): Map<String, Any> {
        val t = topics.getOrPut(name) { topics.size + 1 to System.currentTimeMillis() }
        return linkedMapOf("id" to t.first, "topicName" to name)
    }

    private fun post(id: Long, viewer: User?): Post =
        posts.firstOrNull { it.id == id && (it.visibleRange != 2 || it.userId == viewer?.id) } ?: throw Refusal("404", "post not found")

    private fun comment(id: Long): Comment = comments.firstOrNull { it.id == id } ?: throw Refusal("404", "comment not found")

    private fun group(id: Int): Group = groups.firstOrNull { it.id == id } ?: throw Refusal("404", "community not found")

    /** [g], when the caller is its creator. */
    private fun mine(req: Req, g: Group): Group = g.also { if (it.createId != me(req).id) throw Refusal("403", "not your community") }

    /**
     * A community's assessment tasks (ids as the app knows them): 20 posts in it, 21 its management opened once.
     */
    private fun tasks(g: Group): List<Map<String, Any>> {
        val posted = posts.count { g.id in it.communityIds }.coerceAtMost(POSTS_TASK)
        return listOf(
            linkedMapOf("id" to 20, "taskName" to "Post in the community", "count" to posted, "frequency" to POSTS_TASK, "total" to POSTS_TASK),
            linkedMapOf("id" to 21, "taskName" to "Manage the community", "count" to (if (g.managed) 1 else 0), "frequency" to 1, "total" to 1),
        )
    }

    private fun name(id: Long) = accounts.users[id]?.name ?: ""

    private fun <T> page(list: List<T>, req: Req, map: (T) -> Any?): Map<String, Any?> {
        val size = req.int("pageSize", req.int("size", 10)).coerceAtLeast(1)
        val current = req.int("pageNum", req.int("pageNumber", req.int("current", 1))).coerceAtLeast(1)
        return linkedMapOf("current" to current, "pages" to (list.size + size - 1) / size,
            "records" to list.drop((current - 1) * size).take(size).map(map), "size" to size, "total" to list.size)
    }

    private fun record(p: Post, viewer: User?): Map<String, Any?> {
        val author = accounts.users[p.userId]
        return linkedMapOf(
            "id" to p.id, "newsFeedId" to p.id, "title" to p.title, "content" to p.content, "contentUrls" to p.urls,
            "topicNames" to p.topicNames, "users" to p.users, "advertiseInfos" to emptyList<Any>(),
            "communities" to groups.filter { it.id in p.communityIds }.map { g ->
                linkedMapOf("id" to g.id, "name" to g.name, "iconUrl" to g.iconUrl, "newsTotal" to posts.count { g.id in it.communityIds },
                    "usersTotal" to g.members.size, "userTotal" to g.members.size, "join" to (viewer != null && viewer.id in g.members),
                    "newsFeedId" to p.id, "createId" to g.createId)
            },
            "createId" to p.userId, "userId" to p.userId, "createName" to (author?.name ?: ""), "iconUrl" to (author?.avatar ?: ""),
            "fileType" to p.fileType, "isForbidden" to 1, "likedCount" to p.likes.size,
            "liked" to (if (viewer != null && viewer.id in p.likes) 1 else 2), "points" to (if (viewer != null && viewer.id in p.likes) 1 else 0),
            "newsType" to 0, "state" to p.state, "visibleRange" to p.visibleRange, "createTime" to p.createTime,
            "commentTotal" to comments.count { it.newsFeedId == p.id }, "isFollow" to (viewer != null && p.userId in following(viewer.id)),
        )
    }

    private fun commentRow(c: Comment, viewer: User?): Map<String, Any?> {
        val liked = viewer != null && viewer.id in c.likes
        val replies = comments.filter { it.parentId == c.id }.sortedBy { it.id }
        val row = linkedMapOf<String, Any?>(
            "id" to c.id, "newsFeedId" to c.newsFeedId, "commentContent" to c.content, "commentUrl" to c.url, "type" to c.type,
            "createTime" to c.createTime, "userId" to c.userId, "userName" to name(c.userId), "avatar" to (accounts.users[c.userId]?.avatar ?: ""),
            "replyUserId" to c.replyUserId, "replyUserName" to c.replyUserName.ifEmpty { name(c.replyUserId) },
            "liked" to (if (liked) 1 else 0), "points" to (if (liked) 1 else 0), "likedCount" to c.likes.size,
        )
        if (c.parentId == 0L) {
            row["replayList"] = replies.take(1).map { commentRow(it, viewer) }
            row["replayTotals"] = replies.size
            row["remainingQuantity"] = (replies.size - 1).coerceAtLeast(0)
        }
        return row
    }

    private fun followRow(u: User, viewer: User?): Map<String, Any?> = linkedMapOf(
        "id" to u.id, "name" to u.name, "avatar" to u.avatar, "fansTotal" to fans(u.id).size,
        "newsTotal" to posts.count { it.userId == u.id }, "isFollow" to (viewer != null && u.id in following(viewer.id)),
    )

    private fun groupRow(g: Group, viewer: User?): Map<String, Any?> = linkedMapOf(
        "id" to g.id, "name" to g.name, "brief" to g.brief, "iconUrl" to g.iconUrl, "bgUrl" to g.bgUrl, "createId" to g.createId,
        "createName" to name(g.createId), "newsTotal" to posts.count { g.id in it.communityIds }, "userTotal" to g.members.size,
        "join" to (viewer != null && viewer.id in g.members),
        "joinState" to (if (viewer != null && viewer.id in g.blocked) 2 else if (viewer != null && viewer.id in g.members) 1 else 0),
        "state" to g.state, "createTime" to g.createTime, "avatar" to (accounts.users[g.createId]?.avatar ?: ""),
    )

    private fun profile(u: User, viewer: User?): Map<String, Any?> = linkedMapOf(
        "id" to u.id, "userId" to u.id, "name" to u.name, "userName" to u.name, "email" to (if (viewer?.id == u.id) u.email else ""),
        "avatar" to u.avatar, "bgUrl" to u.bg, "sex" to u.sex, "signature" to u.signature, "job" to u.job, "birthday" to u.birthday,
        "followTotal" to following(u.id).size, "fansTotal" to fans(u.id).size, "newsTotal" to posts.count { it.userId == u.id },
        "likedTotal" to posts.filter { it.userId == u.id }.sumOf { it.likes.size },
        // As UserDetailBean reads it: 0 followed by the viewer, 1 not, 2 blocked by the viewer.
        "isFollow" to (if (viewer != null && u.id in following(viewer.id)) 0 else if (viewer != null && u.id in blockedBy(viewer.id)) 2 else 1),
        "user_id" to u.id, "bio" to u.signature, "createTime" to u.createTime,
    )
}
