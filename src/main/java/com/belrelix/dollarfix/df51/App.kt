/*
 * Sets up app-wide services when the process starts. onCreate runs the base setup first, then
 * initializes LinkManager, Aria, the SPP central API, default refresh header and footer labels and
 * creators, the scanner module, ThinkIM and language handling, and finally turns off the
 * crash-activity screen. The process-name helpers compare the current process with the package
 * name.
 */
package com.belrelix.dollarfix.df51

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.arialyy.aria.core.Aria
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.brinovia.spp.controler.FscSppCentralApiImp
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.utils.lang.MultiLanguageService
import com.evtavo.thinkim.ThinkIM

class App : BaseApplication() {

    override fun onCreate() {
        // Runs the base application setup before any of the initializations below.
        super.onCreate()
        LinkManager.initLinkManager()
        Aria.init(this)
        FscSppCentralApiImp.getInstance(this).initialize()
        // These static labels are assigned before the default creators below build any header or
        // footer.
        ClassicsHeader.REFRESH_HEADER_PULLING = "Pull down previous page";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "Previous page";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "Loading";
        ClassicsFooter.REFRESH_FOOTER_PULLING = "Pull up next page";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "Next page";
        //全局设置（优先级最低）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context).setEnableLastTime(false)
        }
        // The header creator turns off the last-refresh time, while the footer uses library
        // defaults.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }

        // The scanner module receives this Application for its own setup.
        com.evtavo.vinscanner.App.onCreate(this)
        this.initIm()

        MultiLanguageService.init(this)
        //捕捉异常弹窗（关闭）
        val builder = CaocConfig.Builder.create()
        builder
            .enabled(false)
            .apply()
    }

    private fun isMainProcess() = allProcessName == packageName

    /**
     * Finds the entry in the running-process list whose pid equals this process's pid. If none
     * matches, it falls back to packageName, so isMainProcess then returns true.
     */
    private val allProcessName: String
        get() {
            val pid = Process.myPid()
            val mActivityManager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (appProcess in mActivityManager.runningAppProcesses) {
                if (appProcess.pid == pid) {
                    return appProcess.processName
                }
            }
            return packageName
        }

    private fun initIm() {
        // This fixed channel id is passed unchanged to ThinkIM.init.
        val channelId = 62

        ThinkIM.init(this, channelId)
    }

}
