/*
 * Records live diagnostic data-stream values into a .tc file through a JNI file writer, then
 * closes the file and either hands it back or runs it through a rename-and-save flow. A start call
 * sets recordType and runs startRecord, which builds the file name, opens the native file and its
 * first group, and starts a thread that waits until the latest list size matches the count given
 * to setData. Callers then keep passing snapshots to recordData or recordSpeciaData: the first
 * call after the thread raises isRecordUnit writes the basic item descriptions, and every call
 * appends values while the shared isDatastreamRecord flag is true. A stop call closes the file.
 * Normal recordings go to a rename dialog that copies from tempPath to imagesPath and saves a
 * report, while sample recordings stay in the sample_datastream folder. clear closes a file still
 * in the Start state and dismisses any open dialog.
 */
package com.evtavo.diagnosebase.utils.record

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.utils.CopyFile
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.mycar.jni.JniX431FileTest
import com.renvenix.mycar.jni.RANGE_STRING
import com.drake.net.utils.withMain
import com.melbevan.ramessageclient.RaClientApi
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.bean.RecordType
import com.evtavo.diagnosebase.utils.THINK_FILE_SERVICE
import com.evtavo.diagnosebase.utils.bindService
import com.evtavo.diagnosebase.utils.format
import com.evtavo.diagnosebase.utils.getPath
import com.evtavo.diagnosebase.utils.getProjectPath
import com.evtavo.diagnosebase.utils.imagesPath
import com.evtavo.diagnosebase.utils.startServiceWhenNotRunning
import com.evtavo.diagnosebase.utils.tempPath
import com.evtavo.diagnosebase.utils.dialog.InputDialog
import com.evtavo.diagnosebase.utils.report.buildDataStreamRecordReport
import com.evtavo.diagserver.server.ThinkFileService
import com.evtavo.tt.diagnosebases.R
import com.evtavo.thinkfile.service.RaMessageThinkFileService
import com.evtavo.thinkfile.service.option.record.RecordTool
import com.xiaojinzi.component.impl.service.ServiceManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The context supplies strings, the rename dialog and service binding.
 */
class DataStreamRecordManager(private val context: Context) {

    enum class RecordState {
        Start, Stop
    }

    /**
     * This is null until the first start. startRecord sets it to Start, and either stop method
     * sets it to Stop. clear reads it to decide whether the native file still needs closing.
     */
    var recordState: RecordState? = null
        private set

    /**
     * Because this is true, file names take the brand_serial_date form and the dialog lets the
     * brand be edited.
     */
    private val isSupportModifyCarBrand = true
    private var mCarBrand: String = ""
    private var mRecordFileNameNoSuffix: String = ""
    private var mRecordFileName: String = ""
    private var mRecordDate: String = ""
    private var mRecordFileId: Long = 0
    private var mRecordInit: Long = 0
    private var mRecordGroupID: Long = 0
    /**
     * This is the expected number of items, set through setData. The waiting thread and both
     * record methods compare the list size against it.
     */
    private var dataStreamCount = 0
    var inputFileNameDiaglog: InputDialog? = null
    /**
     * This is a one-shot flag. The waiting thread raises it, and the next record call clears it,
     * so the basic info is tried once per raise.
     */
    private var isRecordUnit = false

    /**
     * This holds the latest snapshot. setData and each record call replace it, and the waiting
     * thread polls its size.
     */
    private var dataStreamList = ArrayList<BasicDataStreamBean>()

    /**
     * This is assigned only in startRecord. Calling recordData, recordSpeciaData or a stop method
     * before any start throws UninitializedPropertyAccessException.
     */
    private lateinit var mJniFile: JniX431FileTest
    var recordType: RecordType = RecordType.DATA_STREAM
        private set

