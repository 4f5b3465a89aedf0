/*
 * Maps a download-bin upgrade state code onto the firmware-fix screen: its progress view, tip
 * text, fix buttons and finish action. State 8 only refreshes the percentage. The other handled
 * codes end the upgrade through downloadbinUpdateFinishAction, which gets true only for state 7.
 * State 7 also stores the firmware version for sn.
 */
package com.evtavo.diagnosebase.ui

import com.evtavo.connect.physics.DPUDownloadbinVersionManager
import com.evtavo.diagnosebase.utils.getProjectPath
import com.evtavo.diagnosebase.view.DiagnoseWaitDialog
import com.evtavo.tt.diagnosebases.R

import java.math.BigDecimal

/**
 * 更新当前下载bin文件的状态展示
 */
fun FirmwareFixScene.downloadBinStateUpdate(state: Int, progress: Long, length: Long) {
    //显示升级进度
    if (state == 8) {
        // This is the fraction of bytes done, rounded half-up to a whole percent below; for
        // example, 512 of 1024 gives 0.5, which shows as 50.
        val percent = progress.toFloat().toDouble() / length
        val decimal = BigDecimal(percent * 100)
        mDataBinding.progress.setState(1)
        mDataBinding.progress.setProgressText("", decimal.setScale(0, BigDecimal.ROUND_HALF_UP).toFloat())
    }
    // State 8 matches no branch here, so a progress update never ends the upgrade.
    when (state) {
        //升级失败
        -99 -> {
            mDataBinding.progress.setProgress(0f)
            mDataBinding.progressTips.setText(R.string.diag_download_upgrade_fail)
            downloadbinUpdateFinishAction(false)
        }

        //升级失败
        1, 4, 6, 15, 16 -> {
            isUpgrade = false
            mDataBinding.fixed.isEnabled = true
            mDataBinding.tpmsFixed.isEnabled = true
            // 模式3下状态1时重新建立连接
            if (state == 1 && mLinkMode == 3) {
                // Returning here leaves the tip text unchanged and skips the finish action, but
                // the upgrade flag and buttons have already been reset above.
                createConnect()
                return
            }
            when (state) {
                6, 1, 4 -> {
                    mDataBinding.progressTips.setText(R.string.diag_download_upgrade_fail)
                }

                // States 15 and 16 report a missing file or an unsupported mode.
                15 -> {
                    mDataBinding.progressTips.setText(R.string.diag_mine_file_not_exist)
                }

                16 -> {
                    mDataBinding.progressTips.setText(R.string.diag_downloadbin_file_not_support_truck_with_usb_mode_message)
                }
            }
            downloadbinUpdateFinishAction(false)
        }

        11 -> {
            mDataBinding.progressTips.setText(R.string.diag_download_upgrade_reset_connector_fail)
            downloadbinUpdateFinishAction(false)
        }

        //升级成功
        7 -> {
            mDataBinding.progress.setState(3)
            mDataBinding.progressTips.setText(R.string.diag_downloadbin_upgrade_success_hit)
            downloadbinUpdateFinishAction(true)
            //记录下载bin的版本信息
            val firmwareVersion = DiagnoseWaitDialog.getFirmwareVersion(sn)
            DPUDownloadbinVersionManager.getInstance(getProjectPath())
                .setDownloadbinVersion(sn, firmwareVersion)
        }

        else -> {
            //ignore
        }
    }
}
