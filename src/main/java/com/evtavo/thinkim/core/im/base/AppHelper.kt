/*
 * Sets up process-wide state for the IM core from the Application: it keeps the application
 * context, initializes MMKV and the file downloader, then configures XLog. init must run early,
 * before ThinkIMConstants paths, MMKV storage or the string helper are used, since all of them
 * depend on the stored context.
 */
package com.evtavo.thinkim.core.im.base

import android.app.Application
import android.content.Context
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.formatter.message.json.DefaultJsonFormatter
import com.elvishew.xlog.formatter.message.throwable.DefaultThrowableFormatter
import com.elvishew.xlog.formatter.message.xml.DefaultXmlFormatter
import com.elvishew.xlog.formatter.stacktrace.DefaultStackTraceFormatter
import com.elvishew.xlog.formatter.thread.DefaultThreadFormatter
import com.elvishew.xlog.printer.AndroidPrinter
import com.liulishuo.filedownloader.FileDownloader
import com.tencent.mmkv.MMKV
import com.evtavo.thinkim.core.BuildConfig
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.utils.XLogBorderFormatter

/**
 * AppHelper 封装App 初始化设置相关工作
 *
 */
object AppHelper {
    /**
     * Reading this before init throws UninitializedPropertyAccessException; it holds the
     * application context, so it outlives any Activity.
     */
    lateinit var instance: Context

    /**
     *  初始化
     */
    fun init(app: Application) {
        // This is assigned first because MMKV.initialize on the next line takes it.
        instance = app.applicationContext

        MMKV.initialize(instance)
        FileDownloader.setupOnApplicationOnCreate(app)

        // 初始化日志打印
        initXLog()
    }

    /**
     * 日志配置及初始化打印
     */
    private fun initXLog() {
        // Because && short-circuits, release builds never reach ThinkClient.getInstance() here and
        // log nothing. Debug builds log at every level only when the client options enable
        // logging, so those options are read at this point.
        val config = LogConfiguration.Builder()
            .logLevel(if (BuildConfig.DEBUG && ThinkClient.getInstance().options.getLogEnable()) LogLevel.ALL else LogLevel.NONE) // Specify log level, logs below this level won't be printed, default: LogLevel.ALL
            .tag("ThinkIM")                                         // Specify TAG, default: "X-LOG"
            .enableThreadInfo()                                         // Enable thread info, disabled by default
            .enableStackTrace(1)                                        // Enable stack trace info with depth 1, disabled by default
            .enableBorder()                                             // Enable border, disabled by default
            .borderFormatter(XLogBorderFormatter())
            .jsonFormatter(DefaultJsonFormatter())           // Default: DefaultJsonFormatter
            .xmlFormatter(DefaultXmlFormatter())             // Default: DefaultXmlFormatter
            .throwableFormatter(DefaultThrowableFormatter()) // Default: DefaultThrowableFormatter
            .threadFormatter(DefaultThreadFormatter())       // Default: DefaultThreadFormatter
            .stackTraceFormatter(DefaultStackTraceFormatter()) // Default: DefaultStackTraceFormatter
            .build()

        val printer = AndroidPrinter()              // Printer that print the log using android.util.Log

        XLog.init(config, printer)
    }

    /**
     * 获取String 扩展
     */
    fun AppHelper.string(resId: Int): String {
        // This is a member extension inside the object, so outside callers need AppHelper in
        // scope, e.g. with(AppHelper) { string(id) }. An unknown id throws
        // Resources.NotFoundException.
        return instance.resources.getString(resId)
    }

}