    private fun startRecord() {
        recordState = RecordState.Start
        // The brand is carSoftName in upper case. If that is missing or empty, softPackageid is
        // used, and the brand ends up empty if both are absent.
        mCarBrand =
            DiagnoseCreate.diagnoseRunningInfo?.carSoftName?.uppercase(Locale.getDefault())
                ?: ""
        if (mCarBrand.isEmpty()) {
            mCarBrand = DiagnoseCreate.diagnoseRunningInfo?.softPackageid ?: ""
        }
        val serialno = DiagnoseCreate.diagnoseRunningInfo?.serialNum ?: ""
        // Stripping the separators from the pattern leaves a 14-digit yyyyMMddHHmmss stamp that
        // goes into the file name and the group.
        mRecordDate = TimeUtils.getNowDate().format("yyyy-MM-dd HH:mm:ss")
            .replace("-", "")
            .replace(":", "")
            .replace(" ", "")

        mRecordFileNameNoSuffix =
            if (!isSupportModifyCarBrand) "${serialno}_${mRecordDate}" else "${mCarBrand}_${serialno}_${mRecordDate}"
        // A slash in the brand would create a subfolder, so it is replaced. For example, brand
        // "A/B" with serial "S1" gives "A&B_S1_<stamp>".
        mRecordFileNameNoSuffix = mRecordFileNameNoSuffix.replace("/", "&")
        mRecordFileName = "${mRecordFileNameNoSuffix}.tc"

        val language = DiagnoseConstants.DIAGNOSE_LANGUAGE
        mJniFile = JniX431FileTest()
        mRecordInit = mJniFile.init()
        // Normal recordings are written to tempPath and later copied by the dialog. Sample
        // recordings go straight to the project's sample_datastream folder, where
        // stopSampleDataStreamRecord looks for them.
        val outPath =
            if (recordType == RecordType.DATA_STREAM) tempPath else getPath(
                getProjectPath(),
                "sample_datastream"
            )
        mRecordFileId =
            mJniFile.creatFile(mRecordFileName, language, "1.0", serialno, mRecordInit, outPath)
        // A file id of 0 is treated as failure. The user gets a toast, and stopDataStreamRecord
        // runs with no callback.
        if (mRecordFileId != 0L) {
            mRecordGroupID = mJniFile.writeNewGroup(mRecordFileId, mCarBrand, mRecordDate)
            // 等待数据流条目数量与预期一致后再允许写入基础信息
            val thread = object : Thread() {
                override fun run() {
                    // The thread polls once a second. For example, after setData(list, 20) it
                    // keeps sleeping until a record call supplies a 20-item list, and only then
                    // does it allow the basic info to be written.
                    while (dataStreamList.size != dataStreamCount) {
                        try {
                            sleep(1000)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                    isRecordUnit = true
                }
            }
            thread.start()
        } else {
            ToastUtils.showLong(context.getString(R.string.diag_datastream_record_create_err))
            stopDataStreamRecord()
        }
    }

    /**
     * Called for each new snapshot. The first call after the flag is raised writes the item
     * descriptions, and every call writes values once recording is marked active.
     */
    fun recordData(list: ArrayList<BasicDataStreamBean>) {
        dataStreamList = list
        if (isRecordUnit) {
            isRecordUnit = false
            // If the size no longer matches, the flag is still used up and nothing is written. The
            // thread has already ended, so the basic info is not retried.
            if (list.size == dataStreamCount) {
                val success = mJniFile.writeDsBasics(mRecordGroupID, list)
                if (success) {
                    DiagnoseCreate.diagnoseRunningInfo?.isDatastreamRecord = true
                } else {
                    if (recordType == RecordType.DATA_STREAM_SIMPLE) {
                        ToastUtils.showShort(R.string.diag_toast_sample_datastream_record_short)
                    } else {
                        ToastUtils.showShort(R.string.diag_datastream_record_write_basicinfo_err)
                    }
                    // Both branches mark recording active, so values are appended even when the
                    // basic info failed to write.
                    DiagnoseCreate.diagnoseRunningInfo?.isDatastreamRecord = true
                }
            }
        }
        // The stop methods clear this shared flag, which ends the value writes.
        val isRecording = DiagnoseCreate.diagnoseRunningInfo?.isDatastreamRecord == true
        if (isRecording) {
            mJniFile.writeDSDate(mRecordGroupID, list)
        }
    }

    /**
     * This does the same as recordData, but the descriptions also carry per-item ranges and type
     * codes.
     */
    fun recordSpeciaData(
        list: ArrayList<BasicDataStreamBean>,
        dataRanges: ArrayList<RANGE_STRING>,
        datastreamType: IntArray
    ) {
        dataStreamList = list
        if (isRecordUnit) {
            isRecordUnit = false
            if (list.size == dataStreamCount) {
                // Tag 1 is written only while the group is still empty, before its first basic
                // info.
                if (mJniFile.readGroupItemCount(mRecordGroupID) == 0) {
                    mJniFile.writeTag(mRecordFileId, 1)
                }
                val success =
                    mJniFile.writeDsBasics(mRecordGroupID, list, dataRanges, datastreamType)
                if (success) {
                    DiagnoseCreate.diagnoseRunningInfo?.isDatastreamRecord = true
                } else {
                    ToastUtils.showShort(R.string.diag_datastream_record_write_basicinfo_err)
                }

            }
        }

        val isRecording = DiagnoseCreate.diagnoseRunningInfo?.isDatastreamRecord == true
        if (isRecording) {
            mJniFile.writeDSDate(mRecordGroupID, list)
        }
    }

    /**
     * Builds and shows the rename dialog. The callback gets the copied file and true on success,
     * and null and false on cancel, copy failure or an exception.
     */
    private fun showInputFileNamePopup(callback: ((File?, Boolean) -> Unit)?): InputDialog {
        val title = context.getString(R.string.diag_input_ds_record_file_name)
        val dialog = object : InputDialog(
            context, title,
            mRecordFileNameNoSuffix, mCarBrand, isSupportModifyCarBrand
        ) {
            override fun yesOnClick(input: String) {
                if (isValidFileName(input)) {
                    val newFile = File(imagesPath + "${input}.tc")
                    // If the name is already taken, a toast is shown and the dialog stays open so
                    // another name can be tried.
                    if (newFile.exists()) {
                        ToastUtils.showShort(R.string.diag_duplicate_rename)
                    } else {
                        val fileName: String
                        val sharingFileOutPath: String
                        if (isSupportModifyCarBrand) {
                            fileName = "${input}.tc"
                            sharingFileOutPath = imagesPath + fileName
                        } else {
                            fileName = mCarBrand + "_" + "${input}.tc"
                            sharingFileOutPath = imagesPath + fileName
                        }
                        val srcPath = tempPath + mRecordFileName
                        val result = CopyFile.CopySdcardFile(
                            srcPath,
                            sharingFileOutPath
                        ) // 将文件复制到录制储备目录
                        // The temp file is deleted only after a successful copy, so a failed
                        // copy keeps the recording in tempPath.
                        try {
                            val file = File(tempPath + mRecordFileName)
                            // A copy result of 0 is treated as success.
                            if (result == 0 && file.exists()) {
                                file.delete()
                            }

                            if (result == 0) {
                                try {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        // When the ThinkFileService class cannot be loaded, the
                                        // lookup gives null and the report goes through
                                        // tryToSaveDataStreamRecordReport on the main thread.
                                        val service = try {
                                            ServiceManager.get(ThinkFileService::class.java)
                                        } catch (e: NoClassDefFoundError) {
                                            e.printStackTrace()
                                            null
                                        }
                                        if (service == null) {
                                            withMain {
                                                tryToSaveDataStreamRecordReport(
                                                    sharingFileOutPath
                                                )
                                            }
                                        } else {
                                            val report =
                                                buildDataStreamRecordReport(
                                                    sharingFileOutPath
                                                )
                                            val df = SimpleDateFormat(
                                                "yyyy-MM-dd HH:mm:ss",
                                                Locale.getDefault()
                                            )
                                            // The report is named after the current time in
                                            // yyyy-MM-dd HH:mm:ss form.
                                            val fileName = df.format(Date())
                                            service.saveReport(
                                                report,
                                                fileName
                                            ) // 在协程中保存诊断报告
                                        }
                                    }
                                } catch (e: NoClassDefFoundError) {
                                    e.printStackTrace()
                                    tryToSaveDataStreamRecordReport(sharingFileOutPath)
                                }
                                // The toast and callback run right after the coroutine is
                                // launched, without waiting for the report to be saved.
                                ToastUtils.showShort(context.getString(R.string.diag_datastream_record_rec_success) + "\n" + fileName)

                                callback?.invoke(File(sharingFileOutPath), true)
                            } else {
                                ToastUtils.showShort(context.getString(R.string.diag_datastream_record_rec_fail_for_copy) + "\n" + fileName)
                                callback?.invoke(null, false)
                            }
                            // The dialog closes only after a copy attempt. An invalid or duplicate
                            // name leaves it open.
                            dismiss()
                        } catch (e: Exception) {
                            // If an exception is thrown here, the dialog is not dismissed.
                            callback?.invoke(null, false)
                            e.printStackTrace()
                        }
                    }
                } else {
                    ToastUtils.showShort(R.string.diag_invalid_rename)
                }
            }

            override fun noOnClick(input: String) {
                // Cancelling leaves the closed recording in tempPath.
                callback?.invoke(null, false)
            }
        }
        dialog.showDialog(context, title, "Input", false, false)
        return dialog
    }

    /**
     * This is the fallback report path. It makes sure the file service is running, binds to it,
     * then builds and saves the report on the IO dispatcher through RaClientApi.
     */
    internal fun tryToSaveDataStreamRecordReport(dataStreamPath: String) {
        context.startServiceWhenNotRunning(THINK_FILE_SERVICE)
        context.bindService(THINK_FILE_SERVICE) {
            CoroutineScope(Dispatchers.IO).launch {
                val report = buildDataStreamRecordReport(dataStreamPath)
                val service = RaClientApi.INSTANCE.create(context, RaMessageThinkFileService::class.java)
                val result = service.saveReport(report)
                // If the service reports failure, the report is stored through RecordTool.
                if (!result) {
                    RecordTool.addRecord("保存报告", "星卡档案", report)
                }
            }
        }
    }

    fun startDataStreamRecord() {
        recordType = RecordType.DATA_STREAM
        startRecord()
    }

    fun startRecordSampleDataStream() {
        recordType = RecordType.DATA_STREAM_SIMPLE
        startRecord()
    }

    /**
     * Stops a sample recording. No rename step follows, so the caller receives the file where it
     * was written.
     */
    fun stopSampleDataStreamRecord(callback: ((File?, Boolean) -> Unit)?) {
        recordState = RecordState.Stop
        DiagnoseCreate.setDatastreamRecordFlag(false, 13)
        DiagnoseCreate.diagnoseRunningInfo?.isDatastreamRecord = false
        // A group with one item or none counts as too short to keep. The recorded file is deleted
        // and the callback gets null and false.
        val sampleFile = File(getPath(getProjectPath(), "sample_datastream"), mRecordFileName)
        if (mJniFile.readGroupItemCount(mRecordGroupID) <= 1L) {
            ToastUtils.showShort(R.string.diag_datastream_record_rec_short_fail)
            callback?.invoke(null, false)
            val file = sampleFile
            if (file.exists()) {
                file.delete()
            }
        } else {
            mJniFile.writeEndCloseFile(
                mRecordGroupID,
                mRecordDate,
                mRecordFileId,
                mRecordInit,
                mRecordFileName
            )
            // The sample recording is closed but left in the sample_datastream folder. The caller
            // gets that file directly, with no rename dialog.
            callback?.invoke(sampleFile, true) // 录制完以后找到这个临时文件
        }
    }

    /**
     * Stops a normal recording. If at most one group item was written, the temp file is deleted
     * and the callback gets null and false. Otherwise the file is closed and the rename dialog
     * takes over.
     */
    fun stopDataStreamRecord(callback: ((File?, Boolean) -> Unit)? = null) {
        recordState = RecordState.Stop
        DiagnoseCreate.setDatastreamRecordFlag(false, 13)
        DiagnoseCreate.diagnoseRunningInfo?.isDatastreamRecord = false
        if (mJniFile.readGroupItemCount(mRecordGroupID) <= 1L) {
            ToastUtils.showShort(R.string.diag_datastream_record_rec_short_fail)
            callback?.invoke(null, false)
            val file = File(tempPath + mRecordFileName)
            if (file.exists()) {
                file.delete()
            }
        } else {
            mJniFile.writeEndCloseFile(
                mRecordGroupID,
                mRecordDate,
                mRecordFileId,
                mRecordInit,
                mRecordFileName
            )
            // The dialog is kept so that clear can dismiss it.
            inputFileNameDiaglog = showInputFileNamePopup(callback)
        }
    }

    /**
     * This must be called with the expected item count before the waiting thread can finish, since
     * the count starts at 0.
     */
    fun setData(data: ArrayList<BasicDataStreamBean>, dataStreamCount: Int) {
        dataStreamList = data
        this.dataStreamCount = dataStreamCount
    }

    /**
     * Whitespace and control characters (code points up to a space) are trimmed first. An empty
     * result, or any of the nine reserved characters, is rejected. For example, "my:run" returns
     * false and "  run1 " returns true.
     */
    private fun isValidFileName(name: String): Boolean {
        val fileName = name.trim { it <= ' ' }
        if (TextUtils.isEmpty(fileName)) {
            return false
        }
        val errorChar =
            arrayOf(
                "\\",
                "/",
                ":",
                "*",
                "?",
                "\"",
                "<",
                ">",
                "|"
            )
        for (c in errorChar) {
            if (fileName.indexOf(c) != -1) {
                return false
            }
        }
        return true
    }

    fun clear() {
        // A file is still open only after a start with no stop, so only that case closes it.
        if (recordState != null && recordState == RecordState.Start) {
            mJniFile.writeEndCloseFile(
                mRecordGroupID,
                mRecordDate,
                mRecordFileId,
                mRecordInit,
                mRecordFileName
            )
        }
        if (null != inputFileNameDiaglog) {
            inputFileNameDiaglog?.dismiss()
        }
    }

}
