/*
 * On license retry, clears the dialog's failure state and marks the license as obtained. It then
 * clicks the diagnose button again when resetting, or otherwise reconnects into diagnosis.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.df51.home.dialog.DownLoadingDialog

class LicenseRetryListener(private val scene: TabHomeScene) :
    DownLoadingDialog.OnLicenseRetryListener {
    override fun onRetry() {
        scene.downLoadingDialog?.setLicenseFail(false)
        scene.LICENCE_SUC = true
        if (scene.isReset) {
            scene.binding?.tvDfDiagnose?.performClick()
        } else {
            scene.connectAndEnterDiag()
        }
    }
}
