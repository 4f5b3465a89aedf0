/*
 * Runs process-wide setup in onCreate, keeps the Application reachable through the companion and
 * holds the home scene that other code reads through mainScene. sInstance is set before any
 * library setup, so code run during setup can already use instance; reading it before onCreate
 * throws because the field is lateinit. Router and network setup run only after MMKV is ready.
 */
package com.evtavo.baisc

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.bytedance.scene.Scene
import com.drake.net.NetConfig
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.evtavo.baisc.http.converter.SerializationConverter
import com.evtavo.baisc.http.interceptor.RefreshTokenInterceptor
import com.evtavo.baisc.http.interceptor.RequestInterceptor
import com.evtavo.baisc.http.interceptor.ServerRedirectInterceptor
import com.evtavo.baisc.http.url.THINK_CAR_HOST
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.Config
import java.util.concurrent.TimeUnit

/**
 * Base of the app's Application: keeps the process instance and sets up logging, key-value
 * storage, the router and the network library before any module uses them.
 */
open class BaseApplication : Application() {

    companion object {
        private lateinit var sInstance: BaseApplication

        /**
         * JvmName keeps this getter from compiling to getInstance(), which would clash with the
         * function below.
         */
        val instance: BaseApplication
            @JvmName("instance") get() = sInstance

        @JvmStatic
        fun getInstance(): BaseApplication = sInstance
    }

    /**
     * The home scene of the running MainActivity; null until it is shown. Scheme links and reports
     * push their web pages on it.
     */
    private var currentMainScene: Scene? = null

    val mainScene: Scene?
        get() = currentMainScene

    fun setMainScene(scene: Scene?) {
        // Passing null clears the scene, so mainScene reads null again.
        currentMainScene = scene
    }

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        Utils.init(this)
        // Release builds log nothing through XLog.
        XLog.init(if (BuildConfig.DEBUG) LogLevel.ALL else LogLevel.NONE)
        MMKV.initialize(this)
        initRouter()
        initNet()
    }

    /**
     * Registers the route tables of every module host, once per process (a test host may create
     * the application again in the same process).
     */
    private fun initRouter() {
        if (Component.isInit()) return
        Component.init(
            BuildConfig.DEBUG,
            Config.with(this)
                .optimizeInit(true)
                .autoRegisterModule(true)
                .build()
        )
    }

    /**
     * Method-gateway requests (`Post("")` with a "method" parameter) go to THINK_CAR_HOST and are
     * decoded by the gateway's converter unless a request sets its own. With the setting
     * "app.server", every request then goes to that server instead of the app's hosts.
     */
    private fun initNet() {
        val redirect = ServerRedirectInterceptor.fromSetting()
        NetConfig.initialize(THINK_CAR_HOST, this) {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            // OkHttp runs interceptors in the order added, so token refresh sees a request before
            // the server redirect does.
            addInterceptor(RefreshTokenInterceptor())
            redirect?.let { addInterceptor(it) }
        }
        // Set on NetConfig after initialize, as process-wide defaults.
        NetConfig.converter = SerializationConverter()
        NetConfig.requestInterceptor = RequestInterceptor()
    }
}
