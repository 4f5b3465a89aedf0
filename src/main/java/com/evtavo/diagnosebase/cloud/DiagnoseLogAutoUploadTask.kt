/*
 * Packs diagnostic log files from the auto-log directory into zip archives on a schedule and posts
 * each archive to the server. run blocks overlapping runs and logs any exception, so one failure
 * does not stop the schedule. startUpload sorts the logs and groups neighbouring files that share
 * a device serial and vehicle name. It zips each group into the LogZip subfolder and passes the
 * group to upload, which reads the zip path and device fields from the group's first entry. When
 * the directory holds no logs, the task stops the schedule through the helper.
 */
package com.evtavo.diagnosebase.cloud

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ZipUtils
import com.renvenix.diagnosemodule.utils.AndroidToLan
import com.drake.net.Net
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest
import com.evtavo.diagnosebase.basic.logic.GsonConverter
import com.evtavo.diagnosebase.bean.UploadIoTestBean
import com.evtavo.diagnosebase.log.DiagnoseLogInfoSearchUtil
import com.evtavo.diagnosebase.log.DiagnoseLogInfoSearchUtil.DiagnoseLogFileInfo
import com.evtavo.diagnosebase.utils.autoLogPath
import okhttp3.MediaType.Companion.toMediaType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class DiagnoseLogAutoUploadTask : Runnable {

    companion object {
        /**
         * A group never takes a ninth file. For example, nine neighbouring files with the same key
         * put eight in one group, and the ninth does not join it.
         */
        private const val MAX_FILE_NUM = 8
        /**
         * This is 5 MiB. It is compared against the running byte total counted since the last
         * group break.
         */
        private const val MAX_FILE_SIZE: Long = 5 * 1024 * 1024
    }

    /**
     * Skips a run while an earlier one is still busy. The flag is reset once startUpload
     * ends, whether it finishes normally or with an exception.
     */
    private var mIsUploading = false

    /**
     * Gives a 14-digit local timestamp, from year to second, for the zip name.
     */
    private val mDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)

    override fun run() {
        if (mIsUploading) {
            return
        }
        try {
            startUpload()
        } catch (e: Exception) {
            // Kept inside run so the periodic schedule continues with the next run.
            LogUtils.e(e)
        } finally {
            mIsUploading = false
        }
    }

    private fun startUpload() {
        mIsUploading = true
        val diagnoseLogMap = ArrayList<List<DiagnoseLogFileInfo>>()
        var tempList = ArrayList<DiagnoseLogFileInfo>()
        val diagnoseLogFileInfoList = File(autoLogPath)
        if (diagnoseLogFileInfoList.exists()) {
            // The zip output folder sits inside the log directory, so anything whose name contains
            // LogZip is skipped. Grouping below only merges neighbours, so the name order decides
            // which files can share a zip.
            val files = diagnoseLogFileInfoList.listFiles()?.filter {
                !it.name.contains("LogZip")
            }?.sortedBy { it.name }
            if (files.isNullOrEmpty())
                // Calling release cancels the remaining periodic runs by shutting down the pool. A
                // later startTestAndUpload then builds a new pool and task.
                DiagnoseLogAutoUploadHelper.release()
            else {
                //文件分组，相同设备和车型一起打包成zip，单个zip不超过 MAX_FILE_NUM 个文件且不超过 MAX_FILE_SIZE，超过则生成新的zip文件上传
                val diagnoseLogFileInfo =
                    DiagnoseLogInfoSearchUtil.analysisFile(files[0])
                // The key is seeded from the first file, so that file joins the empty group
                // instead of opening a new one.
                var lastFileName =
                    "${diagnoseLogFileInfo.deviceSN}_${diagnoseLogFileInfo.vehicleSoftname}"
                var fileSize = 0L
                files.forEach {
                    val infoSearchUtil = DiagnoseLogInfoSearchUtil.analysisFile(it)
                    val fileName =
                        "${infoSearchUtil.deviceSN}_${infoSearchUtil.vehicleSoftname}"
                    // The current file's length is added before the check. A file that pushes the
                    // total past 5 MiB therefore closes the group, so 3 MiB followed by 2.5 MiB
                    // splits into two groups.
                    fileSize += File(it.absolutePath).length()
                    // A file joins the open group only when all three tests pass: the key is the
                    // same, fewer than eight files are held, and the total is still within the
                    // limit.
                    if (fileName == lastFileName && tempList.size < MAX_FILE_NUM && fileSize <= MAX_FILE_SIZE) {
                        tempList.add(infoSearchUtil)
                        // The final file flushes its own group here, because no later pass will do
                        // it.
                        if (files.last() == it) {
                            diagnoseLogMap.add(tempList)
                        }
                        return@forEach
                    }
                    // On any failed test, the open group is stored and a new one starts with this
                    // file.
                    lastFileName = fileName
                    fileSize = 0
                    if (tempList.isNotEmpty()) {
                        diagnoseLogMap.add(tempList)
                    }
                    tempList = ArrayList()
                    tempList.add(infoSearchUtil)
                }
                if (diagnoseLogMap.isNotEmpty()) {
                    diagnoseLogMap.forEach { diagnoseLogFileInfoList ->
                        val zipFileName =
                            "${diagnoseLogFileInfoList[0].deviceSN}_${diagnoseLogFileInfoList[0].vehicleSoftname}_${TimeUtils.millis2String(
                                diagnoseLogFileInfoList[0].createDate,
                                mDateFormat
                            )}"
                        // The archive is named serial_vehicle_timestamp, taken from the group's
                        // first file, and written into LogZip.
                        val zipFilePath = getDiagnoseLogZipDir() + File.separator + zipFileName
                        val zipFileFullPath = "${zipFilePath}.zip"
                        val zipFiles = ArrayList<File>()
                        diagnoseLogFileInfoList.forEach { f ->
                            zipFiles.add(File(f.fullFilePath))
                        }
                        ZipUtils.zipFiles(zipFiles, File(zipFileFullPath))
                        // Only the first entry carries the zip path, and upload reads it from
                        // there.
                        diagnoseLogFileInfoList[0].zipFilePath = zipFileFullPath
                        upload(diagnoseLogFileInfoList)
                    }
                }
            }
        }
        mIsUploading = false
    }

    private fun getDiagnoseLogZipDir(): String {
        val dir = "${autoLogPath}${File.separator}LogZip"
        FileUtils.createOrExistsDir(dir)
        return dir
    }

    private fun upload(diagnoseLogFileInfo: List<DiagnoseLogFileInfo>) {
        // Sends a multipart post with the first entry's device and vehicle fields plus the zip
        // file. toResult wraps either the parsed reply or the thrown exception.
        val uploadIoTestBean = Net.post(DiagnoseNetDataRequest.AUTO_UPLOAD_DIAG_LOG_URL) {
            converter = GsonConverter()
            mediaType = "multipart/form-data".toMediaType()
            param("serialNo", diagnoseLogFileInfo[0].deviceSN)
            param("vehicleType", diagnoseLogFileInfo[0].vehicleSoftname)
            param(
                "description",
                "auto upload"
            )
            param(
                "remark",
                "auto upload"
            )
            param("logType", "0")
            param("lang", AndroidToLan.getLanguage().uppercase(Locale.getDefault()))
            // A null model, year or VIN is sent as an empty string.
            param("model", diagnoseLogFileInfo[0].model?.ifEmpty { "" } ?: "")
            param("year", diagnoseLogFileInfo[0].year?.ifEmpty { "" } ?: "")
            param("vin", diagnoseLogFileInfo[0].VIN?.ifEmpty { "" } ?: "")
            param("file", File(diagnoseLogFileInfo[0].zipFilePath))
        }.toResult<UploadIoTestBean>()
        // The source logs are deleted only when the reply has app code S0000 and success true. Any
        // other reply removes just the zip, so the logs stay for the next run to pack again.
        if (uploadIoTestBean.isSuccess) {
            val response = uploadIoTestBean.getOrThrow()
            if (response.appCode == "S0000" && response.success == true) {
                FileUtils.delete(diagnoseLogFileInfo[0].zipFilePath)
                diagnoseLogFileInfo.forEach {
                    FileUtils.delete(it.fullFilePath)
                }
            } else {
                FileUtils.delete(diagnoseLogFileInfo[0].zipFilePath)
            }
        }
        // A failed request also drops the zip and leaves the source logs in place for a later run.
        if (uploadIoTestBean.exceptionOrNull() != null) {
            FileUtils.delete(diagnoseLogFileInfo[0].zipFilePath)
        }
    }

}
