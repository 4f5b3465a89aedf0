/*
 * Adds identifying and authentication headers to outgoing Net requests whose URL contains any of
 * five markers; other requests pass untouched. A tag string on the OkHttp request changes the
 * result: the download tag sets Accept and skips Authorization, and the two no-token tags strip
 * headers after they have been added. Token, app name and serial number are read from the stored
 * user and device configs on every request.
 */
package com.evtavo.baisc.http.interceptor

import android.os.Build

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LanguageUtils
import com.drake.net.request.BaseRequest
import com.drake.net.request.tags
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.config.UserInfoConfig

/**
 * @ClassName RequestInterceptor：
 * @Description : 一个接口请求拦截器，可以在请求真正执行前修改请求
 */
class RequestInterceptor : com.drake.net.interceptor.RequestInterceptor {

    companion object {
        //不加入Token
        val TAG_NO_TOKEN = "NO_TOKEN"

        //header : Authorization Bearer
        val TAG_NO_TOKEN_AUTH = "NO_TOKEN_AUTH"

        val TAG_DOWNLOAD = "download"
    }


    private val CLOUND_TC = "cloud.mythinkcar"
    private val TCAPI = "tcapi"
    private val ITHINKCAR = "ithinkcar"
    private val SNS = "sns"
    private val EVTAVO = "evtavo"


    /**
     * Read once, when the interceptor is built.
     */
    private var version = AppUtils.getAppVersionName()

    private var appname = ""
    private var appId = ""

    /**
     * The !! makes construction fail with a NullPointerException if the provider returns no
     * config.
     */
    var user = KeyValueProvider.get<UserInfoConfig>(UserInfoConfig::class.java)!!

    var device = KeyValueProvider.get<DeviceConfig>(DeviceConfig::class.java)!!

    override fun interceptor(request: BaseRequest) {
        val url = request.httpUrl.toString()
        if (url.contains(CLOUND_TC) || url.contains(TCAPI) || url.contains(ITHINKCAR)
            || url.contains(SNS) || url.contains(EVTAVO)
        ) {
            val tag = request.okHttpRequest.tags()
            val header: Any? = tag?.get(Any::class.java)
            header?.also {
                if (it == TAG_DOWNLOAD) {
                    request.setHeader("Accept", "application/json")
                }
            }
            // URLs with the cloud marker get only the token header; the others also get customized
            // and, unless tagged for download, Authorization.
            if (url.contains(CLOUND_TC)) {
                request.addHeader("token", user.token().get() ?: "")
            } else {
                request.addHeader("customized", device.appname().get() ?: "")
                if (header != TAG_DOWNLOAD) {
                    // The value starts with a space before Bearer, and a null token is
                    // concatenated as the text null.
                    request.addHeader("Authorization", " Bearer " + user.token().get())
                }
                request.addHeader("token", user.token().get() ?: "")
            }
            // Removal runs after the adds, so these tags override the choices above; for example,
            // NO_TOKEN_AUTH leaves neither token nor Authorization.
            header?.let {
                if (it == TAG_NO_TOKEN) {
                    request.removeHeader("token")
                }
                if (it == TAG_NO_TOKEN_AUTH) {
                    request.removeHeader("token")
                    request.removeHeader("Authorization")
                }
            }
            // These headers go on every matched URL, whatever the tag.
            request.addHeader(
                "appname",
                "DollarFix"
            )
            request.addHeader("appid", "9205")
            request.addHeader("version", version)
            request.addHeader("appversion", version)
            request.addHeader("headsn", device.sn().get() ?: "")
            request.addHeader("systemversion", Build.DISPLAY)
            request.addHeader(
                "lang",
                LanguageUtils.getSystemLanguage().language
            )
        }
    }

}
