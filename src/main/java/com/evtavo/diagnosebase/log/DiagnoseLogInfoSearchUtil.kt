/*
 * Finds diagnose log files under a file or folder, turns each into a DiagnoseLogFileInfo from its
 * parsed header and file metadata, and uploads a chosen set as one zip. getDiagnoseLogFile feeds
 * analysisFile, and its results are what toSendDiagnosticLog expects. The upload runs on an IO
 * thread and reports back through a toast.
 */
package com.evtavo.diagnosebase.log

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.bytedance.scene.Scene
import com.drake.net.Net
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest
import com.evtavo.diagnosebase.basic.logic.GsonConverter
import com.evtavo.diagnosebase.bean.UploadIoTestBean
import com.evtavo.tt.diagnosebases.R
import com.renvenix.diagnosemodule.utils.AndroidToLan
import okhttp3.MediaType.Companion.toMediaType
import java.io.File
import java.util.Locale

/**
 * 诊断日志文件的查找、解析与上传
 */
object DiagnoseLogInfoSearchUtil {

    /**
     * 诊断日志文件的信息，由日志文件头和文件尾解析得到
     */
    class DiagnoseLogFileInfo {
        /**
         * Milliseconds since the epoch, from the parsed header or else the file's modification
         * time.
         */
        var createDate: Long = 0
        var vehicleSoftname: String = ""
        var deviceSN: String = ""
        var filename: String = ""
        var fullFilePath: String = ""
        var make: String = ""
        var model: String = ""
        var year: String = ""
        var VIN: String = ""
        /**
         * Filled only on the first entry while uploading; the zip at that path is deleted once the
         * post returns.
         */
        var zipFilePath: String = ""
    }

    /**
     * 解析一个日志文件；文件头读不出时只带文件名、路径和修改时间
     */
    fun analysisFile(file: File): DiagnoseLogFileInfo {
        val parsed = com.evtavo.baisc.utils.DiagnoseLogInfoSearchUtil.analysisFile(file)
        return DiagnoseLogFileInfo().apply {
            filename = file.name
            fullFilePath = file.absolutePath
            // Modification time is the fallback, replaced below when the header parses.
            createDate = file.lastModified()
            if (parsed != null) {
                createDate = parsed.createDate
                vehicleSoftname = parsed.vehicleSoftname
                deviceSN = parsed.deviceSN
                make = parsed.make
                model = parsed.model
                year = parsed.year
                VIN = parsed.vin
            }
        }
    }

    /**
     * path 为日志文件或日志目录；type 为 0 时只取最新的一个文件，否则取全部，新的在前
     */
    fun getDiagnoseLogFile(path: String?, type: Int): List<DiagnoseLogFileInfo> {
        if (path.isNullOrEmpty()) {
            return emptyList()
        }
        val file = File(path)
        val files = when {
            file.isFile -> listOf(file)
            // listFiles returns null for an unreadable folder, giving an empty list; subfolders
            // are skipped, and sorting is by modification time, not by the parsed createDate.
            file.isDirectory -> file.listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() } ?: emptyList()
            else -> emptyList()
        }
        val list = files.map { analysisFile(it) }
        // type 0 on an empty folder still gives an empty list, since take(1) needs no element.
        return if (type == 0) list.take(1) else list
    }

    /**
     * 把日志打成一个 zip 上传到反馈接口；上传成功后删除 zip，isShowTip 为 true 时提示结果
     */
    fun toSendDiagnosticLog(
        scene: Scene?,
        diagLogInfos: List<DiagnoseLogFileInfo>,
        isShowTip: Boolean,
        serialNo: String?,
        softPackageId: String?,
        softVersion: String?
    ) {
        if (diagLogInfos.isEmpty()) {
            return
        }
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
            override fun doInBackground(): Boolean {
                val first = diagLogInfos[0]
                // The first entry decides folder and name: its parent's LogZip subfolder, named
                // serialNo_softPackageId_createDate.zip; a null serialNo or softPackageId appears
                // there as the text null.
                val zipFile = File(File(first.fullFilePath).parentFile, "LogZip${File.separator}${serialNo}_${softPackageId}_${first.createDate}.zip")
                FileUtils.createOrExistsDir(zipFile.parentFile)
                ZipUtils.zipFiles(diagLogInfos.map { File(it.fullFilePath) }, zipFile)
                first.zipFilePath = zipFile.absolutePath
                val result = Net.post(DiagnoseNetDataRequest.AUTO_UPLOAD_DIAG_LOG_URL) {
                    converter = GsonConverter()
                    mediaType = "multipart/form-data".toMediaType()
                    // Null arguments fall back to the first file's parsed serial and vehicle
                    // software name.
                    param("serialNo", serialNo ?: first.deviceSN)
                    param("vehicleType", softPackageId ?: first.vehicleSoftname)
                    // softVersion goes out as both description and remark.
                    param("description", softVersion ?: "")
                    param("remark", softVersion ?: "")
                    param("logType", "0")
                    param("lang", AndroidToLan.getLanguage().uppercase(Locale.getDefault()))
                    param("model", first.model)
                    param("year", first.year)
                    param("vin", first.VIN)
                    param("file", zipFile)
                }.toResult<UploadIoTestBean>()
                // Runs before the reply is checked, so the zip is removed whether or not the
                // upload was accepted.
                FileUtils.delete(zipFile)
                val response = result.getOrNull()
                // Both appCode S0000 and success true are needed; a failed request yields a null
                // response and so false.
                return response?.appCode == "S0000" && response.success == true
            }

            override fun onSuccess(result: Boolean) {
                // onSuccess runs back on the main thread; the toast needs tips enabled and a scene
                // still attached to an activity.
                if (isShowTip && scene?.activity != null) {
                    ToastUtils.showShort(if (result) R.string.diag_upload_success else R.string.diag_upload_failed)
                }
            }
        })
    }
}
