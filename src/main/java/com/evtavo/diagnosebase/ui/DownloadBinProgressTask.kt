/*
 * Applies one status report from the device upgrade (state code, bytes done, total length) to the
 * FirmwareFixNewScene. State 8 updates the progress shown in the dialog. The listed failure codes
 * show an error and clear the upgrading flag. State 7 runs a ResetJob that enters 327 mode and
 * then posts a Bluetooth reconnect, stores the new version and closes the scene. Any other code,
 * such as 5 or 9, changes nothing.
 */
package com.evtavo.diagnosebase.ui

import com.belrelix.dollarfix.basic.diagjob.ResetJob
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.basic.event.linkaction.BTReconnectAction
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.tt.diagnosebases.R
import java.math.BigDecimal

class DownloadBinProgressTask(
    private val state: Int,
    private val progress: Long,
    private val length: Long,
    private val scene: FirmwareFixNewScene,
) {
    fun run() {
        // 8: 升级进度
        if (state == 8) {
            val v: Double =
                progress.toFloat().toDouble() / length
            // Example: progress 512 of length 2048 gives 0.25, so 25 is shown.
            val progressNum = BigDecimal(v * 100)
            MLog.e("weq", "" + progressNum + "-----upgrade")
            scene.downLoadingDialog?.let {
                // toInt truncates, so 99.9 shows as 99, and 100 appears only when progress reaches
                // length.
                it.setProgressStr(progressNum.toInt().toString())
                it.setProgress(progressNum.toInt())
                if (progressNum.toInt() != 100) {
                    MLog.e("weq", "下位固件升级中--" + progressNum.toInt())
                }
            }
        }
        // 升级失败的状态码
        if (state == 1
            || state == 2
            || state == 3
            || state == 4
            || state == 6
            || state == 11
            || state == 12
            || state == 13
            || state == 14
            || state == 15
        ) {
            // The toast, dismissal and error dialog happen only while the dialog is showing, but
            // isUpgrading is cleared in every failure case.
            if (scene.downLoadingDialog != null && scene.downLoadingDialog!!.isShow) {
                val mError = scene.getString((R.string.diag_download_upgrade_fail))
                scene.showShortToast(mError)
                scene.downLoadingDialog?.dismiss()
                scene.errorDialog()
            }
            scene.isUpgrading = false
            MLog.e("weq", "固件升级失败")
        }
        // 7: 升级成功
        if (state == 7) {
            //固件升级成功,重连设备,开启蓝牙连接通道
            object : ResetJob() {
                override fun onStart() {
                    LinkManager.enter327Mode()
                }

                override fun onEnd() {
                    BTReconnectAction().post()
                }

                override fun getTimeout(): Int {
                    return 1000
                }

                override fun onResponse(result: ByteArray?) {}
            }.post()
            // The stored version gets a "V" prefix, so an onlineVersion of 1.2 is saved as "V1.2".
            LinkManager.setDownloadVer("V" + scene.onlineVersion)
            MLog.e("weq", "固件升级成功")
            val msgInfo = scene.getString(R.string.diag_downloadbin_upgrade_success_hit)
            scene.showShortToast(msgInfo)
            scene.postEvent(CommonEvent.UPGRADE_DOWNLOAD_BIN_SUC)
            scene.downLoadingDialog?.dismiss()
            // The scene is popped before isUpgrading is cleared.
            scene.pop()
            scene.isUpgrading = false
        }
    }
}
