/*
 * Wraps an AppUpdateBean together with mutable per-item state: expansion, download progress, file
 * size, version info and the scope of the running APK download.
 */
package com.evtavo.baisc.api.download.bean

import com.drake.net.scope.AndroidScope

class AppUpdateBeanExp() {
    var appUpdateBean: AppUpdateBean? = null
    var isExpand = true//是否展开
    var downloadState = -1//下载状态
    var currentVersion: String = ""//当前版本号
    var downloadProgress: Float = 0f //百分比
    var isShowProgress = false //是否显示进度
    var downLoadApkScope: AndroidScope? = null //下载Apk对象，主要用于取消
    var totalSize = 0L //文件大小
    var versionCode = -1
    var releaseTime = ""
    var isLatestVersion = false //是否是最新版本
    var apkPath: String = "" //下载地址
    var isShowReleaseTime: Boolean = false
    var isShowMessagePoint = false
    /**
     * Returns the bean's description with every "\n" removed, or "" when the bean or its
     * description is null. For example, "a\nb" becomes "ab", while "\r" characters are kept.
     */
    fun getDescription(): String {
        var startString = ""
        if (appUpdateBean?.description == null) {
            startString = ""
        } else {
            startString = appUpdateBean?.description!!
        }
        return startString.replace("\n", "")
    }
}
