/*
 * Base screen for live data-stream views that records the stream, records and saves sample
 * (standard value) streams, loads stored sample files and saves reports. A plain recording goes
 * through recordDataStream and a shared DataStreamRecordPopup. Sample recording runs
 * recordSampleDataStream, then showSelectDsStatus(true), then startRecordSampleDS; when the popup
 * stops, gotoSaveSampleDS opens ModifySampleDataStreamFragment. Loading runs
 * showSelectDsStatus(false), then dosthForGetSampleDS, then the file picker, which fills
 * sampleDataStreamList and calls refreshValueStatus. uiData and dataStreamCount feed every popup,
 * and the isDatastreamRecord flag on the running info is shared with the rest of the diagnose
 * process.
 */
package com.evtavo.diagnosebase.ui.datastream

import android.os.Bundle
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.ktx.replace
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicSampleDataStreamBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.renvenix.diagnosemodule.utils.DiagnoseProcessInfoUtil
import com.drake.net.utils.scopeLife
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.bean.RecordType
import com.evtavo.diagnosebase.bean.SampleDSFileInfo
import com.evtavo.diagnosebase.ui.ModifySampleDataStreamFragment
import com.evtavo.diagnosebase.utils.SampleDataStreamUtils
import com.evtavo.diagnosebase.utils.StandardValueHelper
import com.evtavo.diagnosebase.utils.extend.caseArray
import com.evtavo.diagnosebase.utils.getTempPath
import com.evtavo.diagnosebase.utils.report.saveDataStreamReport
import com.evtavo.diagnosebase.view.MessageDialog
import com.evtavo.diagnosebase.view.SelectItemDialog
import com.evtavo.diagnosebase.view.SelectSampleDSFileDialog
import com.evtavo.diagnosebase.view.TipDialog
import com.evtavo.diagnosebase.view.dialog.DataStreamRecordPopup
import com.evtavo.tt.diagnosebases.R
import java.io.File

abstract class BaseDataStreamScene : BaseScene() {

    /**
     * Holds the most recently created record popup; each recording start builds a new one and
     * overwrites this.
     */
    var dataStreamRecordPopup: DataStreamRecordPopup? = null
    private var selectSampleDSFileDialog: SelectSampleDSFileDialog? = null
    private var selectItemDialog: SelectItemDialog? = null
    /**
     * Told the recording state when recording starts and when it stops; stays untouched while
     * null.
     */
    protected var graphScene: DataStreamGraphScene? = null
    /**
     * Rows shown by the subclass; passed to the record popup and to the data-stream report.
     */
    var uiData = ArrayList<BasicDataStreamBean>()
    /**
     * Forwarded unchanged to saveDataStreamReport.
     */
    var measureType = 0
    protected var tableOrListDrawableId: Int = R.drawable.toolbar_right_list_normal
    protected var isUnitChange = false //是否有单位被更改过
    /**
     * Replaced by the chosen file's converted rows in showSampleDataStreamSelectPopup.
     */
    protected var sampleDataStreamList: List<BasicSampleDataStreamBean> = ArrayList() //标准值
    protected var standardValueHelper = StandardValueHelper()
    var currentDataStreamType = ""
    var haveValueStatus = false
    /**
     * Set only in startRecordSampleDS to the 1..3 value chosen in showSelectDsStatus.
     */
    private var sampleDSStatus = 0//标准值类型
    /**
     * Passed to the record popup together with uiData.
     */
    var dataStreamCount = 0//数据流条数

    open fun refreshValueStatus() {}

    open fun doSomethingBeforeShowFrameLayout() {}
    open fun doSomethingBeforeHideFrameLayout() {}

    override fun initData(arguments: Bundle?) {}



    /**
     * 录制数据流
     */
    fun recordDataStream() {


        // Starts only when running info exists and is not already recording: with null running
        // info, null == false is false, so nothing happens. The float quotient 30 / 1024f / 1024f
        // is about 0.0000286, so the space check passes for any available size above that value.
        if (DiagnoseCreate.getDiagnoseRunningInfo()?.isDatastreamRecord == false && SDCardUtils.getExternalAvailableSize() > 30 / 1024f / 1024f) {
            val strTmpDataStream: String = getTempPath()
            // Nothing is flagged or shown unless the temp directory exists or can be created.
            if (FileUtils.createOrExistsDir(File(strTmpDataStream))) {
                DiagnoseCreate.getDiagnoseRunningInfo()?.isDatastreamRecord = true
                DiagnoseCreate.setDatastreamRecordFlag(true,13)
                // The popup's callback runs this scene's onKeyBack.
                dataStreamRecordPopup = DataStreamRecordPopup(requireActivity()) { onKeyBack() }
                dataStreamRecordPopup?.let {
                    it.setRecordStopListener { _, _ -> doSomethingWhenStopRecord() }
                    it.setData( RecordType.DATA_STREAM,uiData.caseArray(), dataStreamCount)
                    it.show()
                }

                graphScene?.setRecordState(DiagnoseCreate.getDiagnoseRunningInfo()?.isDatastreamRecord ?: false)
            }
        }

    }


