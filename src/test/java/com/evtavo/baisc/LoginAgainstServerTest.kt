package com.evtavo.baisc

import android.os.Looper
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNet
import com.evtavo.baisc.db.entity.UserInfoEntity
import com.evtavo.baisc.http.interceptor.ServerRedirectInterceptor
import com.evtavo.baisc.http.url.BBS_LOGIN
import com.evtavo.baisc.utils.AccountUtil
import io.netty.handler.codec.http.DefaultHttpHeaders
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.AppServer
import stubs.server.Req

/**
 * Logs in through the app's network setup (BaseApplication's NetConfig, interceptors and gateway
 * converter) against the server replacement, the way the Me tab's LoginScene.loginReq does: email
 * and password posted to BBS_LOGIN, the answer read as UserInfoEntity, its token kept in
 * AccountUtil as setLogin keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LoginAgainstServerTest {

    companion object {
        private lateinit var server: AppServer

        /** Before any application starts, so BaseApplication reads the setting. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer().start(0)
            System.setProperty(ServerRedirectInterceptor.SETTING, server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ServerRedirectInterceptor.SETTING)
            server.stop()
        }
    }

    private fun login(email: String, password: String): Result<UserInfoEntity> {
        var result: Result<UserInfoEntity>? = null
        scopeNet {
            val userInfo = Post<UserInfoEntity>(BBS_LOGIN) {
                param("email", email)
                param("password", password)
            }.await()
            AccountUtil.token = userInfo.access_token
            result = Result.success(userInfo)
        }.catch {
            result = Result.failure(it)
        }
        val end = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result ?: throw AssertionError("no login answer within 20 s")
    }

    private fun userOfToken(token: String) =
        server.accounts.userOf(Req("POST", "", DefaultHttpHeaders().add("token", token), emptyMap(), null, emptyList(), ""))

    @Test
    fun rightPasswordLogsInWithTheServersToken() {
        server.accounts.register("right@test.example", "secret123", "Right")

        val userInfo = login("right@test.example", "secret123").getOrThrow()

        assertEquals("right@test.example", userInfo.email)
        assertEquals(userInfo.access_token, AccountUtil.token)
        assertEquals("right@test.example", userOfToken(AccountUtil.token)?.email)
    }

    @Test
    fun wrongPasswordIsRefused() {
        server.accounts.register("wrong@test.example", "secret123", "Wrong")
        AccountUtil.token = ""

        val error = login("wrong@test.example", "not-the-password").exceptionOrNull()

        assertTrue("login failed with $error", error is ResponseException)
        assertEquals("wrong password", error!!.message)
        assertEquals("", AccountUtil.token)
    }
}
