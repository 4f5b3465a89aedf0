// The app's server replacement for this build: the method gateway (NetConfig.host). Every call is
// a GET or POST to the base path (or another path no area takes) with a "method" parameter. The
// answer is the envelope the app's SerializationConverter reads: {"code":"10000","msg","data"} on
// success, {"code":"40004","sub_code","sub_msg"} on failure, sub_code "401" for a missing token.
package stubs.server

import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

internal fun gwOk(data: Any?): Res = jsonRes(linkedMapOf("code" to "10000", "msg" to "Success", "data" to data))

internal fun gwFail(subCode: String, subMsg: String): Res =
    jsonRes(linkedMapOf("code" to "40004", "msg" to "Business Failed", "sub_code" to subCode, "sub_msg" to subMsg))

class Vehicle(val id: Int, val userId: Long, var vin: String) {
    var vehicleName = ""; var year = ""; var manufacturer = ""; var vehicleModel = ""; var vehicleType = ""
    fun bean() = linkedMapOf("id" to id, "vin" to vin, "vehicleName" to vehicleName, "year" to year,
        "manufacturer" to manufacturer, "vehicleModel" to vehicleModel, "vehicleType" to vehicleType)
}

class Device(val id: Int, val userId: Long, val deviceSn: String, var deviceName: String) {
    val createTime = System.currentTimeMillis() / 1000
    /** The serial's type as the device list answers it ("900": a DnD adapter, whose software list is dndsoft's). */
    var snType = ""
    fun bean() = linkedMapOf("id" to id, "deviceSn" to deviceSn, "deviceName" to deviceName, "createTime" to createTime)
}

class Gateway(private val server: AppServer) {
    private val accounts get() = server.accounts
    private val seq = AtomicInteger(1)
    val vehicles = CopyOnWriteArrayList<Vehicle>()
    val devices = CopyOnWriteArrayList<Device>()
    val reports = CopyOnWriteArrayList<Map<String, Any?>>()
    val speedLogs = CopyOnWriteArrayList<Map<String, Any?>>()
    val dashboards = ConcurrentHashMap<String, Map<String, Any?>>()
    val alerts = ConcurrentHashMap<String, Map<String, String?>>()
    private val brands = CopyOnWriteArrayList<Map<String, Any?>>()
    private val bluetoothLogs = CopyOnWriteArrayList<Map<String, Any?>>()

    /** Fault code definitions that lookups answer from: (carBrand, faultCode) -> DtcBean fields. */
    val faultCodes = CopyOnWriteArrayList<Map<String, String>>()

    /** Gas stations with their position and fuel prices, as GasStationBean's list rows plus lat/lng. */
    val gasStations = CopyOnWriteArrayList<Map<String, Any?>>()

    /** Firmware releases by device serial prefix: version, url. */
    val firmware = CopyOnWriteArrayList<Map<String, String>>()

    /**
     * Vehicle software packages (dndsoft.softinfo.list): soft_pack_id, softName, area, versionNo,
     * download_link, size and is_free ("1" free, else paid). A paid package is answered unpaid.
     */
    val softPackages = CopyOnWriteArrayList<Map<String, String>>()

    /** The Diagnosis tab's home info (dndsoft.apphomepage.info) by app id: image (the banner), version, multiChannel. */
    val homeInfo = ConcurrentHashMap<String, Map<String, Any?>>()

    /** Likes (status 1) and dislikes with a comment (status 2) of fault codes, by the voter's email. */
    val dtcComments = CopyOnWriteArrayList<MutableMap<String, Any?>>()

    fun route(path: String, req: Req): Res? {
        when {
            path.startsWith("api/fault_code_comment/") -> return dtcComment(path.removePrefix("api/fault_code_comment/"), req)
            path == "api/v2/user/reportList" -> return reportList(req)
            path == "api/v2/device/getSoftwareList" -> return softwareList(req)
            path == "api/api/zyPublicSoft/appTcPadPublicSoft" -> return publicSoft(req)
            path == "api/v2/user/delReport" -> {
                val user = accounts.userOf(req) ?: return jsonRes(mapOf("code" to 401, "message" to "invalid token"))
                val id = req.p("report_id")
                val removed = reports.removeIf { it["userId"] == user.id && (it["report_id"] == id || it["id"].toString() == id) }
                return jsonRes(mapOf("code" to (if (removed) 0 else 404), "message" to (if (removed) "deleted" else "report not found")))
            }
            path.startsWith("reports/") -> {
                val id = path.removePrefix("reports/")
                val r = reports.firstOrNull { it["report_id"] == id } ?: return jsonRes(mapOf("code" to 404, "message" to "report not found"), 404)
                return jsonRes(r.filterKeys { it != "userId" })
            }
        }
        val method = req.p("method") ?: return null
        // The app sends appid 9205 (RequestInterceptor); a call that names another app is refused.
        req.header("appid")?.let { if (it.isNotEmpty() && it != APP_ID) return gwFail("isv.invalid-app-id", "unknown appid $it") }
        return try {
            call(method, req)
        } catch (e: Refusal) {
            gwFail(e.code, e.message ?: "")
        }
    }