    /**
     * Subclasses that override this should call super so the graph leaves the recording state.
     */
    open fun doSomethingWhenStopRecord() {
        graphScene?.setRecordState(false)
    }





    /**
     * Runs the report save in a coroutine scope bound to this scene's lifecycle.
     */
    fun saveReport() {
        scopeLife {
            this@BaseDataStreamScene.saveDataStreamReport(this@BaseDataStreamScene.uiData, measureType)
        }
    }

    /**
     * isSaveSimple picks the next step: true starts a sample recording, false loads existing
     * sample files filtered by the chosen status.
     */
    protected fun showSelectDsStatus(isSaveSimple: Boolean) {
        getSceneContext()?.let { context ->
            selectItemDialog = object : SelectItemDialog(
                context,
                context.getString(R.string.diag_item_ds_status_0_rate),
                context.getString(R.string.diag_item_ds_status_statis),
                context.getString(R.string.diag_item_ds_status_high),
                "",
                context.getString(R.string.diag_title_ds_status_msg)
            ) {
                override fun yesOnClick(input: String?) {
                    // Maps the chosen label to a status: the first item gives 1, the second gives
                    // 2, and anything else, including the third item or a null input, gives 3.
                    val currentTabType = when (input) {
                        context.getString(R.string.diag_item_ds_status_0_rate) -> {
                            1
                        }
                        context.getString(R.string.diag_item_ds_status_statis) -> {
                            2
                        }
                        else -> {
                            3
                        }
                    }
                    if (isSaveSimple){
                        startRecordSampleDS( currentTabType)
                    }else{
                        dosthForGetSampleDS( currentTabType)
                    }

                }

            }
            selectItemDialog?.showDialog(true)
        }
    }

    fun recordSampleDataStream() {
        // Uses != true, so a missing running info still allows a sample recording; a running
        // recording blocks it.
        if (DiagnoseCreate.getDiagnoseRunningInfo()?.isDatastreamRecord != true) {
            if (SPUtils.getInstance()
                .getBoolean("is_show_tip_sample_ds", true)
            ) {
                object : TipDialog(
                    requireActivity(),
                    R.string.diag_common_title_tips,
                    R.string.diag_sample_ds_information_content,
                    false,
                    false,
                    R.string.diag_not_show_again
                ) {
                    /**
                     * Only which == 1 is persisted. Ticking the checkbox stores false, so later
                     * calls skip the tip and go straight to the status dialog.
                     */
                    override fun doingFinish(which: Int, isChecked: Boolean) {
                        if (which == 1) {
                            SPUtils.getInstance().put("is_show_tip_sample_ds",
                                !isChecked
                            )
                        }
                    }
                }.apply { setAlphaOnClickListener(R.string.diag_btn_confirm, true
                ) { showSelectDsStatus(true) } }.show()
            } else {
                showSelectDsStatus(true)
            }
        }
    }

    open fun refreshRecyclerView() {}

    /**
     * Unlike recordDataStream, this neither checks for an active recording nor creates the temp
     * directory. On success the global record flag is set and the sample capture starts before the
     * popup appears.
     */
    internal fun startRecordSampleDS(sampleDSStatus: Int) {
        if (SDCardUtils.getExternalAvailableSize() > 30 / 1024f / 1024f) {
            ToastUtils.showShort(R.string.diag_title_sample_ds_only_have_unit)
            this.sampleDSStatus = sampleDSStatus
            DiagnoseCreate.getDiagnoseRunningInfo()?.isDatastreamRecord = true
            DiagnoseCreate.setDatastreamRecordFlag(true,13)
            DiagnoseProcessInfoUtil.getInstance().startRecordSampleDataStream()
            dataStreamRecordPopup = DataStreamRecordPopup(
                requireActivity()
            ) { onKeyBack() }
            dataStreamRecordPopup?.let {
                it.setData(RecordType.DATA_STREAM_SIMPLE, uiData.caseArray(), dataStreamCount)
                // Reacts only to sample-type stops. A null file skips the save screen, but the
                // capture is still stopped and the graph is still reset.
                it.setRecordStopListener { recordType, file ->
                    if (recordType == RecordType.DATA_STREAM_SIMPLE) {
                        DiagnoseProcessInfoUtil.getInstance().stopRecordSampleDS()
                        file?.run {
                            gotoSaveSampleDS(sampleDSStatus, this)
                        }
                        graphScene?.setRecordState( false)
                    }
                }
                it.show()
            }


        } else {
            // Shown when the free-space check fails.
            ToastUtils.showShort(R.string.diag_datastream_record_create_file_err)
        }
    }

