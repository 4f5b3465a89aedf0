/*
 * Receives an OkGo download saved as DOWNLOAD.bin in downloadPath and then drives the device flash
 * through state held on the FirmwareFixNewScene. downloadProgress mirrors percent and speed into
 * the scene's dialog. A successful download resets that dialog to an upgrading view, locks its
 * close setting, creates a DownloadBinUpdate and calls updateAsync. A failed download clears
 * isUpgrading, dismisses the dialog and shows a toast.
 */
package com.evtavo.diagnosebase.ui

import android.text.format.Formatter
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.baseres.R
import com.evtavo.connect.physics.downloadbin.DownloadBinUpdate
import com.evtavo.connect.physics.utils.MLog
import java.io.File

class NewLicenseDownloadCallback(
    private val downloadPath: String,
    private val scene: FirmwareFixNewScene,
) : FileCallback(downloadPath, "DOWNLOAD.bin") {
    override fun onStart(request: Request<File, out Request<*, *>>) {
        super.onStart(request)
    }

    override fun onSuccess(response: Response<File>) {
        // A missing body is ignored: no dialog change, no flag change, no update started.
        if (response.body() != null) {
            MLog.e("weq", "下载完成,升级开始")
            scene.downLoadingDialog?.let {
                it.setTitle(R.string.mine_upgrading)
                it.setProgressStr("0")
                it.setProgress(0)
                it.setVelocity("")
            }
            // isUpgrading is set before the flash starts; it is cleared by onError or by the
            // upgrade's own status handling.
            scene.isUpgrading = true
            scene.downLoadingDialog?.setIvCloseCancel(false)
            // Each success builds a fresh updater stored on the scene, and its events return via
            // scene.DownloadUpgradeListener.
            scene.mDownloadBin = DownloadBinUpdate(scene.DownloadUpgradeListener(), scene.iPhysics)
            // downloadPath is concatenated without adding a separator, so it must already end with
            // one.
            val configPath = "${downloadPath}DOWNLOAD.ini"
            val configFile = File(configPath)
            // The ini file is written with "123" only when it does not already exist.
            if (!configFile.isFile()) {
                FileUtils.saveFile("123", configFile.getAbsolutePath())
            }
            // The updater reads DOWNLOAD.bin from the download-zip path for scene.sn, not from
            // downloadPath, with the flag always true.
            scene.mDownloadBin!!.updateAsync(
                PathUtils.getDownloadZipPath() + scene.sn + "/Diagnostic/Configure/Download/",
                "DOWNLOAD.bin",
                true
            )
        }
    }

    override fun downloadProgress(progress: Progress) {
        super.downloadProgress(progress)
        // Speed is the library's per-second byte rate, formatted with the activity as context.
        val droBytes: String = Formatter.formatFileSize(scene.activity, progress.speed)// 每秒多少kb
        scene.downLoadingDialog?.let {
            // Percent is fraction times 100 truncated: a fraction of 0.999 shows as 99.
            it.setProgressStr((progress.fraction * 100).toInt().toString())
            it.setProgress((progress.fraction * 100).toInt())
            it.setVelocity(droBytes)
        }
        MLog.e("weq", "下载进度==" + progress.fraction * 100 + "-----下载速度==" + droBytes)
    }

    override fun onError(response: Response<File>) {
        super.onError(response)
        MLog.e("weq", "e:$response")
        scene.isUpgrading = false
        scene.downLoadingDialog?.dismiss()
        scene.downLoadingDialog?.setIvCloseCancel(true)
        scene.showShortToast("Repair failed, please contact customer service")
    }
}
