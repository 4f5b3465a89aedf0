/*
 * Callback that ends the scene's download-bin update as failed.
 */
package com.evtavo.diagnosebase.ui

class DownloadFinishCallback internal constructor(private val scene: FirmwareFixScene) :
    Function0<Unit> {
    override fun invoke() {
        scene.downloadbinUpdateFinishAction(false)
    }
}
