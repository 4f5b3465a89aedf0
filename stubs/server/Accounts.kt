// The app's server replacement for this build: accounts. Users register and log in (password
// checked against a salted hash), get a token that later calls carry (header "token", header
// "Authorization: Bearer <token>" or parameter "token"), and verification codes that the server
// makes and checks. The codes cannot be mailed here: they are printed and kept for lastCode().
package stubs.server

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class User(val id: Long, var email: String, var name: String) {
    var salt: String = ""
    var passHash: String? = null
    var avatar: String = ""
    var bg: String = ""
    var sex: String = ""
    var signature: String = ""
    var job: String = ""
    var birthday: String = ""
    val createTime: Long = System.currentTimeMillis()
}

class Accounts {
    private val ids = AtomicLong(100000)
    private val random = SecureRandom()
    val users = ConcurrentHashMap<Long, User>()
    private val byEmail = ConcurrentHashMap<String, User>()
    private val tokens = ConcurrentHashMap<String, Long>()
    private val codes = ConcurrentHashMap<String, Pair<String, Long>>()
    private val cancellations = ConcurrentHashMap<String, Long>()

    private fun key(email: String) = email.trim().lowercase()

    fun find(email: String?): User? = email?.let { byEmail[key(it)] }

    fun register(email: String?, password: String?, name: String?): User {
        val mail = email?.trim().orEmpty()
        if (!mail.contains('@')) throw Refusal("1001", "invalid email")
        if (byEmail.containsKey(key(mail))) throw Refusal("1002", "user already exists")
        val user = User(ids.incrementAndGet(), mail, name?.takeIf { it.isNotBlank() } ?: mail.substringBefore('@'))
        if (!password.isNullOrEmpty()) setPassword(user, password)
        users[user.id] = user
        byEmail[key(mail)] = user
        return user
    }

    fun setPassword(user: User, password: String) {
        if (password.length < 6) throw Refusal("1003", "password too short")
        user.salt = hex(ByteArray(8).also { random.nextBytes(it) })
        user.passHash = hash(user.salt, password)
    }

    fun passwordMatches(user: User, password: String?): Boolean =
        user.passHash != null && password != null && hash(user.salt, password) == user.passHash

    /** The user of [email] when [password] is right; a user with no password yet gets "not set password". */
    fun login(email: String?, password: String?): User {
        val user = find(email) ?: throw Refusal("1004", "user does not exist")
        if (user.passHash == null) throw Refusal("1005", "not set password")
        if (!passwordMatches(user, password)) throw Refusal("1006", "wrong password")
        return user
    }

    fun issueToken(user: User): String {
        val token = hex(ByteArray(16).also { random.nextBytes(it) })
        tokens[token] = user.id
        return token
    }

    fun revoke(user: User) {
        tokens.entries.removeIf { it.value == user.id }
    }

    fun delete(user: User) {
        revoke(user)
        users.remove(user.id)
        byEmail.remove(key(user.email))
    }

    /** The token a request carries, as the app's RequestInterceptor sends it. */
    fun tokenOf(req: Req): String? {
        req.header("token")?.trim()?.takeIf { it.isNotEmpty() && tokens.containsKey(it) }?.let { return it }
        req.header("Authorization")?.trim()?.removePrefix("Bearer")?.trim()?.takeIf { tokens.containsKey(it) }?.let { return it }
        // The Me tab's user-info call sends it in its JSON body as "Bearer <token>".
        return req.p("token")?.trim()?.removePrefix("Bearer")?.trim()?.takeIf { tokens.containsKey(it) }
    }

    fun userOf(req: Req): User? = tokenOf(req)?.let { userOfToken(it) }

    fun userOfToken(token: String): User? = tokens[token]?.let { users[it] }

    /** Makes a 6-digit code for [email], valid for 10 minutes. */
    fun sendCode(email: String?): String {
        val mail = email?.trim().orEmpty()
        if (!mail.contains('@')) throw Refusal("1001", "invalid email")
        val code = (100000 + random.nextInt(900000)).toString()
        codes[key(mail)] = code to System.currentTimeMillis() + 10 * 60 * 1000
        println("[AppServer] verification code for $mail: $code")
        return code
    }

    /** The user of [email] when a code of type 4 confirmed its cancellation within 10 minutes; the confirmation is used up. */
    fun confirmedCancellation(email: String?): User? {
        val until = email?.let { cancellations.remove(key(it)) } ?: return null
        return if (until > System.currentTimeMillis()) find(email) else null
    }

    fun lastCode(email: String): String? = codes[key(email)]?.first

    fun checkCode(email: String?, code: String?): Boolean {
        val entry = email?.let { codes[key(it)] } ?: return false
        return code != null && entry.first == code.trim() && entry.second > System.currentTimeMillis()
    }

