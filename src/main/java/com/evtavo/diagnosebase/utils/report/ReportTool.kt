/*
 * Builds report JSON from the current diagnosis session and saves it, either as a row in the local
 * database with an optional network upload or through the file-archive service. Fault-code,
 * data-stream and all-system reports go through saveReport and then doSaveReport: the helper
 * assembles CloudData and writes a log file, buildReportJson maps the data to fields, the row is
 * inserted, and a logged-in user also gets an upload and a web view of the result. OBD-test and
 * OBFCM reports are built as strings and handed to ThinkFileService when ServiceManager has it;
 * otherwise the service is started and bound first. The builders all read the shared DiagnoseInfo
 * singleton and DiagnoseConstants.DIAG_ODO_DATA, and the OBD and OBFCM builders can also write
 * mileageType back to DiagnoseInfo.
 */
package com.evtavo.diagnosebase.utils.report

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.google.gson.Gson
import com.melbevan.ramessageclient.RaClientApi
import com.evtavo.baisc.api.thinkfile.enums.RepairState
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.ThinkReport
import com.evtavo.baisc.entity.ReportBean
import com.evtavo.baisc.http.url.UPLOAD_REPORT_URL
import com.evtavo.baisc.x5web.X5WebScene
import com.evtavo.baseres.R
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.bean.OBFCMInfo
import com.evtavo.diagnosebase.bean.ObdTestInfo
import com.evtavo.diagnosebase.bean.UploadReportDetailsBean
import com.evtavo.diagnosebase.utils.THINK_FILE_SERVICE
import com.evtavo.diagnosebase.utils.bindService
import com.evtavo.diagnosebase.utils.startServiceWhenNotRunning
import com.evtavo.diagserver.server.SoftStateInterface
import com.evtavo.diagserver.server.ThinkFileService
import com.evtavo.thinkfile.service.RaMessageThinkFileService
import com.evtavo.thinkfile.service.option.record.RecordTool
import com.xiaojinzi.component.impl.service.ServiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Nothing runs when sceneContext is null; otherwise the service is started if needed, and the
 * update runs only after the bind callback fires.
 */
private fun Scene.tryUpdateReportUrlWhenUploadSuccess(
    reportId: String,
    dataJson: JSONObject
) {
    // 尝试绑定注册类 Service
    sceneContext?.let { context ->
        context.startServiceWhenNotRunning(THINK_FILE_SERVICE)
        context.bindService(THINK_FILE_SERVICE) {
            // The scope has no parent job, so the work is not cancelled when the scene goes away.
            CoroutineScope(Dispatchers.IO).launch {
                updateReportUrlWhenUploadSuccess(context, reportId,dataJson)
            }
        }
    }
}

/**
 * Each CloudData entry fills the fields of its type, and entries of unhandled types are skipped;
 * report_name is the file name of filePath and report_time is the current epoch millis as a
 * string.
 */
