/*
 * Handles an ApkUpdateMessage by fetching this device's tool APK list from the server and sending
 * the same message back with the results. onHandle starts the request in a network scope. On
 * success, setList turns each AppUpdateBean into an AppUpdateBeanExp holding the installed
 * version, update flags and a formatted release date, and sendResult then delivers the message. On
 * failure, isSuccess is set false, the message is sent without a new list, and the error is
 * logged.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.net.Get
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.api.download.bean.AppUpdateBean
import com.evtavo.baisc.api.download.bean.AppUpdateBeanExp
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.utils.AndroidToLan
import com.evtavo.baisc.utils.AppUtils
import com.evtavo.baseres.R
import java.util.Date

class ApkUpdateMessenger : MviDispatcher<ApkUpdateMessage>() {

    /**
     * Read once when the messenger is created; its sn value is sent as device_sn on every request.
     */
    var device: DeviceConfig = KeyValueProvider.get<DeviceConfig>(DeviceConfig::class.java)

    override fun onHandle(intent: ApkUpdateMessage) {
        super.onHandle(intent)
        getApkDate(intent)
    }

    private fun getApkDate(intent: ApkUpdateMessage) {
        scopeNetLife {
            val list = Get<MutableList<AppUpdateBean>>("api/v2/user/getToolApkList") {
                param("device_sn", device.sn().get())
                // If getLanId returns null, the !! throws inside the scope, so the catch branch
                // below reports failure.
                param("lang_id", AndroidToLan.getLanId()!!)
                param("app_name", "DollarFix")
            }.await()
            intent.isSuccess = true
            setList(intent, list)
            sendResult(intent)
        }.catch {
            intent.isSuccess = false
            sendResult(intent)
            LogUtils.e(it.fillInStackTrace())
        }
    }

    // Compares each server entry with the installed version and formats its release date
    private fun setList(intent: ApkUpdateMessage, list: List<AppUpdateBean>) {
        val releaseTimeList: MutableList<AppUpdateBeanExp> = ArrayList()
        for (appUpdateBean in list) {
            val appUpdateBeanExp = AppUpdateBeanExp()
            appUpdateBeanExp.appUpdateBean = appUpdateBean
            appUpdateBeanExp.versionCode = appUpdateBean.version_code
            val currentVersion = AppUtils.getVersionName(
                ActivityUtils.getTopActivity(),
                appUpdateBean.packageName
            )
            // A null version name is stored as an empty string, which is then what gets compared
            // with the server version.
            appUpdateBeanExp.currentVersion =
                currentVersion ?: ""
            val latestVersion = appUpdateBean.version ?: ""
            // When comparedString returns true, the entry is flagged with a message point and
            // state -1; otherwise the bean's version text is overwritten with the localized
            // latest-version string and the state becomes 11.
            if (AppUtils.comparedString(appUpdateBeanExp.currentVersion, latestVersion)) {
                appUpdateBeanExp.isShowReleaseTime = true
                appUpdateBeanExp.isShowMessagePoint = true
                appUpdateBeanExp.isLatestVersion = false
                appUpdateBeanExp.downloadState = -1
            } else {
                appUpdateBeanExp.isShowMessagePoint = false
                appUpdateBeanExp.isLatestVersion = true
                appUpdateBeanExp.isShowReleaseTime = false
                appUpdateBeanExp.appUpdateBean!!.version = StringUtils.getString(R.string.mine_appup_last_version)
                appUpdateBeanExp.downloadState = 11
            }
            // updatedAt is read as seconds and multiplied by 1000 to get milliseconds, and a null
            // updatedAt falls back to 0.
            val releaseTime = TimeUtils.date2String(
                Date(
                    appUpdateBean.updatedAt?.toLong()?.times(1000) ?: 0L
                ), "yyyy-MM-dd"
            )
            appUpdateBeanExp.releaseTime = releaseTime
            releaseTimeList.add(appUpdateBeanExp)
        }
        intent.apkStateList = releaseTimeList
    }
}
