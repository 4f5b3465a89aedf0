/*
 * Starts the bin download when a URL is set and the link is connected, otherwise clears the
 * upgrading flag and shows a failure toast.
 */
package com.evtavo.diagnosebase.ui

import com.belrelix.dollarfix.basic.manager.LinkManager
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentFirmwareFixNewBinding

/**
 * Returns the binding; when it is null, neither branch runs.
 */
fun resolveBinding(scene: FirmwareFixNewScene): DiagFragmentFirmwareFixNewBinding? = scene.binding?.apply {
    if (!scene.dowloadBinUrl.isNullOrEmpty() && LinkManager.isStateConnected()) {
        scene.downDownLoadBin(scene.dowloadBinUrl!!)
    } else {
        scene.isUpgrading = false
        scene.showShortToast("Repair failed, please contact customer service")
    }
}