fun buildReportJson(
    reportId: String,
    filePath: String,
    reportUrl: String,
    cloudDataList: List<CloudData>,
    expandJson: JSONObject? = null
): JSONObject {
    val resultJson = JSONObject()
    resultJson.put("report_id", reportId)
    resultJson.put("report_name", FileUtils.getFileName(filePath))
    resultJson.put("report_time", System.currentTimeMillis().toString())
    val systemDiagnoseInfos = arrayListOf<SystemFaultCode>()
    // A null or empty model from DiagnoseInfo falls back to the running info's car_series, or to
    // "" when there is no running info.
    val tempModel: String? = DiagnoseInfo.getInstance().model.let {
        if (TextUtils.isEmpty(it)) {
            return@let DiagnoseCreate.getDiagnoseRunningInfo()?.car_series ?: ""
        } else {
            return@let it
        }
    }
    val tempVin: String? = DiagnoseInfo.getInstance().vin
    val tempYear = DiagnoseInfo.getInstance().year.let {
        if (TextUtils.isEmpty(it)) {
            return@let DiagnoseCreate.getDiagnoseRunningInfo()?.year ?: ""
        } else {
            return@let it
        }
    }
    // The make, or else the soft name, is kept only when it contains a newline: "BRAND\nX" becomes
    // "BRAND X", while "BRAND" or null is replaced by the soft package id.
    var tempType: String?  = DiagnoseInfo.getInstance().make ?: DiagnoseCreate.getDiagnoseRunningInfo()?.getCarSoftName()
    if (!tempType.isNullOrEmpty() && tempType.contains("\n")) {
        tempType = tempType.replace("\n", " ").trimEnd()
    } else {
        tempType = DiagnoseCreate.getDiagnoseRunningInfo()?.getSoftPackageid()
    }
    cloudDataList.forEach {
        when (CloudDataType.toEnum(it.type)) {
            // getString throws JSONException when a key is missing, and that exception leaves
            // buildReportJson; repair_state is taken from expandJson when present and is 0
            // otherwise.
            CloudDataType.BASE_INFO_TYPE -> {
                val contentJson = JSONObject(it.content)
                resultJson.put("report_type", contentJson.getString("think_report_type"))
                resultJson.put("sn", contentJson.getString("pro_serial_no"))
                if (expandJson != null && expandJson.has("repair_state")) {
                    resultJson.put("repair_state", expandJson.getInt("repair_state"))
                } else {
                    resultJson.put("repair_state", 0)
                }
                resultJson.put("soft_package_id", contentJson.getString("softpackageid"))
                resultJson.put("version", contentJson.getString("diagnose_soft_ver"))
                resultJson.put("customer", contentJson.getString("customer"))
                resultJson.put("tester", contentJson.getString("tester"))
            }
            CloudDataType.SYSTEM_INFO_TYPE -> {
                val contentJson = JSONObject(it.content)
                val dtcs = arrayListOf<Dtc>()
                val dtcJsonArray = contentJson.getJSONArray("dtcs")
                val dataStreams = arrayListOf<DataStream>()
                val dsJsonArray = contentJson.getJSONArray("datastreams")
                // runBlocking holds the calling thread until both arrays are parsed, so
                // systemDiagnoseInfos is complete before it is serialized below; each system entry
                // adds one SystemFaultCode labelled with tempType.
                runBlocking {
                    withIO {
                        for (i in 0 until dtcJsonArray.length()) {
                            dtcs.add(Gson().fromJson(dtcJsonArray.getJSONObject(i).toString(), Dtc::class.java))
                        }
                        for (i in 0 until dsJsonArray.length()) {
                            dataStreams.add(Gson().fromJson(dsJsonArray.getJSONObject(i).toString(), DataStream::class.java))
                        }
                        systemDiagnoseInfos.add(SystemFaultCode(tempType, dtcs, dataStreams))
                    }
                }
            }
            CloudDataType.VEHICLE_INFO_TYPE -> {
                val contentJson = JSONObject(it.content)
                // A VIN already held in DiagnoseInfo takes priority over the one in the content
                // JSON.
                val vin = tempVin.let { v ->
                    if (TextUtils.isEmpty(v)) {
                        contentJson.getString("vin") ?: ""
                    } else {
                        tempVin
                    }
                }
                resultJson.put("vin", vin)
                // When a stored vehicle matches the VIN, its manufacturer and model win over
                // tempType and tempModel, and plate is written only when no vehicle row is found.
                val dbVehicleEntity = EvtaVoDBManager.db.userVehicleDao
                    .getVehicleForVin(vin ?: "")
                dbVehicleEntity?.let { vehicleEntity ->
                    if (TextUtils.isEmpty(vehicleEntity.manufacturer)) {
                        resultJson.put("brand", tempType)
                    } else {
                        resultJson.put("brand", vehicleEntity.manufacturer)
                    }
                    if (TextUtils.isEmpty(vehicleEntity.vehicleModel)) {
                        resultJson.put("model", tempModel)
                    } else {
                        resultJson.put("model", vehicleEntity.vehicleModel)
                    }
                } ?: run {
                    resultJson.put(
                        "plate", contentJson.get("plate_num") ?: ""
                    )
                    resultJson.put("brand", tempType)
                    resultJson.put("model", tempModel)
                }
                resultJson.put("year", tempYear)
                // Spaces are removed first, so "12 345 km" becomes "12345km" and then mileage
                // "12345" with mile_unit "1"; an empty reading writes only mile_unit, taken from
                // the content's mileage_unit.
                val odoData = (DiagnoseConstants.DIAG_ODO_DATA ?: "").replace(" ", "")
                if (TextUtils.isEmpty(odoData)) {
                    resultJson.put(
                        "mile_unit",
                        if (contentJson.get("mileage_unit") == "KM") {
                            "1"
                        } else {
                            "0"
                        }
                    )
                } else if (odoData.contains("km")) {
                    resultJson.put("mileage", odoData.replace("km", ""))
                    resultJson.put("mile_unit", "1")
                } else {
                    resultJson.put("mileage", odoData.replace("miles", ""))
                    resultJson.put("mile_unit", "0")
                }
                resultJson.put("displacement", contentJson.getString("displacement"))
            }
            else -> {}
        }
    }
    // The upload bean carries the parsed systems with an empty reportUrl and is stored as a JSON
    // string under data_json.
    val dataJson = UploadReportDetailsBean()
    dataJson.data = systemDiagnoseInfos
    dataJson.reportUrl = ""
    resultJson.put("data_json", Gson().toJson(dataJson))
    resultJson.put("data_version", "1")
    return resultJson
}