    internal fun dosthForGetSampleDS(sampleDSStatus: Int) {
        // Does nothing without running info. The file list is filtered by package, model, year,
        // system and the chosen status.
        DiagnoseCreate.getDiagnoseRunningInfo()?.let {
            //获取所有标准值文件列表
            val fileList = SampleDataStreamUtils.getSampleDSFileListEx(
                it.softPackageid,
                DiagnoseInfo.getInstance().model,
                DiagnoseInfo.getInstance().year,
                DiagnoseInfo.getInstance().sysNameId,
                sampleDSStatus,
            )

            if (fileList.size == 0) { //列表文件大小无
                ToastUtils.showShort(R.string.diag_sample_ds_no_file)
            } else {
                showSampleDataStreamSelectPopup(fileList)
            }
        }
    }

    private fun showSampleDataStreamSelectPopup(listSampleDSFile: List<SampleDSFileInfo>) {
        selectSampleDSFileDialog = SelectSampleDSFileDialog(requireActivity(), listSampleDSFile.toMutableList())
        selectSampleDSFileDialog?.let { sampleDsFile ->
            sampleDsFile.setOnItemClickListener {
                selectSampleDSFileDialog?.dismiss()
                standardValueHelper.setChooseStandardValue(true)
                it.arrData.indices.forEach { index ->
                    it.arrData[index].doConversion()
                }
                sampleDataStreamList = it.arrData
                refreshValueStatus()
            }
            sampleDsFile.show()
        }

    }


    /**
     * Builds file metadata from the current vehicle and system info and the stored serial number.
     * It then hands the captured sample rows to the edit screen, which replaces the
     * root_grap_layout container.
     */
    open fun gotoSaveSampleDS(sampleDSStatus: Int, file: File) {
        val sn = SPUtils.getInstance().getString("serialNo")
        val sampleDSFileInfo = SampleDSFileInfo()
        sampleDSFileInfo.fileName = file.name
        sampleDSFileInfo.srcSerialNo = sn
        sampleDSFileInfo.createDate = System.currentTimeMillis()
        sampleDSFileInfo.sysNameId = DiagnoseInfo.getInstance().sysNameId
        sampleDSFileInfo.systemUuid = DiagnoseInfo.getInstance().systemUID
        sampleDSFileInfo.language = DiagnoseConstants.DIAGNOSE_LANGUAGE
        sampleDSFileInfo.statusType = sampleDSStatus
        sampleDSFileInfo.sysName = DiagnoseInfo.getInstance().sysId
        sampleDSFileInfo.vin = DiagnoseInfo.getInstance().vin
        sampleDSFileInfo.year =  DiagnoseInfo.getInstance().year
        sampleDSFileInfo.softPackageId =
            DiagnoseCreate.getDiagnoseRunningInfo()?.softPackageid ?: ""
        sampleDSFileInfo.vehicleSoftName =
            DiagnoseCreate.getDiagnoseRunningInfo()?.carSoftName ?: ""
        sampleDSFileInfo.model =  DiagnoseInfo.getInstance().model

        //创建标准值对象
        val listData = DiagnoseProcessInfoUtil.getInstance().arSampleDataStreamData

        // An empty capture shows a dialog and returns early, so the refresh-control flag below
        // stays unchanged and no edit screen opens.
        if (listData.size == 0) { //标准值列表至少有一条数据
            MessageDialog(
                requireActivity()
            ).show(
                R.string.diag_app_dialog_title_default,
                R.string.diag_toast_sample_datastream_record_short
            )
            return
        }
        // Converts the shared capture list in place; the same list object is then attached to the
        // file info.
        listData.indices.forEach {
            listData[it].doConversion()
        }

        DiagnoseConstants.DATASTREAM_REFRESH_CONTROL = false
        sampleDSFileInfo.arrData = listData
        val sceneFragment = ModifySampleDataStreamFragment.newInstance(sampleDSFileInfo)
        // The subclass hook runs before the fragment is placed, so it can set up the fragment
        // first.
        doSomethingWhenShowModifySampleDataStreamScene(sceneFragment)
        replace(R.id.root_grap_layout, sceneFragment, "ModifySampleDataStreamFragment")

    }

    open fun doSomethingWhenShowModifySampleDataStreamScene(modifySampleDataStreamFragment: ModifySampleDataStreamFragment){}


    /**
     * Dismisses the dialogs that this scene keeps references to when its view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        selectSampleDSFileDialog?.dismiss()
        selectItemDialog?.dismiss()
    }

}
