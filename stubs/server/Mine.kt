// The app's server replacement for this build: the Me tab's calls that no other area takes. On the
// community host (core-*, the THINK_BBS envelope): the points of the community's tasks, medals
// (reputation levels), the certification requests, system messages and the auth flags of the
// profile header. On the cloud host (appCode envelope): feedback and its history. On the user and
// order hosts: the help FAQ, product manuals, the shop's goods and the orders a purchase makes,
// which stay unpaid until a test's own call (markPaid) pays them. On the H5 host: the order list,
// test lab and points pages that the web scene opens.
package stubs.server

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

internal fun cloudOk(result: Any?): Res = jsonRes(linkedMapOf("appCode" to "S0000", "appMesg" to "success", "result" to result))

/** A certification request: type 1 car owner, 2 technician, 3 social media; state 1 under review, 2 certified, 3 failed. */
class Certification(val userId: Long, val type: Int) {
    var state = 1; var vin = ""; var make = ""; var model = ""; var year = ""; var image = ""; var socialData = ""
    val createTime = System.currentTimeMillis(); var updateTime = createTime
}

class Order(val id: Int, val userId: Long, val goodsId: Int, val name: String, val payPrice: String) {
    /** "unpaid" until a test calls [Mine.markPaid]; no call of the app pays an order. */
    var state = "unpaid"
    val createTime = System.currentTimeMillis()
}

class Mine(private val server: AppServer) {
    private val accounts get() = server.accounts
    private val seq = AtomicInteger(1)

    /** The medal catalogue (reputation levels): id, levelName, iconUrl, reputationMin, reputationMax, description. */
    val medals = CopyOnWriteArrayList<Map<String, Any?>>()
    val certifications = CopyOnWriteArrayList<Certification>()
    /** System notifications (pushType, msgTitle, msgSubTitle, msgImgUrl), newest last. */
    val systemMessages = CopyOnWriteArrayList<Map<String, Any?>>()
    val feedback = CopyOnWriteArrayList<Map<String, Any?>>()
    /** FAQ entries (id, title, content) and product manuals (id, product_name, img, h5_url). */
    val faq = CopyOnWriteArrayList<Map<String, Any?>>()
    val manuals = CopyOnWriteArrayList<Map<String, Any?>>()
    /** Goods of the shop: id, name, goods_cover, origin_price, pay_price, and "group" (group_goods, select_goods, hot_goods). */
    val goods = CopyOnWriteArrayList<Map<String, Any?>>()
    val orders = CopyOnWriteArrayList<Order>()
    /** Advertisements (api/newAdvertise): title, url, type (1 banner, 4 and 5 top row), img. */
    val ads = CopyOnWriteArrayList<Map<String, Any?>>()
    /** The latest release of the app (api/get/new_version): version, version_code, description, is_forced...; none until a test sets it. */
    @Volatile var latestVersion: Map<String, Any?>? = null
    /** Whether the shop is open (sys_dictionary/openMall's flag: "0" hides the shop's entries). */
    var mallOpen = true
    /** The adapters' pictures by serial prefix (snImg/querySnImgUrlList): snPrefix, imgUrl, snName. */
    val deviceIcons = CopyOnWriteArrayList<Map<String, String>>()

    /** A user's points: the community's store, which the tasks fill and the ranking reads. */
    fun points(userId: Long): Int = server.community.points[userId] ?: 0

    /** The only way an order becomes paid: a test's own call. */
    fun markPaid(orderId: Int) {
        orders.first { it.id == orderId }.state = "paid"
    }

