/*
 * Extracts a downloaded package zip into the serial number's directory, keeps only the downloaded
 * version's folder, records that folder in the soft-package table, and passes two license beans to
 * a LicenseManager. unzip and unzipDownloadBin each store the caller's ZipListener in the shared
 * listener field, and the inner UnzipCallback forwards FileUtils progress events to that field.
 * unzip deletes the zip on both success and failure, while unzipDownloadBin deletes it only on
 * success. unzip blocks the calling thread for the extraction, the database calls and a fixed
 * three-second sleep.
 */
package com.lzy.okserver

import com.belrelix.dollarfix.basic.manager.DLicenseMessageBean
import com.belrelix.dollarfix.basic.manager.LicenseManager
import com.belrelix.dollarfix.basic.manager.LicenseMessageBean
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.roomdao.SoftPackageDao
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.baisc.utils.PhoneInfoUtils
import com.evtavo.baisc.utils.UnZipListener
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.connect.physics.utils.Tools
import java.io.File
import java.io.IOException

class ZipDecode(
    private val versionNo: String,
    private val serialNo: String,
    private val fileName: String,
    private val filePath: String,
    private val softPackageID:String
) {
    private val TAG = "xlc"

    //zip文件解压回调
    private var listener: ZipListener? = null
    private val pathUtils: PathUtils = PathUtils
    val softPackageDao: SoftPackageDao by lazy { EvtaVoDBManager.db.softPackageDao }
    var carPath :String = ""

    /**
     * 解压diagnostic
     */
    fun unzip(listeners: ZipListener) {
        listener = listeners
        // On a 64-bit app the target becomes, for example, ".../SN01" + "/64/".
        var zipPath: String = pathUtils.getSNPath(serialNo)

        //判断系统是64位还是32位，解压相应的诊断软件
        if ("64".equals(PhoneInfoUtils.getAppBit())) {
            zipPath += "/64/"
        }
        // A one-element out array; after a successful extraction its first slot is read as the
        // extracted directory.
        val absoluteDirs = arrayOf<String?>("")
        MLog.e("qdd","filePath = "+filePath+"  zipPath = "+zipPath)
        val unZipResult = FileUtils.unZipEx(filePath, zipPath, false, UnzipCallback(), absoluteDirs)
        // Only the exact string "success" counts; any other result takes the failure branch.
        if ("success" == unZipResult) {
            // For example, ".../SN01/V1.2/ANDROID.DEV" becomes ".../SN01/V1.2"; replace removes
            // every occurrence of the segment.
            val rootPath = absoluteDirs[0]!!.replace(File.separator + "ANDROID.DEV", "")
            val licensePath = "$rootPath${File.separator}LICENSE.DAT"
            val licenseFile = File(licensePath)
            // If LICENSE.DAT is missing, an empty one is created; an IOException is only printed,
            // and the unzip continues.
            if (!licenseFile.exists()) {
                try {
                    licenseFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            //释放完成，删除ZIP
            FileUtils.deleteFile(filePath)
            //只保留本次下载的版本号的软件
                val files = FileUtils.listFilesInDir(rootPath.replace(versionNo, ""))
                // The parent is found by deleting versionNo from the root, so ".../SN01/V1.2" with
                // versionNo "V1.2" lists ".../SN01/". The name compared is "V" plus versionNo with
                // its V's removed, so "1.2" and "V1.2" both match "V1.2".
                files.forEach {
                    if (it.name != "V${versionNo.replace("V", "")}" && it.isDirectory) {
                        // Every other version directory is deleted, while plain files are kept.
                        FileUtils.deleteDirectory(it)
                    }
                    if (it.name == "V${versionNo.replace("V", "")}") {
                        // carPath stays "" if no folder matches, and that empty path is what gets
                        // saved.
                        carPath = it.absolutePath
                    }
                }

            //更新数据库中的下载状态和路径
            softPackageDao.setIsDownloadSoft(softPackageID, versionNo, carPath)
            // The !! below throws if no row exists for softPackageID.
            val entity = softPackageDao.getSelectVehicleSoftInfoBySoftId(softPackageID)
            val middleServerLicenseManager = LicenseManager()
            val dllMessageBean = LicenseMessageBean(serialNo, softPackageID, carPath, versionNo,entity!!.zyVersion,false)
            middleServerLicenseManager.input(dllMessageBean)
            val dLicenseMessageBean = DLicenseMessageBean(serialNo, softPackageID, carPath, versionNo,entity!!.zyVersion)
            middleServerLicenseManager.input(dLicenseMessageBean)
           // Holds the caller for three seconds after the license input before reporting success.
           Thread.sleep(3000)
            listener?.unzipSucess()
        } else {
            FileUtils.deleteFile(filePath)
            // On failure the zip is deleted and a bare Exception is reported; the database is not
            // changed.
            listener?.unzipFail(Exception())
        }
    }

    /**
     * 解压downloadbin
     */
    fun unzipDownloadBin(listeners: ZipListener) {
        listener = listeners
        //解压目的地
        val decodeDest = PathUtils.getDownloadZipPath() + serialNo + "/Diagnostic/Configure/Download/"
        // The bin is generated directly into the Diagnostic/Configure/Download folder under the
        // serial number.
        val unzipSuccess = Tools.easyDiag30DownloadbinGenerate(versionNo, filePath, decodeDest)
        if (unzipSuccess) {
            // The listener is notified before the zip is deleted.
            listener?.unzipSucess()
            //释放完成，删除ZIP
            FileUtils.deleteFile(filePath)
        } else {
            // Reports failure with a null error, and the zip stays on disk.
            listener?.unzipFail(null)

        }
    }

    /**
     * 解压进度监听器
     */
    private inner class UnzipCallback : UnZipListener {

        override fun start() {
            listener?.startUnZip()
        }

        /**
         * Left empty because unzip reports success itself, only after the database and license
         * steps.
         */
        override fun success() {
        }

        override fun finished() {
            // The extractor's finished event is forwarded as zipUnfinish.
            listener?.zipUnfinish()
        }

        override fun progress(step: Int, total: Int) {
            listener?.zipProgress(step, total)
        }

        override fun error(code: Int, error: Throwable) {
            listener?.unzipFail(error)
        }
    }

    interface MotorLicenseCallBack {
        fun success()
        fun failed()
    }

    interface ZipListener {
        fun unzipFail(error: Throwable?)
        fun unzipSucess()
        fun zipProgress(step: Int, total: Int)
        fun startUnZip()
        fun zipUnfinish()
    }

}