/**
 * Follows the same start, bind and launch sequence as the other try-to-save helpers, running
 * TryToSaveOBFCMReportTask with the built JSON.
 */
private fun Scene.tryToSaveOBFCMReport(
    reportId: String,
    json: String
) {
    sceneContext?.let { context ->
        // 开启保存报告服务
        context.startServiceWhenNotRunning(THINK_FILE_SERVICE)
        context.bindService(THINK_FILE_SERVICE) {
            CoroutineScope(Dispatchers.IO).launch {
                TryToSaveOBFCMReportTask(context, json, this@tryToSaveOBFCMReport, reportId).run()
            }
        }
    }
}

/**
 * Each public save entry creates a fresh CloudDiagHelper, converts its input list into CloudData,
 * and passes both to saveReport; the same helper must later write the log file.
 */
suspend fun Scene.saveDataStreamReport(
    dataStreamList: List<BasicDataStreamBean>,
    measureType: Int
) {
    val helper = CloudDiagHelper()
    val cloudDataList = helper.assembleCloudDataByDataStream(dataStreamList, measureType)
    saveReport(helper, cloudDataList)
}

suspend fun Scene.saveFaultCodeReport(
    faultCodeList: List<BasicFaultCodeBean>,
    callback: ((String) -> Unit)? = null
) {
    val helper = CloudDiagHelper()
    val cloudDataList = helper.assembleCloudDataByFaultCode(faultCodeList)
    saveReport(helper, cloudDataList, callback)
}

suspend fun Scene.saveAllSystemDiagnoseReport(
    systemStatusList: List<BasicSystemStatusBean>,
    saveSuccessCallback: ((String) -> Unit)? = null
) {
    val helper = CloudDiagHelper()
    val cloudDataList = helper.assembleCloudDataBySystemStatus(systemStatusList)
    saveReport(helper, cloudDataList, saveSuccessCallback)
}

/**
 * The loading dialog is shown before the switch to IO, and doSaveReport dismisses it on every
 * branch; the callback receives the local report id.
 */
private suspend fun Scene.saveReport(
    helper: CloudDiagHelper,
    cloudDataList: List<CloudData>,
    saveSuccessCallback: ((String) -> Unit)? = null
) {
    LoadDialog.show(requireActivity())
    withIO {
        doSaveReport(helper, cloudDataList, saveSuccessCallback = saveSuccessCallback)
    }
}

/**
 * The log file is written before the JSON is built because report_name comes from its path, and
 * the row is inserted before the callback, so the id passed to the callback already exists in the
 * database.
 */
