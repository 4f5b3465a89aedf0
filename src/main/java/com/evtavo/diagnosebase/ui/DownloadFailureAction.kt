/*
 * Runs as a no-argument callback after a firmware download fails. It shows the network failure
 * tip, hides both progress views, logs the error message, clears the scene's upgrade flag and
 * re-enables both fix buttons.
 */
package com.evtavo.diagnosebase.ui

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.evtavo.tt.diagnosebases.R

internal class DownloadFailureAction(private val scene: FirmwareFixScene, private val throwable: Throwable) : () -> Unit {
    override fun invoke() {
        scene.showTips(StringUtils.getString(R.string.diag_onlineprograming_tip_network_downfail))
        scene.mDataBinding.progressTips.visibility = View.GONE
        scene.mDataBinding.progress.visibility = View.GONE
        LogUtils.e(throwable.message)
        scene.isUpgrade = false
        scene.mDataBinding.fixed.isEnabled = true
        scene.mDataBinding.tpmsFixed.isEnabled = true
    }
}
