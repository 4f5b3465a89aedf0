/*
 * Reports whether an update check succeeded, with per-app update states that are empty by default.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.api.download.bean.AppUpdateBeanExp

class ApkUpdateMessage {
    var isSuccess: Boolean = false
    var apkStateList: List<AppUpdateBeanExp> = ArrayList()
}