private suspend fun Scene.doSaveReport(
    cloudDiagHelper: CloudDiagHelper,
    cloudDataList: List<CloudData>,
    expandJson: JSONObject? = null,
    saveSuccessCallback: ((String) -> Unit)? = null
) {
    // 生成时间戳作为id
    val reportId = "${System.currentTimeMillis()}"
    val filePath = cloudDiagHelper.saveDiagLogInFile(cloudDataList)
    val reportJson = buildReportJson(reportId, filePath, "", cloudDataList, expandJson)
    val reportDao = EvtaVoDBManager.db.thinkReportDao
    //保存本地数据库
    reportDao.insertThinkReport(getThinkReportBean(reportJson))
    // The callback runs on the main thread, before any upload starts.
    withMain {
        saveSuccessCallback?.invoke(reportId)
    }
    // Uploading happens only when the IS_LOGIN preference is true; otherwise the report stays
    // local and only the dialog is closed.
    if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
        MLog.e("weq", "已登录--上传报告")
        // After the server replies, the row is flagged through the local id first and only then
        // has that id swapped for the server's id, so the second call does not change the key the
        // first call looks up.
        scopeNetLife {
            // 联网上传报告
            val result = Post<ReportBean>(UPLOAD_REPORT_URL) {
                json(reportJson)
            }.await()
            // 数据库id替换为在线id
            reportDao.setIsOnline(reportId)
            reportDao.setOfflineIdToOnlineId(result.id.toString(), reportId)
            scopeNet {
                // 报告上传成功后刷新报告列表
                refreshReportList(this@doSaveReport)
            }
            MLog.e("weq", "已登录--上传报告成功")
            // The server URL is opened in a web scene, with the style parameter added directly
            // after an "&".
            val navigationScene = requireNavigationScene()
            val intent = Bundle()
            intent.putString(
                "web_title",
                getString(R.string.diagnose_report_title)
            )
            intent.putString("bundle_key_url", result.url + "&cssType=white")
            navigationScene.push(X5WebScene::class.java, intent)


        }.catch {
            // An upload failure is only logged; the local row inserted above stays in the
            // database.
            it.printStackTrace()
        }.finally {
            // 关闭加载框
            scopeNet {
                // finally dismisses the dialog whether the upload succeeded or failed.
                LoadDialog.dismiss(requireActivity())
            }
        }
    } else {
        // 关闭加载框
        scopeNet {
            LoadDialog.dismiss(requireActivity())
        }
    }
}

/**
 * A null input gives a blank ThinkReport, and missing keys become "". report_type is matched by
 * enum name, with unknown names giving UNDEFINED. repair_state maps 0, 1 and 2 to pre-repair,
 * post-repair and diagnostic, so a missing value gives PRE_REPAIR.
 */
private fun getThinkReportBean(json: JSONObject?): ThinkReport {
    val report = ThinkReport()
    if (json != null) {
        report.report_id = json.optString("report_id", "")
        report.reportName = json.optString("report_name", "")
        report.report_type = when (json.optString("report_type", "")) {
            ThinkReportType.FAULT_CODE.name -> ThinkReportType.FAULT_CODE
            ThinkReportType.DATASTREAMS.name -> ThinkReportType.DATASTREAMS
            ThinkReportType.ALL_SYSTEM_DIAGNOSE.name -> ThinkReportType.ALL_SYSTEM_DIAGNOSE
            else -> ThinkReportType.UNDEFINED
        }
        report.reportTime = json.optString("report_time", "")
        report.device_sn = json.optString("sn", "")
        report.repairState = when (json.optInt("repair_state", 0)) {
            0 -> RepairState.PRE_REPAIR
            1 -> RepairState.POST_REPAIR
            2 -> RepairState.DIAGNOSTIC
            else -> RepairState.UNDEFINED
        }
        report.softPackageId = json.optString("soft_package_id", "")
        report.version = json.optString("version", "")
        report.vin = json.optString("vin", "")
        report.car_brand = json.optString("brand", "")
        report.car_style = json.optString("model", "")
        report.car_year = json.optString("year", "")
        report.plate = json.optString("plate", "")
        report.mileage = json.optString("mileage", "")
        report.mileUnit = json.optString("mile_unit", "")
        report.displacement = json.optString("displacement", "")
        report.tester = json.optString("tester", "")
        report.customer = json.optString("customer", "")
        report.thinkFileId = -1L
        report.dataJson = json.optString("data_json", "")
        report.dataVersion = json.optString("data_version", "")
        report.user_id = ""
    }
    return report
}

/**
 * The id gets a "local_" prefix. When ServiceManager returns ThinkFileService, the report is saved
 * on IO with a "yyyy-MM-dd HH:mm:ss" local time and the result goes to SaveObdTestReportCallback.
 * A null service or a NoClassDefFoundError falls back to binding the service.
 */