    fun route(path: String, req: Req): Res? = try {
        when (path) {
            // ---- community host
            "core-userinfo/user_points/queryUserPointsInfo" -> {
                val u = me(req)
                bbsOk(linkedMapOf("id" to u.id, "points" to points(u.id), "reputations" to points(u.id)))
            }
            "core-userinfo/user_info/queryUserInfoCount" -> {
                val bbs = server.community
                val id = req.long("id", me(req).id)
                // Read with the default (gateway) converter: a body without "code" is the data itself.
                jsonRes(mapOf("records" to linkedMapOf("newsCount" to bbs.posts.count { it.userId == id },
                    "likedCount" to bbs.posts.filter { it.userId == id }.sumOf { it.likes.size }, "followerCount" to bbs.following(id).size,
                    "fansCount" to bbs.fans(id).size, "communityCount" to bbs.groups.count { id in it.members })))
            }
            // The statistics' user fields, which the app adds to each data point it sends.
            "core-userinfo/user_info/queryUserAppInfo" ->
                bbsOk(accounts.userOf(req)?.let { mapOf("userId" to it.id.toString(), "userName" to it.name) } ?: emptyMap<String, String>())
            "core-system/sys_dictionary/openMall" -> bbsOk(mapOf("flag" to if (mallOpen) "1" else "0"))
            "core-system/snImg/querySnImgUrlList" -> bbsOk(deviceIcons.toList())
            "core-system/sys_reputation_level/queryReputationLevelList" ->
                bbsOk(mapOf("records" to medals.sortedBy { it["reputationMin"] as Int }))
            "core-userinfo/user_info/queryUserMedalList" -> {
                val viewer = accounts.userOf(req)
                val id = req.long("userId", viewer?.id ?: throw Refusal("401", "invalid token"))
                val reputation = points(id)
                bbsOk(mapOf("records" to medals.filter { (it["reputationMin"] as Int) <= reputation }.map {
                    linkedMapOf("iconUrl" to it["iconUrl"], "medalName" to it["levelName"], "remark" to (it["description"] ?: ""),
                        "userId" to id, "id" to it["id"])
                }))
            }
            "core-userinfo/user_info/queryUserBaseInfo" -> withAuthFlags(req, server.community.route(path, req))
            "core-userinfo/user_carowner_auth/saveUserCarOwnerInfo" -> submit(req, 1) { c ->
                c.vin = req.p("vin").orEmpty(); c.make = req.p("make").orEmpty(); c.model = req.p("model").orEmpty()
                c.year = req.p("year").orEmpty(); c.image = req.p("vehicleImage") ?: req.p("image").orEmpty()
            }
            "core-userinfo/user_technician_auth/saveTechnicianAuthInfo" -> submit(req, 2) { c ->
                c.image = req.p("certificateImage") ?: req.p("image").orEmpty()
            }
            "core-userinfo/user_socialauth/createSocialAuth" -> submit(req, 3) { c ->
                c.socialData = req.p("socialData").orEmpty()
                if (c.socialData.isEmpty() || c.socialData == "[]") throw Refusal("400", "socialData required")
            }
            "core-userinfo/user_carowner_auth/queryUserCarOwnerInfo",
            "core-userinfo/user_technician_auth/queryTechnicianAuthInfo",
            "core-userinfo/user_socialauth/querySocialAuth" -> {
                val u = me(req)
                val type = when { "carowner" in path -> 1; "technician" in path -> 2; else -> 3 }
                val c = certifications.lastOrNull { it.userId == u.id && it.type == type }
                bbsOk(linkedMapOf("userId" to u.id, "state" to (c?.state ?: 0), "createTime" to (c?.createTime ?: 0),
                    "updateTime" to (c?.updateTime ?: 0), "vin" to (c?.vin ?: ""), "make" to (c?.make ?: ""),
                    "model" to (c?.model ?: ""), "year" to (c?.year ?: ""), "socialData" to (c?.socialData ?: "")))
            }
            "core-system/pushMsg/querySystemMsgPage" -> {
                me(req)
                val size = req.int("pageSize", 10).coerceAtLeast(1)
                val current = req.int("pageNum", 1).coerceAtLeast(1)
                val list = systemMessages.reversed()
                bbsOk(linkedMapOf("current" to current, "pages" to (list.size + size - 1) / size,
                    "records" to list.drop((current - 1) * size).take(size), "size" to size, "total" to list.size))
            }
            // ---- cloud host: feedback
            "api/api/feedbackInfo/addDiagFeedbackInfo" -> {
                val description = req.p("description").orEmpty()
                if (description.isBlank()) throw Refusal("E0001", "description required")
                val row = linkedMapOf<String, Any?>("id" to seq.getAndIncrement().toLong(), "subLogType" to req.p("subLogType"),
                    "createTime" to System.currentTimeMillis(), "state" to "0", "serialNo" to req.p("serialNo").orEmpty(),
                    "description" to description, "vin" to req.p("vin").orEmpty(), "file" to req.files.firstOrNull()?.fileName)
                feedback.add(row)
                cloudOk(row["id"])
            }
            "api/api/feedbackInfo/getDataList" -> {
                val sn = req.p("serialNo").orEmpty()
                val from = req.long("beginTime", 0)
                val to = req.long("endTime", Long.MAX_VALUE)
                cloudOk(feedback.filter { it["serialNo"] == sn && (it["createTime"] as Long) in from..to }.reversed().map {
                    linkedMapOf("id" to it["id"], "subLogType" to it["subLogType"], "createTime" to it["createTime"], "state" to it["state"])
                })
            }
            // ---- user host: help
            "api/get/commonList" -> jsonRes(linkedMapOf("code" to 0, "message" to "success", "time" to System.currentTimeMillis() / 1000, "data" to faq))
            "api/v2/product/list" -> jsonRes(mapOf("list" to manuals))
            "api/newAdvertise" -> jsonRes(linkedMapOf("code" to 0, "message" to "success", "data" to mapOf("advertising" to ads)))
            // The Diagnosis tab's pop-up ads (the app shows those of type "3") and the app's latest release.
            "api/get/advertise/show" -> jsonRes(linkedMapOf("code" to 0, "message" to "success", "data" to mapOf("advertising" to ads)))
            "api/get/new_version" -> latestVersion?.let { jsonRes(linkedMapOf("code" to 0, "message" to "success", "time" to System.currentTimeMillis() / 1000, "data" to it)) }
                ?: jsonRes(linkedMapOf("code" to 404, "message" to "no release", "data" to null))
            // ---- order host: goods and orders (THINK_DEVICE envelope for goods, THINK_TOOL for orders)
            "api/v2/goods/get_community_list" -> jsonRes(linkedMapOf("code" to 0, "message" to "success", "data" to
                listOf("group_goods", "select_goods", "hot_goods").associateWith { g -> goods.filter { it["group"] == g }.map { it - "group" } }))
            "api/v2/newMakeDiagOrder" -> {
                val u = accounts.userOf(req) ?: return jsonRes(linkedMapOf("code" to 401, "message" to "invalid token", "data" to null))
                val info = req.p("product_info").orEmpty()
                val g = goods.firstOrNull { it["id"].toString() == info || it["name"] == info }
                    ?: return jsonRes(linkedMapOf("code" to 404, "message" to "no such goods", "data" to null))
                val o = Order(seq.getAndIncrement(), u.id, g["id"] as Int, g["name"].toString(), req.p("pay_price") ?: g["pay_price"].toString())
                orders.add(o)
                jsonRes(linkedMapOf("code" to 200, "message" to "success", "data" to order(o)))
            }
            // ---- H5 host: the pages the web scene opens
            "community_app/orderList" -> page(req, "My orders") { u ->
                orders.filter { it.userId == u.id }.joinToString("") { "<li>${it.name} ${it.payPrice} ${it.state}</li>" }
            }
            "community_app/privateTestLaboratory" -> page(req, "Test lab") { u ->
                orders.filter { it.userId == u.id && it.state == "paid" }.joinToString("") { "<li>${it.name}</li>" }
            }
            "vueh5/diag/integralCenter" -> page(req, "My points") { u -> "<li>${points(u.id)}</li>" }
            else -> null
        }
    } catch (e: Refusal) {
        if (path.startsWith("core-")) bbsFail(e.code, e.message ?: "")
        else jsonRes(linkedMapOf("appCode" to e.code, "appMesg" to e.message, "result" to null))
    }

