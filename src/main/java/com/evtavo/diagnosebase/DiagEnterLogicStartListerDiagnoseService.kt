/*
 * Waits two minutes, then marks OBD diagnosis as timed out and unsupported, unless the UI type is
 * already "5".
 */
package com.evtavo.diagnosebase

import com.blankj.utilcode.util.LogUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import kotlinx.coroutines.delay

internal suspend fun startListerDiagnoseService() {

    // If the coroutine is cancelled during this wait, the timeout below never runs.
    delay(120 * 1000L)
    if (DiagnoseConstants.EOBD_UI_TYPE != "5") {
        DiagnoseConstants.EOBD_UI_TYPE = "3"
        DiagnoseCreate.oBDStateFunction?.onSupportDiag(false)
        LogUtils.e("obd 超时")
    }
}