    /** The answer of a login: the fields of the app's UserInfoEntity and UserInfoBean. */
    fun entity(user: User, token: String): Map<String, Any?> = linkedMapOf(
        "email" to user.email,
        "access_token" to token,
        "accessToken" to token,
        "token" to token,
        "goloToken" to token,
        "ccToken" to token,
        "token_type" to "Bearer",
        "expires_in" to 30L * 24 * 3600,
        "expireTime" to (System.currentTimeMillis() / 1000 + 30L * 24 * 3600).toString(),
        "avatar" to user.avatar,
        "bg" to user.bg,
        "cc" to user.id.toString(),
        "name" to user.name,
        "id" to user.id.toString(),
        "user_id" to user.id,
        "sex" to user.sex,
        "bio" to user.signature,
        "job" to user.job,
        "birthday" to user.birthday,
        "set_password" to (user.passHash != null),
    )

    /** The user host's account paths and the community host's login and register. */
    fun route(path: String, req: Req, server: AppServer): Res? = when (path) {
        "core-userinfo/user_center/login" -> bbsLogin(req)
        "core-userinfo/user_center/register" -> bbsRegister(req)
        "api/send/emailCode" -> tool {
            val user = userOf(req)
            sendCode(req.p("email")?.takeIf { it.isNotBlank() } ?: user?.email)
            mapOf("interval" to 60, "t" to req.int("type"))
        }
        "api/verify/code" -> tool {
            if (!checkCode(req.p("email"), req.p("verificationCode") ?: req.p("verifiable_code") ?: req.p("code")))
                throw Refusal("1", "verification code incorrect")
            // Type 4 is the account cancellation's confirmation: it lets the next cancellation of that email through.
            if (req.int("type") == 4) cancellations[key(req.p("email")!!)] = System.currentTimeMillis() + 10 * 60 * 1000
            true
        }
        "api/user/forgetPassword" -> tool {
            val user = find(req.p("email")) ?: throw Refusal("1", "user does not exist")
            if (!checkCode(user.email, req.p("verificationCode") ?: req.p("verifiable_code") ?: req.p("code")))
                throw Refusal("1", "verification code incorrect")
            setPassword(user, req.p("password") ?: req.p("new_password") ?: "")
            revoke(user)
            true
        }
        else -> null
    }

    /** The user host's envelope: code 0 on success, the refusal's code otherwise. */
    private fun tool(block: () -> Any?): Res = try {
        jsonRes(mapOf("code" to 0, "message" to "success", "msg" to "success", "time" to System.currentTimeMillis() / 1000, "data" to block()))
    } catch (e: Refusal) {
        jsonRes(mapOf("code" to (e.code.toIntOrNull() ?: 1), "message" to e.message, "msg" to e.message, "time" to System.currentTimeMillis() / 1000, "data" to null))
    }

    /**
     * BBS_LOGIN. The app's LoginScene posts the form fields email/password and reads the answer with
     * the gateway's converter (code "10000", sub_msg); a JSON body (user_name/password) is the
     * community's own form and gets the community envelope.
     */
    private fun bbsLogin(req: Req): Res {
        val jsonForm = req.json != null && req.p("user_name") != null
        val email = req.p("email") ?: req.p("user_name")
        return try {
            val user = login(email, req.p("password"))
            val data = entity(user, issueToken(user))
            if (jsonForm) bbsOk(data) else gwOk(data)
        } catch (e: Refusal) {
            if (jsonForm) bbsFail(e.code, e.message ?: "") else gwFail(e.code, e.message ?: "")
        }
    }

    /**
     * BBS_REGISTER (usercenter.userinfo.createUserForRegister): an account from a checked code; needLogin=1 logs it in.
     * The profile steps after it (ChooseJobScene) post the same email and code again as JSON with the
     * birthday and sex: those are saved on the account, and the answer logs it in.
     */
    private fun bbsRegister(req: Req): Res = try {
        val email = req.p("email")
        if (!checkCode(email, req.p("verificationCode") ?: req.p("verifiable_code") ?: req.p("code"))) throw Refusal("1", "verification code incorrect")
        val existing = find(email)
        val user = existing ?: register(email, req.p("password"), req.p("name") ?: req.p("nickName"))
        if (existing != null) {
            req.p("name")?.takeIf { it.isNotBlank() }?.let { user.name = it }
            req.p("sex")?.takeIf { it.isNotBlank() }?.let { user.sex = it }
            req.p("birthday")?.takeIf { it.isNotBlank() }?.let { user.birthday = epochSeconds(it) }
        }
        bbsOk(if (req.int("needLogin") == 1 || existing != null) entity(user, issueToken(user)) else mapOf("id" to user.id, "email" to user.email))
    } catch (e: Refusal) {
        bbsFail(e.code, e.message ?: "")
    }

    companion object {
        /** A birthday as the app's UserInfoBean reads it: epoch seconds; a "year-month-day" date (e.g. 2010-5-20) is converted (UTC). */
        fun epochSeconds(date: String): String = date.trim().toLongOrNull()?.toString()
            ?: runCatching {
                val (y, m, d) = date.trim().split('-').map { it.trim().toInt() }
                java.time.LocalDate.of(y, m, d).toEpochDay() * 86400
            }.getOrNull()?.toString()
            ?: throw Refusal("1009", "invalid birthday")

        fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }
        fun hash(salt: String, password: String) =
            hex(MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray(Charsets.UTF_8)))
    }
}