    private fun me(req: Req): User = accounts.userOf(req) ?: throw Refusal("401", "invalid token")

    private fun order(o: Order) = linkedMapOf("order_id" to o.id, "goods_id" to o.goodsId, "name" to o.name,
        "pay_price" to o.payPrice, "state" to o.state, "create_time" to o.createTime)

    private fun submit(req: Req, type: Int, fill: (Certification) -> Unit): Res {
        val u = me(req)
        val c = Certification(u.id, type)
        fill(c)
        certifications.removeIf { it.userId == u.id && it.type == type }
        certifications.add(c)
        return bbsOk(true)
    }

    /** The profile header (the bare profile object) with each certification's state ("0" none, "1" under review, "2" certified, "3" failed). */
    private fun withAuthFlags(req: Req, res: Res?): Res? {
        if (res == null || res.status != 200) return res
        val body = com.google.gson.JsonParser.parseString(String(res.body, Charsets.UTF_8)).asJsonObject
        val data = body.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: return res
        val id = data.get("id").asLong
        listOf("carOwnerAuth" to 1, "technicianAuth" to 2, "socialAuth" to 3).forEach { (key, type) ->
            data.addProperty(key, (certifications.lastOrNull { it.userId == id && it.type == type }?.state ?: 0).toString())
        }
        data.addProperty("bio", accounts.users[id]?.signature.orEmpty())
        data.addProperty("bg", accounts.users[id]?.bg.orEmpty())
        // The app reads this answer with its default (gateway) converter: a body without "code" is the data itself.
        return Res(200, data.toString().toByteArray(Charsets.UTF_8), res.type)
    }

    private fun page(req: Req, title: String, items: (User) -> String): Res {
        val u = accounts.userOf(req)
        val html = "<html><head><title>$title</title></head><body><h1>$title</h1>" +
            (if (u == null) "<p>Please log in</p>" else "<ul>${items(u)}</ul>") + "</body></html>"
        return Res(if (u == null) 401 else 200, html.toByteArray(Charsets.UTF_8), "text/html; charset=utf-8")
    }
}