fun Scene.saveObdTestReport(obdTestInfo: ObdTestInfo) {
    // 生成时间戳作为id
    val reportId = "local_${System.currentTimeMillis()}"
    val json = buildObdTestReportJson(reportId, obdTestInfo)
    LogUtils.json(json)
    try {
        val iAidl = ServiceManager.get(ThinkFileService::class.java)
        if (iAidl != null) {
            CoroutineScope(Dispatchers.IO).launch {
                val localCreateTime =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
                iAidl.saveReport(
                    json,
                    localCreateTime
                ) { isSuccess ->
                    SaveObdTestReportCallback(
                        this@saveObdTestReport,
                        reportId
                    )(isSuccess)
                }
            }
        } else {
            tryToSaveObdTestReport(reportId, json)
        }
    }catch (e:NoClassDefFoundError){
        e.printStackTrace()
        tryToSaveObdTestReport(reportId, json)
    }
}

/**
 * Nothing runs without a sceneContext; saveAndShowObdTestReport runs only after the bind callback
 * fires.
 */
private fun Scene.tryToSaveObdTestReport(
    reportId: String,
    obdTestInfoJson: String
) {
    // 尝试绑定注册类 Service
    sceneContext?.let { context ->
        // 开启保存报告服务
        context.startServiceWhenNotRunning(THINK_FILE_SERVICE)
        context.bindService(THINK_FILE_SERVICE) {
            CoroutineScope(Dispatchers.IO).launch {
                saveAndShowObdTestReport(context, obdTestInfoJson, this@tryToSaveObdTestReport, reportId)
            }
        }
    }
}

/**
 * The OBD info is serialized by Gson into a string nested inside data_json, so data_json holds
 * JSON inside a JSON string. Customer, tester and data_version are left empty.
 */
fun buildObdTestReportJson(reportId: String, obdTestInfo: ObdTestInfo): String {
    val reportIdJson = JSONObject()
    val dataJson = JSONObject()
    val runningInfo = DiagnoseCreate.getDiagnoseRunningInfo()
    dataJson.put("eobdTestInfo", Gson().toJson(obdTestInfo))
    reportIdJson.put("report_id", reportId)
    reportIdJson.put("report_name", "")
    reportIdJson.put("report_type", ThinkReportType.OBD.name)
    reportIdJson.put("report_time", System.currentTimeMillis().toString())
    reportIdJson.put("sn", runningInfo?.serialNum ?: "")
    reportIdJson.put("repair_state", 0)
    reportIdJson.put("soft_package_id", runningInfo?.softPackageid ?: "")
    reportIdJson.put("version", runningInfo?.softVersion ?: "")
    reportIdJson.put("vin", DiagnoseInfo.getInstance().vin)
    var make = DiagnoseInfo.getInstance().make ?: ""
    val filterText = "专用"
    val filterEnText = "ZY"
    val filterEnText2 = "(Customized)"
    val filterEnText3 = "\n"
    // Every occurrence of each marker is removed, so "BrandZY(Customized)\n" becomes "Brand".
    make = make.replace(filterText, "")
        .replace(filterEnText,"")
        .replace(filterEnText2,"")
        .replace(filterEnText3,"")
    reportIdJson.put("brand", make)
    if (DiagnoseInfo.getInstance().model.isNullOrEmpty()) {
        reportIdJson.put("model", DiagnoseCreate.getDiagnoseRunningInfo()?.car_series ?: "")
    } else {
        reportIdJson.put("model", DiagnoseInfo.getInstance().model)
    }
    if (DiagnoseInfo.getInstance().year.isNullOrEmpty()) {
        reportIdJson.put("year", DiagnoseCreate.getDiagnoseRunningInfo()?.year ?: "")
    } else {
        reportIdJson.put("year", DiagnoseInfo.getInstance().year)
    }
    reportIdJson.put("plate", obdTestInfo.plate?:"")
    // Mileage drops spaces, commas, "km" and "miles", so "12,345 km" gives "12345". In the Cn
    // branch the unit comes from SoftStateInterface when it is available.
    if (DiagnoseCreate.isCn) {
        val softInfo = ServiceManager.get(SoftStateInterface::class.java)
        val unit = softInfo?.getMeasureType()
        val mUnit = if (unit != null) {
            unit.toString()
        } else {
            DiagnoseInfo.getInstance().mileageType.toString()
        }
        reportIdJson.put("mileage", (DiagnoseConstants.DIAG_ODO_DATA?:"").replace(" ", "").replace(",", "").replace("km","").replace("miles",""))
        reportIdJson.put("mile_unit", mUnit)
    } else {
        // This writes to the shared DiagnoseInfo, so a reading in km sets mileageType to 1 for
        // later reports too; nothing here sets it back.
        if (DiagnoseConstants.DIAG_ODO_DATA?.contains("km") == true) {
            DiagnoseInfo.getInstance().mileageType = 1
        }
        reportIdJson.put("mileage", (DiagnoseConstants.DIAG_ODO_DATA?:"").replace(" ", "").replace(",", "").replace("km","").replace("miles",""))
        reportIdJson.put("mile_unit", DiagnoseInfo.getInstance().mileageType.toString())
    }
    reportIdJson.put("displacement", DiagnoseInfo.getInstance().displacement)
    reportIdJson.put("customer", "")
    reportIdJson.put("tester", "")
    reportIdJson.put("data_json", dataJson.toString())
    reportIdJson.put("data_version", "")
    return reportIdJson.toString()
}

