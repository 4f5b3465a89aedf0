/*
 * Contract for starting an APK download from an activity context with update data.
 */
package com.evtavo.baisc.api.download.service

import android.content.Context
import com.evtavo.baisc.api.download.bean.AppUpdateBeanExp

interface ApkDownloadPopService {

    /**
     * apk 下载
     */
    fun downloadApk(activityContext: Context, appUpdateBean: AppUpdateBeanExp)
}