    private fun user(req: Req): User = accounts.userOf(req) ?: throw Refusal("401", "invalid token")

    private fun call(method: String, req: Req): Res = when (method) {
        // ---- accounts
        "usercenter.userinfo.login" -> {
            val email = req.p("email")
            val password = req.p("password")
            val code = req.p("code")
            val user = if (!code.isNullOrEmpty()) {
                // Code login (type 2): the mailed code stands for the password, and a password sent
                // with it becomes the account's password.
                if (!accounts.checkCode(email, code)) throw Refusal("1007", "verification code incorrect")
                val u = accounts.find(email) ?: accounts.register(email, null, null)
                if (!password.isNullOrEmpty()) accounts.setPassword(u, password)
                u
            } else accounts.login(email, password)
            gwOk(accounts.entity(user, accounts.issueToken(user)))
        }
        "usercenter.userinfo.save" -> {
            val email = req.p("email")
            val code = req.p("code") ?: req.p("verificationCode")
            if (code != null && !accounts.checkCode(email, code)) throw Refusal("1007", "verification code incorrect")
            val user = accounts.register(email, req.p("password") ?: throw Refusal("1003", "password required"),
                req.p("nickName") ?: req.p("nick_name") ?: req.p("username") ?: req.p("name"))
            gwOk(accounts.entity(user, accounts.issueToken(user)))
        }
        "usercenter.userinfo.userExists" -> gwOk(accounts.find(req.p("email")) != null)
        "usercenter.userinfo.sendVerificationCode" -> {
            val email = req.p("email")?.takeIf { it.isNotBlank() } ?: accounts.userOf(req)?.email
            accounts.sendCode(email)
            gwOk(true)
        }
        "usercenter.userinfo.verifyCode", "usercenter.userinfo.validateVerificationCode" -> {
            val email = req.p("email")?.takeIf { it.isNotBlank() } ?: accounts.userOf(req)?.email
            gwOk(accounts.checkCode(email, req.p("code") ?: req.p("verificationCode")))
        }
        "usercenter.userinfo.updatePassword" -> {
            val user = accounts.find(req.p("email")) ?: throw Refusal("1004", "user does not exist")
            if (!accounts.checkCode(user.email, req.p("code"))) throw Refusal("1007", "verification code incorrect")
            accounts.setPassword(user, req.p("password") ?: "")
            accounts.revoke(user)
            gwOk(1)
        }
        "usercenter.userinfo.setPassword" -> {
            val user = user(req)
            accounts.setPassword(user, req.p("password") ?: "")
            gwOk(1)
        }
        "usercenter.userinfo.update" -> {
            val old = req.p("originalPassword")
            // A password change (ChangePswScene) carries no token but the email and the old password.
            val user = accounts.userOf(req) ?: old?.let { accounts.login(req.p("email"), it) } ?: user(req)
            if (old != null) {
                if (!accounts.passwordMatches(user, old)) throw Refusal("1006", "wrong password")
                accounts.setPassword(user, req.p("password") ?: "")
            }
            (req.p("username") ?: req.p("nickName") ?: req.p("name"))?.takeIf { it.isNotBlank() }?.let { user.name = it }
            req.p("avatar")?.takeIf { it.isNotBlank() }?.let { user.avatar = it }
            req.p("sex")?.let { user.sex = it }
            req.p("birthday")?.let { user.birthday = it }
            gwOk(1)
        }
        "usercenter.userinfo.accountCancellation" -> {
            val email = req.p("email")
            val user = accounts.userOf(req) ?: accounts.confirmedCancellation(email) ?: user(req)
            if (email != null && !email.equals(user.email, true)) throw Refusal("1008", "email does not match the account")
            vehicles.removeIf { it.userId == user.id }
            devices.removeIf { it.userId == user.id }
            reports.removeIf { it["userId"] == user.id }
            server.community.forget(user)
            accounts.delete(user)
            gwOk(1)
        }
        // ---- vehicles
        "usercenter.uservehicles.store" -> {
            val user = user(req)
            val vin = req.p("vin")?.trim()?.uppercase().orEmpty()
            if (vin.isEmpty()) throw Refusal("2001", "vin required")
            val v = vehicles.firstOrNull { it.userId == user.id && it.vin == vin }
                ?: Vehicle(seq.getAndIncrement(), user.id, vin).also { vehicles.add(it) }
            fill(v, req)
            gwOk(v.id)
        }
        "usercenter.uservehicles.list" -> gwOk(user(req).let { u -> vehicles.filter { it.userId == u.id }.map { it.bean() } })
        "usercenter.uservehicles.update" -> {
            val user = user(req)
            val v = vehicles.firstOrNull { it.userId == user.id && it.id == req.int("id", -1) }
                ?: throw Refusal("2002", "vehicle not found")
            req.p("vin")?.takeIf { it.isNotBlank() }?.let { v.vin = it.trim().uppercase() }
            fill(v, req)
            gwOk(v.id)
        }
        "usercenter.uservehicles.delete" -> {
            val user = user(req)
            val id = req.int("id", -1)
            if (!vehicles.removeIf { it.userId == user.id && it.id == id }) throw Refusal("2002", "vehicle not found")
            gwOk(true)
        }
        // ---- devices
        "usercenter.userdevice.store" -> {
            val user = user(req)
            val sn = req.p("deviceSn")?.trim().orEmpty()
            if (sn.isEmpty()) throw Refusal("2003", "deviceSn required")
            if (devices.any { it.userId == user.id && it.deviceSn == sn }) throw Refusal("1002", "device already bound")
            val d = Device(seq.getAndIncrement(), user.id, sn, req.p("deviceName") ?: sn)
            devices.add(d)
            gwOk(d.id)
        }
        "usercenter.userdevice.list" -> gwOk(user(req).let { u -> devices.filter { it.userId == u.id }.map { it.bean() } })
        "usercenter.userdevice.update" -> {
            val user = user(req)
            val d = device(user, req)
            req.p("deviceName")?.let { d.deviceName = it }
            gwOk(d.id)
        }
        "usercenter.userdevice.delete" -> {
            val user = user(req)
            val d = device(user, req)
            devices.remove(d)
            gwOk(true)
        }
        // ---- diagnostic reports
        "dndsoft.reportinfo.save" -> {
            // The report host's upload (ELMReportUtil) carries no token, as the app sends it; it names its user in "userId".
            val user = accounts.userOf(req) ?: accounts.users[req.long("userId", -1)] ?: throw Refusal("401", "invalid token")
            val reportId = req.p("id")?.takeIf { it.isNotBlank() } ?: "r" + seq.getAndIncrement()
            val report = linkedMapOf<String, Any?>(
                "userId" to user.id,
                "id" to seq.getAndIncrement(),
                "created_at" to java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '),
                "report_id" to reportId,
                "report_name" to (req.p("reportName") ?: "${req.p("brand").orEmpty()} ${req.p("model").orEmpty()}".trim()),
                "brand" to req.p("brand").orEmpty(),
                "customer" to req.p("customer").orEmpty(),
                "data_json" to decodeDataJson(req.p("dataJson")),
                "data_version" to req.p("dataVersion").orEmpty(),
                "displacement" to req.p("displacement").orEmpty(),
                "mile_unit" to req.p("mileUnit").orEmpty(),
                "mileage" to req.p("mileage").orEmpty(),
                "model" to req.p("model").orEmpty(),
                "plate" to req.p("plate").orEmpty(),
                "repair_state" to (req.p("repairState")?.toIntOrNull() ?: 0),
                "report_time" to req.p("reportTime").orEmpty(),
                "report_type" to req.p("reportType").orEmpty(),
                "sn" to req.p("sn").orEmpty(),
                "soft_package_id" to req.p("softPackageId").orEmpty(),
                "tester" to req.p("tester").orEmpty(),
                "version" to req.p("version").orEmpty(),
                "vin" to req.p("vin").orEmpty(),
                "year" to req.p("year").orEmpty(),
            )
            reports.removeIf { it["userId"] == user.id && it["report_id"] == reportId }
            reports.add(report)
            // ReportBean: the server's id (the app's report row takes it) and the report's page.
            gwOk(report.filterKeys { it != "userId" && it != "created_at" } + ("url" to reportUrl(req, reportId)))
        }
        "dndsoft.reportinfo.list" -> {
            val user = user(req)
            val mine = reports.filter { it["userId"] == user.id }
            val page = req.int("page", 1).coerceAtLeast(1)
            val limit = req.int("limit", mine.size.coerceAtLeast(1)).coerceAtLeast(1)
            gwOk(mine.drop((page - 1) * limit).take(limit).map { r -> r.filterKeys { it != "userId" && it != "id" && it != "created_at" } })
        }
        "dndsoft.reportinfo.delete" -> {
            val user = user(req)
            val ids = (req.p("id") ?: req.p("ids") ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
            val removed = reports.removeIf { it["userId"] == user.id && it["report_id"] in ids }
            if (!removed) throw Refusal("3001", "report not found")
            gwOk(true)
        }
        // ---- fault codes and fuel: answered from the server's tables
        "dndsoft.faultcode.getInfoByFaultCodeAndBrand", "dndsoft.faultcode.getInfoObdFaultCodeInfo",
        "dndsoft.faultcode.getObdFaultCodeInfo" -> {
            // The OBD calls send "code" (the scan sends its codes comma-joined), the brand lookup "faultCode".
            val codes = (req.p("faultCode") ?: req.p("code")).orEmpty().split(',').map { it.trim().uppercase() }.filter { it.isNotEmpty() }
            val brand = req.p("carBrand") ?: req.p("brand")
            // A code is a system letter (P, C, B or U) and four hex digits; anything else is refused.
            codes.firstOrNull { !Regex("[PCBU][0-9A-F]{4}.*").matches(it) }?.let { throw Refusal("isv.invalid-fault-code", "Invalid fault code $it") }
            val rows = faultCodes.filter { row ->
                (codes.isEmpty() || codes.any { row["faultCode"].equals(it, true) }) &&
                    (brand.isNullOrEmpty() || method != "dndsoft.faultcode.getInfoByFaultCodeAndBrand" || row["carBrand"].equals(brand, true))
            }
            // The OBD detail reads one code's row itself (DtcBean.DtcData); the others read a list.
            if (method != "dndsoft.faultcode.getInfoObdFaultCodeInfo") gwOk(mapOf("list" to rows))
            else gwOk(rows.firstOrNull()?.takeIf { codes.isNotEmpty() } ?: throw Refusal("isv.fault-code-not-found", "No such fault code"))
        }
        "dndsoft.fuel.gasStation" -> {
            val lat = req.p("latitude")?.toDoubleOrNull()
            val lng = req.p("longitude")?.toDoubleOrNull()
            val rows = gasStations.map { s ->
                val d = if (lat != null && lng != null) distanceKm(lat, lng, s["lat"] as Double, s["lng"] as Double) else null
                s.filterKeys { it != "lat" && it != "lng" } + ("distance" to (d?.let { "%.1f km".format(it) } ?: "")) to (d ?: 0.0)
            }.filter { it.second <= NEAR_KM }.sortedBy { it.second }.map { it.first }
            gwOk(mapOf("list" to rows))
        }
        "firmware.version", "firmware.update" -> {
            val sn = req.p("sn").orEmpty()
            val f = firmware.lastOrNull { sn.startsWith(it["snPrefix"] ?: "") } ?: throw Refusal("4001", "no firmware for this device")
            gwOk(f)
        }
        "dndsoft.softinfo.list" -> {
            val user = user(req)
            val sn = req.p("sn").orEmpty()
            if (devices.none { it.userId == user.id && it.deviceSn == sn }) throw Refusal("2004", "device not found")
            val now = System.currentTimeMillis() / 1000
            gwOk(mapOf("list" to softPackages.mapIndexed { i, p ->
                val free = p["is_free"] == "1"
                linkedMapOf("id" to i + 1, "sn" to sn, "soft_pack_id" to p["soft_pack_id"], "parent_soft_pack_id" to p["soft_pack_id"],
                    "package_soft_name" to p["soft_pack_id"], "softName" to p["softName"], "area" to p["area"].orEmpty(),
                    "versionNo" to p["versionNo"], "size" to p["size"].orEmpty(), "download_link" to p["download_link"],
                    // The package's address is read as "link" too (the Diagnosis tab's own download, OEM add-ons).
                    "link" to p["download_link"],
                    "version_detail_id" to "${p["soft_pack_id"]}-${p["versionNo"]}", "is_free" to (if (free) 1 else 0),
                    "is_purchased" to (if (free) "1" else "0"), "free_use_end_time" to (if (free) "-100" else "0"),
                    "server_time" to now.toString())
            }))
        }
        "dndsoft.apphomepage.info" -> gwOk(homeInfo[req.header("appid")?.takeIf { it.isNotEmpty() } ?: APP_ID] ?: throw Refusal("4004", "no home info"))
        // ---- vin brands, bluetooth repair log, speed log, dashboards, alerts
        "vinBrand.create" -> {
            val brand = linkedMapOf<String, Any?>("id" to seq.getAndIncrement())
            req.params.forEach { (k, v) -> if (k != "method") brand[k] = v.firstOrNull() }
            brands.add(brand)
            gwOk(brand["id"])
        }
        "vinBrand.list" -> gwOk(brands.toList())
        "bluetooth.log.create" -> {
            val sn = req.p("sn") ?: throw Refusal("2003", "sn required")
            bluetoothLogs.add(linkedMapOf("id" to seq.getAndIncrement(), "sn" to sn, "createTime" to System.currentTimeMillis() / 1000))
            gwOk(true)
        }
        "bluetooth.log.get" -> {
            val sn = req.p("sn")
            gwOk(bluetoothLogs.filter { it["sn"] == sn })
        }
        "usercenter.speed.store" -> {
            val user = user(req)
            val row = linkedMapOf<String, Any?>("id" to seq.getAndIncrement(), "userId" to user.id.toString(),
                "data" to req.p("data").orEmpty(), "time" to System.currentTimeMillis() / 1000)
            speedLogs.add(row)
            gwOk(row["id"])
        }
        "usercenter.speed.log" -> {
            val user = user(req)
            val last = req.int("lastid", 0)
            val limit = req.int("limit", 100).coerceAtLeast(1)
            gwOk(speedLogs.filter { it["userId"] == user.id.toString() && (it["id"] as Int) > last }.take(limit))
        }
        "usercenter.dashboardinfobyuseridandvin.save" -> {
            val user = user(req)
            val row = mapOf("vin" to req.p("vin").orEmpty(), "dashdataJson" to req.p("dashdataJson").orEmpty(),
                "updateTime" to System.currentTimeMillis())
            dashboards["${user.id}/${req.p("vin")}"] = row
            gwOk(true)
        }
        "usercenter.dashboardinfobyuseridandvin.get" -> {
            val user = user(req)
            gwOk(dashboards["${user.id}/${req.p("vin")}"] ?: emptyMap<String, Any>())
        }
        "usercenter.alertinfobyuseridandvin.save" -> {
            val user = user(req)
            alerts["${user.id}/${req.p("vin")}"] = req.params.mapValues { it.value.firstOrNull() }
            gwOk(true)
        }
        // ---- licence: always refused
        "dndcore.encryptinfo.getLicense" -> Licence.refuse()
        else -> throw Refusal("isv.invalid-method", "unknown method $method")
    }

    /**
     * The fault code comment calls (ELMDTCDetailScene): add and cancel a vote, edit a dislike's comment
     * ({"code":0,"message","data"}), and the code's counts with the asking email's own votes, which the
     * app reads with its default converter as the bare FaultCodeCommentDetailBean.
     */
    private fun dtcComment(action: String, req: Req): Res? {
        fun ok(data: Any?) = jsonRes(linkedMapOf("code" to 0, "message" to "Success", "data" to data))
        fun fail(message: String) = jsonRes(linkedMapOf("code" to 1, "message" to message))
        return when (action) {
            "detail" -> {
                val code = req.p("fault_code").orEmpty()
                val pkg = req.p("soft_package_id").orEmpty()
                val email = req.p("email").orEmpty()
                val rows = dtcComments.filter { it["fault_code"] == code && it["soft_package_id"] == pkg }
                val up = rows.firstOrNull { it["status"] == 1 && email.isNotEmpty() && it["email"] == email }
                val down = rows.firstOrNull { it["status"] == 2 && email.isNotEmpty() && it["email"] == email }
                jsonRes(linkedMapOf("fault_code" to code, "soft_package_id" to pkg, "email" to email,
                    "up_sum" to rows.count { it["status"] == 1 }, "down_sum" to rows.count { it["status"] == 2 },
                    "is_up" to (if (up != null) 1 else 0), "up_id" to up?.get("id")?.toString().orEmpty(),
                    "is_down" to (if (down != null) 1 else 0), "down_id" to down?.get("id")?.toString().orEmpty(),
                    "down_comment_type" to down?.get("comment_type")?.toString().orEmpty(),
                    "down_comment" to down?.get("comment")?.toString().orEmpty()))
            }
            "add" -> {
                val code = req.p("fault_code")?.takeIf { it.isNotBlank() } ?: return fail("fault_code required")
                val status = req.int("status", 0)
                if (status != 1 && status != 2) return fail("invalid status")
                val row = linkedMapOf<String, Any?>("id" to seq.getAndIncrement().toString(), "fault_code" to code,
                    "soft_package_id" to req.p("soft_package_id").orEmpty(), "status" to status, "email" to req.p("email").orEmpty(),
                    "deviceSn" to req.p("deviceSn").orEmpty(), "vin" to req.p("vin").orEmpty(), "car_model" to req.p("car_model").orEmpty(),
                    "car_year" to req.p("car_year").orEmpty(), "comment_type" to req.p("comment_type").orEmpty(), "comment" to req.p("comment").orEmpty())
                dtcComments += row
                ok(mapOf("id" to row["id"]))
            }
            "cancel" -> if (dtcComments.removeIf { it["id"] == req.p("id") }) ok(true) else fail("comment not found")
            "edit" -> {
                val row = dtcComments.firstOrNull { it["id"] == req.p("id") && it["status"] == 2 } ?: return fail("comment not found")
                row["comment_type"] = req.p("comment_type").orEmpty()
                row["comment"] = req.p("comment").orEmpty()
                ok(true)
            }
            else -> null
        }
    }

    /**
     * A diagnosis adapter's vehicle software (user host, THINK_DEVICE envelope): the packages as DiagSoftList
     * rows for the adapter of device_sn; a package is bought only when its row says so ("purchased").
     */
    private fun softwareList(req: Req): Res {
        val sn = req.p("device_sn").orEmpty()
        if (sn.isEmpty()) return jsonRes(linkedMapOf("code" to 400, "message" to "device_sn missing", "data" to null))
        val now = (System.currentTimeMillis() / 1000).toString()
        return jsonRes(linkedMapOf("code" to 0, "message" to "success", "data" to mapOf("list" to softPackages.map { p ->
            linkedMapOf("fileSize" to (p["size"]?.toLongOrNull() ?: 0L), "softName" to p["softName"],
                "versionDetailId" to "${p["soft_pack_id"]}-${p["versionNo"]}", "versionNo" to p["versionNo"],
                "softApplicableAreaId" to p["area"].orEmpty(), "serverCurrentTime" to now, "freeUseEndTime" to "0",
                "softPackageID" to p["soft_pack_id"], "sonSoftPackageID" to "", "purchased" to (if (p["purchased"] == "1") 1 else 0),
                "is_free" to (if (p["is_free"] == "1") 1 else 0), "downloadLink" to p["download_link"], "zyVersion" to "", "sku" to "",
                "plus_sku" to "", "cloudSoftName" to p["soft_pack_id"])
        })))
    }

    /** The adapter's firmware in SN mode (SoftBeanResponse): the newest release for the serial's prefix, as its one soft. */
    private fun publicSoft(req: Req): Res {
        val sn = req.p("serialNo").orEmpty()
        val i = firmware.indexOfLast { sn.startsWith(it["snPrefix"] ?: "") }
        val soft = firmware.getOrNull(i)?.let { f ->
            listOf(linkedMapOf("softId" to (i + 1).toString(), "versionDetailId" to "${i + 1}-${f["version"]}", "softPackageID" to f["snPrefix"].orEmpty(),
                "lanId" to req.p("lanId").orEmpty(), "versionNo" to f["version"], "softName" to f["remark"].orEmpty(), "fileSize" to "",
                "refType" to "", "softUpdateTime" to "", "serverCurrentTime" to (System.currentTimeMillis() / 1000).toString()))
        } ?: emptyList()
        return jsonRes(linkedMapOf("code" to (if (soft.isEmpty()) "404" else "0"), "message" to (if (soft.isEmpty()) "no firmware for this device" else "success"),
            "softList" to mapOf("soft" to soft)))
    }

    /**
     * THINK_REPORT_LIST: a bare JSON array of the app's ThinkReportBean rows, newest first, after the
     * cursor "after" (a row id; 0 = from the newest), filtered by report type ("category") and date.
     */
    private fun reportList(req: Req): Res {
        val user = accounts.userOf(req) ?: return jsonRes(mapOf("code" to 401, "message" to "invalid token"))
        val after = req.int("after", 0)
        val categories = req.p("category")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()
        val from = req.p("start_at")
        val to = req.p("end_at")
        val rows = reports.filter { r ->
            val day = (r["created_at"] as String).take(10)
            r["userId"] == user.id && (after <= 0 || (r["id"] as Int) < after) &&
                (categories == null || reportCode(r["report_type"]) in categories) &&
                (from == null || day >= from) && (to == null || day <= to)
        }.sortedByDescending { it["id"] as Int }.take(req.int("limit", 15).coerceAtLeast(1))
        return jsonRes(rows.map { r ->
            linkedMapOf("id" to r["id"], "report_id" to r["report_id"], "user_id" to user.id, "car_brand" to r["brand"],
                "car_style" to r["model"], "car_year" to r["year"], "vin" to r["vin"], "device_sn" to r["sn"],
                "report_type" to reportCode(r["report_type"]), "created_at" to epochSeconds(r["created_at"]),
                "updated_at" to epochSeconds(r["created_at"]),
                "url" to reportUrl(req, r["report_id"]), "product_type" to req.int("product_type", 3))
        })
    }

    /** A report's page, with a query that the app appends its own parameters to ("&cssType=white"). */
    private fun reportUrl(req: Req, id: Any?) = "${req.base}reports/$id?id=$id"

    /** The list's category code of a report type that the app saves by name (DiagnoseReportScene's codes). */
    private fun reportCode(type: Any?): String = REPORT_CODES[type?.toString()] ?: type?.toString().orEmpty()

    /** The list gives times in epoch seconds. */
    private fun epochSeconds(time: Any?): String =
        java.time.LocalDateTime.parse(time.toString().replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toEpochSecond().toString()

    private fun fill(v: Vehicle, req: Req) {
        req.p("vehicleName")?.let { v.vehicleName = it }
        req.p("year")?.let { v.year = it }
        req.p("manufacturer")?.let { v.manufacturer = it }
        req.p("vehicleModel")?.let { v.vehicleModel = it }
        req.p("vehicleType")?.let { v.vehicleType = it }
    }

    private fun device(user: User, req: Req): Device {
        val id = req.int("id", -1)
        val sn = req.p("deviceSn")
        return devices.firstOrNull { it.userId == user.id && (it.id == id || (sn != null && it.deviceSn == sn)) }
            ?: throw Refusal("2004", "device not found")
    }

    /** The report's dataJson arrives as URL-safe Base64 (Android's, wrapped at 76 characters) of a JSON text; it is kept as JSON. */
    private fun decodeDataJson(value: String?): Any? {
        if (value.isNullOrEmpty()) return null
        val text = try {
            String(Base64.getUrlDecoder().decode(value.filterNot { it.isWhitespace() }), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            value
        }
        return try {
            com.google.gson.JsonParser.parseString(text)
        } catch (e: Exception) {
            text
        }
    }

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = 6371.0
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 2 * r * Math.asin(Math.sqrt(a))
    }

    companion object {
        const val APP_ID = "9205"
        /** Gas stations farther than this from the asked location are not near it. */
        const val NEAR_KM = 50.0
        private val REPORT_CODES = mapOf("ELM_OBD_SCAN" to "21", "ELM_Smog_Test" to "22", "ELM_Freeze_Frame" to "23",
            "ELM_Data_Stream" to "24", "ELM_OnBoard_Monitoring_Test" to "25", "ELM_O2_Sensor_Monitor" to "26",
            "ELM_Vehicle_Information" to "27", "DATASTREAMS" to "29", "ALL_SYSTEM_DIAGNOSE" to "30", "FAULT_CODE" to "31")
    }
}