/**
 * Follows the same direct-service-or-bind path as saveObdTestReport, using SaveOBFCMReportCallback
 * and tryToSaveOBFCMReport.
 */
fun Scene.saveOBFCMReport(oBFCMInfo: OBFCMInfo) {
    // 生成时间戳作为id
    val reportId = "local_${System.currentTimeMillis()}"
    val json = buildOBFCMInfoReportJson(reportId, oBFCMInfo)
    LogUtils.json(json)
    try {
        val iAidl = ServiceManager.get(ThinkFileService::class.java)
        if (iAidl != null) {
            CoroutineScope(Dispatchers.IO).launch {
                val localCreateTime =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
                iAidl.saveReport(
                    json,
                    localCreateTime
                ){isSuccess ->
                    SaveOBFCMReportCallback(
                        this@saveOBFCMReport,
                        reportId
                    )(isSuccess)
                }
            }
        } else {
            tryToSaveOBFCMReport(reportId, json)
        }
    }catch (e:NoClassDefFoundError){
        e.printStackTrace()
        tryToSaveOBFCMReport(reportId, json)
    }
}

/**
 * Matches buildObdTestReportJson except for the data key, the OBFCM report type, a soft_package_id
 * that defaults to "OBFCM", and a plate read from the running info.
 */
fun buildOBFCMInfoReportJson(reportId: String, oBFCMInfo: OBFCMInfo): String {
    val reportIdJson = JSONObject()
    val dataJson = JSONObject()
    val runningInfo = DiagnoseCreate.getDiagnoseRunningInfo()
    dataJson.put("oBFCMInfo", Gson().toJson(oBFCMInfo))
    reportIdJson.put("report_id", reportId)
    reportIdJson.put("report_name", "")
    reportIdJson.put("report_type", ThinkReportType.OBFCM.name)
    reportIdJson.put("report_time", System.currentTimeMillis().toString())
    reportIdJson.put("sn", runningInfo?.serialNum ?: "")
    reportIdJson.put("repair_state", 0)
    reportIdJson.put("soft_package_id", runningInfo?.softPackageid ?: "OBFCM")
    reportIdJson.put("version", runningInfo?.softVersion ?: "")
    reportIdJson.put("vin", DiagnoseInfo.getInstance().vin)
    var make = DiagnoseInfo.getInstance().make ?: ""
    val filterText = "专用"
    val filterEnText = "ZY"
    val filterEnText2 = "(Customized)"
    val filterEnText3 = "\n"
    make = make.replace(filterText, "")
        .replace(filterEnText,"")
        .replace(filterEnText2,"")
        .replace(filterEnText3,"")
    reportIdJson.put("brand", make)
    if (DiagnoseInfo.getInstance().model.isNullOrEmpty()) {
        reportIdJson.put("model", DiagnoseCreate.getDiagnoseRunningInfo()?.car_series ?: "")
    } else {
        reportIdJson.put("model", DiagnoseInfo.getInstance().model)
    }
    if (DiagnoseInfo.getInstance().year.isNullOrEmpty()) {
        reportIdJson.put("year", DiagnoseCreate.getDiagnoseRunningInfo()?.year ?: "")
    } else {
        reportIdJson.put("year", DiagnoseInfo.getInstance().year)
    }
    reportIdJson.put("plate", runningInfo?.plate?:"")
    if (DiagnoseCreate.isCn) {
        val softInfo = ServiceManager.get(SoftStateInterface::class.java)
        val unit = softInfo?.getMeasureType()
        val mUnit = if (unit != null) {
            unit.toString()
        } else {
            DiagnoseInfo.getInstance().mileageType.toString()
        }
        reportIdJson.put("mileage", (DiagnoseConstants.DIAG_ODO_DATA?:"").replace(" ", "").replace(",", "").replace("km","").replace("miles",""))
        reportIdJson.put("mile_unit", mUnit)
    } else {
        if (DiagnoseConstants.DIAG_ODO_DATA?.contains("km") == true) {
            DiagnoseInfo.getInstance().mileageType = 1
        }
        reportIdJson.put("mileage", (DiagnoseConstants.DIAG_ODO_DATA?:"").replace(" ", "").replace(",", "").replace("km","").replace("miles",""))
        reportIdJson.put("mile_unit", DiagnoseInfo.getInstance().mileageType.toString())
    }
    reportIdJson.put("displacement", DiagnoseInfo.getInstance().displacement)
    reportIdJson.put("customer", "")
    reportIdJson.put("tester", "")
    reportIdJson.put("data_json", dataJson.toString())
    reportIdJson.put("data_version", "")
    return reportIdJson.toString()
}

