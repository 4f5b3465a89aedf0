/*
 * Handles the result of unpacking a downloaded package with ZipDecode. On success it resets the
 * scene's dialog to an upgrading state and starts flashing DOWNLOAD.bin from the download-zip
 * folder for scene.sn. On failure it clears isUpgrading and closes the dialog. The start, progress
 * and unfinished callbacks do nothing.
 */
package com.evtavo.diagnosebase.ui

import com.lzy.okgo.model.Response
import com.lzy.okserver.ZipDecode
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.baseres.R
import com.evtavo.connect.physics.downloadbin.DownloadBinUpdate
import com.evtavo.connect.physics.utils.MLog
import java.io.File

class SoftZipListener(
    private val scene: FirmwareFixNewScene,
    private val response: Response<File?>
) : ZipDecode.ZipListener {
    override fun startUnZip() {

    }

    override fun unzipSucess() {
        MLog.e("weq", "下载完成,升级开始")
        scene.downLoadingDialog?.let {
            it.setTitle(R.string.mine_upgrading)
            it.setProgressStr("0")
            it.setProgress(0)
            it.setVelocity("")
        }
        scene.isUpgrading = true
        scene.downLoadingDialog?.setIvCloseCancel(false)
        scene.mDownloadBin = DownloadBinUpdate(scene.DownloadUpgradeListener(), scene.iPhysics)
        // A new updater is stored on the scene before updateAsync runs, so mDownloadBin is not
        // null here.
        scene.mDownloadBin!!.updateAsync(
            (PathUtils.getDownloadZipPath() + scene.sn
                    + "/Diagnostic/Configure/Download/"),
            "DOWNLOAD.bin",
            scene.isEncryptDownloadBin()
        )
    }

    override fun zipProgress(step: Int, total: Int) {

    }

    override fun zipUnfinish() {

    }

    override fun unzipFail(error: Throwable?) {
        // The log shows the stored download response, not the error that was passed in.
        MLog.e("weq", "e:$response")
        scene.isUpgrading = false
        scene.downLoadingDialog?.dismiss()
        scene.downLoadingDialog?.setIvCloseCancel(true)
        scene.showShortToast("Repair failed, please contact customer service")
    }
}
