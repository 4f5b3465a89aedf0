/*
 * Turns a finished OkGo download of DOWNLOAD.bin into downloadPath into a firmware upgrade,
 * working only through fields of the shared FirmwareFixNewScene. While bytes arrive,
 * downloadProgress shows percent and speed in the scene's dialog. onSuccess switches that dialog
 * to an upgrading state, marks the scene as upgrading, creates a DownloadBinUpdate and starts the
 * asynchronous flash. onError clears the upgrading flag, closes the dialog and turns the close
 * setting back on.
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

class Diag2DownloadCallback(
    private val downloadPath: String,
    private val scene: FirmwareFixNewScene,
) : FileCallback(downloadPath, "DOWNLOAD.bin") {

    override fun onStart(request: Request<File, out Request<*, *>>) {
        super.onStart(request)
    }

    /**
     * Everything is inside the null check, so a response without a body leaves the dialog,
     * isUpgrading and mDownloadBin unchanged.
     */
    override fun onSuccess(response: Response<File>) {
        if (response.body() != null) {
            MLog.e("weq", "下载完成,升级开始")
            scene.downLoadingDialog?.let {
                it.setTitle(R.string.mine_upgrading)
                it.setProgressStr("0")
                it.setProgress(0)
                it.setVelocity("")
            }
            scene.isUpgrading = true
            // The close setting is switched off here and only switched back on in onError.
            scene.downLoadingDialog?.setIvCloseCancel(false)
            // A new updater replaces any earlier one on the scene each time; flash progress comes
            // back through scene.DownloadUpgradeListener.
            scene.mDownloadBin = DownloadBinUpdate(scene.DownloadUpgradeListener(), scene.iPhysics)
            // Plain concatenation, so downloadPath must end with a separator: "/a/b/" gives
            // "/a/b/DOWNLOAD.ini".
            val configPath = "${downloadPath}DOWNLOAD.ini"
            val configFile = File(configPath)
            // An existing ini file is kept as it is; only a missing one is created, holding the
            // text "123".
            if (!configFile.isFile()) {
                FileUtils.saveFile("123", configFile.getAbsolutePath())
            }
            // The bin is read from the download-zip folder under scene.sn rather than from
            // downloadPath, with the third flag fixed to true.
            scene.mDownloadBin!!.updateAsync(
                PathUtils.getDownloadZipPath() + scene.sn + "/Diagnostic/Configure/Download/",
                "DOWNLOAD.bin",
                true
            )
        }
    }

    override fun downloadProgress(progress: Progress) {
        super.downloadProgress(progress)
        val droBytes: String = Formatter.formatFileSize(scene.activity, progress.speed)// 每秒多少kb
        scene.downLoadingDialog?.let {
            // fraction runs from 0 to 1 and is truncated to a whole percent, so 0.456 shows as 45.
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