/**
 * The image path serves as both report id and data payload, and report_name is its file name; no
 * vehicle fields are set.
 */
fun buildImageReportJson(imagePath: String): String {
    val reportIdJson = JSONObject()
    val dataJson = JSONObject()
    dataJson.put("imagePath", imagePath)
    reportIdJson.put("report_id", imagePath)
    reportIdJson.put("report_name", FileUtils.getFileName(imagePath))
    reportIdJson.put("report_type", ThinkReportType.IMAGE.name)
    reportIdJson.put("report_time", System.currentTimeMillis().toString())
    reportIdJson.put("data_json", dataJson.toString())
    reportIdJson.put("data_version", dataJson.toString())
    return reportIdJson.toString()
}

/**
 * The record file path is used as the report id, as report_name (its file name) and as the only
 * data_json entry.
 */
fun buildDataStreamRecordReport(recordFilePath: String): String {
    val reportIdJson = JSONObject()
    val dataJson = JSONObject()
    dataJson.put("dataStreamRecordPath", recordFilePath)
    reportIdJson.put("report_id", recordFilePath)
    reportIdJson.put("report_name", FileUtils.getFileName(recordFilePath))
    reportIdJson.put("report_type", ThinkReportType.DATA_STREAM_RECORD.name)
    reportIdJson.put("report_time", System.currentTimeMillis().toString())
    reportIdJson.put("data_json", dataJson.toString())
    reportIdJson.put("data_version", "")
    return reportIdJson.toString()
}

/**
 * Starts and binds the service, then runs TryToSaveNormalReportTask with the callback and the
 * dialog it is given.
 */
private fun Scene.tryToSaveNormalReport(
    reportId: String,
    json: String,
    saveSuccessCallback: ((String) -> Unit)?,
    loadingDialog: LoadDialog?
) {
    // 尝试绑定注册类 Service
    sceneContext?.let { context ->
        // 开启保存报告服务
        context.startServiceWhenNotRunning(THINK_FILE_SERVICE)
        context.bindService(THINK_FILE_SERVICE) {
            CoroutineScope(Dispatchers.IO).launch {
                TryToSaveNormalReportTask(
                    context,
                    json,
                    this@tryToSaveNormalReport,
                    saveSuccessCallback,
                    reportId,
                    loadingDialog
                ).run()
            }
        }
    }
}

/**
 * 报告上传成功后让星卡档案刷新本地报告列表
 */
private suspend fun refreshReportList(scene: Scene) {
    // Returns without refreshing when the scene has no context.
    val context = scene.sceneContext ?: return
    RaClientApi.INSTANCE.create(context, RaMessageThinkFileService::class.java).updateLocalReport()
}

/**
 * A false save result is replaced by the result of RecordTool.addRecord, so true means either a
 * saved report or a recorded attempt.
 */
internal suspend fun tryToSaveReport(
    context: Context,
    reportJson: String
): Boolean {
    val thinkFileService = RaClientApi.INSTANCE.create(context, RaMessageThinkFileService::class.java)
    val result =  thinkFileService.saveReport(reportJson)
    // 保存失败时添加一条记录
    return if(!result){
        RecordTool.addRecord("保存报告", "星卡档案", reportJson)
    } else {
        true
    }
}
