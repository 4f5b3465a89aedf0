/*
 * Turns diagnosis results into an ordered list of cloud report records, and can then save that
 * list to a file or upload it. Each assemble method builds its list in the same order: a base-info
 * record, then one or more system records, then a vehicle record. Every record in one list shares
 * a diagnoseNo taken from the current time. saveDiagLogInFile wraps a list as {"data":[...]},
 * passes the JSON text through Base64Utils.encrypt and writes it to a file. uploadCloudData sends
 * the records one at a time by index and returns the report_url from the last reply. Every builder
 * reads DiagnoseCreate.diagnoseRunningInfo, and most force it non-null, so it must be set before
 * the class is used.
 */
package com.evtavo.diagnosebase.utils.report

import android.os.Build
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicDataStreamWithSubItemBean
import com.renvenix.diagnosemodule.bean.BasicFaultCodeBean
import com.renvenix.diagnosemodule.bean.BasicSystemStatusBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.utils.Base64Utils
import com.evtavo.diagnosebase.utils.diagLogCachePath
import com.evtavo.diagnosebase.utils.format
import com.evtavo.diagnosebase.utils.getPath
import com.evtavo.diagnosebase.utils.tempPath
import com.evtavo.diagserver.server.SoftStateInterface
import com.evtavo.tt.diagnosebases.R
import com.xiaojinzi.component.impl.service.ServiceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.Date

/**
 * 用于帮助生成云诊断报告的数据源
 */
class CloudDiagHelper {

    //文件名称
    private val fileName = createDiagLogCacheFilePath()

    /**
     * Added to diagStartTime to form the "time" of each data-stream row. It starts at 0 and this
     * class never reassigns it, so that time equals diagStartTime.
     */
    private var timeStamp = 0

    /**
     * 报告数据存储到文件中 base64加密
     */
    suspend fun saveDiagLogInFile(list: List<CloudData>): String {

        // An empty list creates no file and returns "", the same value a failed save returns.
        if (list.isEmpty()) {
            return ""
        }
        // Set inside the IO block. withContext suspends until the block finishes, so the return
        // below sees the final value.
        var filePath = ""
        withContext(Dispatchers.IO) {

            val dirPath = diagLogCachePath
            try {
                // A new path is built on every call; the fileName field is not reused. If
                // diagnoseRunningInfo is null the path is "", createNewFile then throws, and the
                // catch returns "".
                filePath = createDiagLogCacheFilePath()
                //builder java 对象
                val rootObj = JSONObject()

                //data
                val dataArray = JSONArray()
                for (cloudData in list) {
                    val arrayObj = JSONObject()
                    arrayObj.put("serial_no", cloudData.serialNo)
                    arrayObj.put("type", cloudData.type)
                    arrayObj.put("diagnose_no", cloudData.diagnoseNo)
                    // Empty content is stored as "". Other content is parsed back into a
                    // JSONObject so it nests as an object, not a quoted string. Content that is
                    // not valid JSON throws, and the whole save fails.
                    if (cloudData.content.isEmpty()) {
                        arrayObj.put("content", "")
                    } else {
                        val contentObj = JSONObject(cloudData.content)
                        arrayObj.put("content", contentObj)
                    }
                    arrayObj.put("bag_no", cloudData.bagNo)
                    dataArray.put(arrayObj)
                }

                //parent
                rootObj.put("data", dataArray)

                //string and write
                val dirFile = File(dirPath)
                // Only diagLogCachePath is created here. The file path itself comes from
                // createDiagLogCacheFilePath.
                if (!dirFile.exists()) {
                    dirFile.mkdirs()
                }
                val file = File(filePath)
                file.createNewFile()
                // The file holds the JSON text after Base64Utils.encrypt, not the raw JSON.
                FileIOUtils.writeFileFromString(file, Base64Utils.encrypt(rootObj.toString()))
            } catch (e: Exception) {
                // Any failure resets the result to "". A file already created by createNewFile
                // stays on disk.
                filePath = ""
                e.printStackTrace()
            }

        }
        return filePath
    }

    /**
     * 数据生成
     */
    fun assembleCloudDataBySystemStatus(listBean: List<BasicSystemStatusBean>): List<CloudData> {

        // Epoch milliseconds as a decimal string. All records built in this call share it.
        val diagnoseNo = Date().time.toString()

        // The list order is base, systems, vehicle. For example, three systems give bag numbers
        // "1", "1", "2", "3", "1".
        val cloudDataList = ArrayList<CloudData>()

        //object1 base
        cloudDataList.add(assembleBaseDiagInfo(ThinkReportType.ALL_SYSTEM_DIAGNOSE, 1, diagnoseNo))

        //object2 系统数量(每个系统一个object)
        for ((index, systemStatusBean) in listBean.withIndex()) {
            // Systems are numbered from 1, so the display_no and bagNo of system i is i+1.
            cloudDataList.add(getCloudDataBySystemStatus(systemStatusBean, diagnoseNo, index + 1))
        }

        //object3　车辆信息
        cloudDataList.add(getVehiclesData(1, listBean.size.toString(), diagnoseNo))

        return cloudDataList

    }

    /**
     * Fault-code report: always exactly three records. The single system record holds the whole
     * code list.
     */
    fun assembleCloudDataByFaultCode(listBean: List<BasicFaultCodeBean>): List<CloudData> {
        val diagnoseNo = Date().time.toString()
        val cloudDataList = ArrayList<CloudData>()
        //object1 base
        cloudDataList.add(assembleBaseDiagInfo(ThinkReportType.FAULT_CODE, 1, diagnoseNo))
        //object2 系统数量(每个系统一个object)
        cloudDataList.add(getCloudDataByFaultCodeList(listBean, diagnoseNo, 1))
        //object3　车辆信息
        cloudDataList.add(getVehiclesData(1, listBean.size.toString(), diagnoseNo))
        return cloudDataList
    }

    /**
     * Data-stream report: always exactly three records. The single system record holds the whole
     * stream list.
     */
    fun assembleCloudDataByDataStream(listBean: List<BasicDataStreamBean>, measureType: Int): List<CloudData> {
        val diagnoseNo = Date().time.toString()
        val cloudDataList = ArrayList<CloudData>()
        //object1 base
        cloudDataList.add(assembleBaseDiagInfo(ThinkReportType.DATASTREAMS, 1, diagnoseNo))
        //object2 系统数量(每个系统一个object)
        cloudDataList.add(getCloudDataByDataStreamList(listBean, measureType, diagnoseNo, 1))
        //object3　车辆信息
        cloudDataList.add(getVehiclesData(1, listBean.size.toString(), diagnoseNo))
        return cloudDataList
    }

    /**
     * 生成相关数据(base 车辆信息部分数据)
     */
    private fun assembleBaseDiagInfo(type: ThinkReportType, bagNo: Int, diagnoseNo: String): CloudData {
        // Throws NullPointerException if no diagnosis is running. The content comes from
        // getCloudDataContent.
        val diagnoseRunningInfo = DiagnoseCreate.diagnoseRunningInfo!!
        return CloudData(diagnoseRunningInfo.serialNum, CloudDataType.BASE_INFO_TYPE.type, diagnoseNo, getCloudDataContent(type), bagNo.toString())
    }

    /**
     * 车辆信息(车辆基础描述)
     */
    private fun getVehiclesData(index: Int, sysNum: String, diagnoseNo: String): CloudData {
        // A missing running info throws here, before the try block, so the caller gets the
        // exception.
        val diagnoseRunningInfo = DiagnoseCreate.diagnoseRunningInfo!!
        val json = JSONObject()
        try {
            // Car series fallback order: the brand. If brand is null, the string resource named by
            // softPackageid. If that is empty, the make with the listed markers and newlines
            // removed. For example, a make of "X专用\n" gives "X".
            var series: String? = diagnoseRunningInfo.brand
            if (series == null) {
                series = StringUtils.getString(ResourceUtils.getStringIdByName(diagnoseRunningInfo.softPackageid))
                if (series.isNullOrEmpty()) {
                    series = DiagnoseInfo.getInstance().make.replace("专用", "").replace("ZY", "").replace("(Customized)", "").replace("\n", "")
                }
            }
            json.put("car_series", series)//车系
            json.put("vin", DiagnoseInfo.getInstance().vin)
            json.put("cv", "")//车辆检测合格证号
            json.put("plate_num", "")//车牌号(电子)
            json.put("plate_num_url", "")
            json.put("diag_car_mode", diagnoseRunningInfo.softPackageid)
            val model = DiagnoseInfo.getInstance().model
            // Model and year both prefer the DiagnoseInfo values and fall back to the running
            // info, or "" if that is absent.
            if (model.isNullOrEmpty()) {
                json.put("car_model", DiagnoseCreate.diagnoseRunningInfo?.car_series ?: "")
            } else {
                json.put("car_model", model)
            }
            val year = DiagnoseInfo.getInstance().year
            if (year.isNullOrEmpty()) {
                json.put("car_producing_year", DiagnoseCreate.diagnoseRunningInfo?.year ?: "")
            } else {
                json.put("car_producing_year", year)
            }
            json.put("car_engine_num", "")
            json.put("displacement", DiagnoseInfo.getInstance().displacement)
            json.put("transmission", "")
            json.put("engine", DiagnoseInfo.getInstance().engine)
            json.put("cylinders", "") //汽缸
            json.put("camshaft", "") //凸轮轴
            json.put("sys_num", sysNum)
            // Strips spaces, commas and unit words. For example, "12,345 km" becomes "12,345km",
            // then "12345km", then "12345".
            var odoData = DiagnoseConstants.DIAG_ODO_DATA ?: ""
            odoData = odoData.replace(" ", "")
            odoData = odoData.replace(",", "")
            odoData = odoData.replace("km", "")
            odoData = odoData.replace("miles", "")
            json.put("mileage", odoData)
            // Runs before the unit is read below, so a km odometer reading yields "KM". Nothing
            // here sets the type back to 0.
            if (DiagnoseConstants.DIAG_ODO_DATA?.contains("km") == true) {
                DiagnoseInfo.getInstance().setMileageType(1)
            }
            json.put("is_full_scan", 0)
            // Elapsed diagnosis time, computed as end minus start.
            json.put("diagnose_time", diagnoseRunningInfo.diagEndTime - diagnoseRunningInfo.diagStartTime)
            json.put("end_flag", "")
            json.put("car_series_type", DiagnoseInfo.getInstance().makeType.toString())
            json.put("model_type", DiagnoseInfo.getInstance().modelType.toString())
            json.put("year_type", DiagnoseInfo.getInstance().yearType)
            // Mileage type 0 maps to MILES; any other value maps to KM.
            var mileage = if (DiagnoseInfo.getInstance().getMileageType() == 0) {
                "MILES"
            } else {
                "KM"
            }
            //国内版本以软件配置的单位为准
            if (DiagnoseCreate.isCn) {
                // On CN builds a non-null measure type from the service overrides the unit chosen
                // above. A null measure type keeps that unit.
                val serviceForClass = ServiceManager.get(SoftStateInterface::class.java)
                val measureType = serviceForClass?.getMeasureType()
                if (measureType != null) {
                    // Here 1 means MILES, the same mapping as "metric" in getCloudDataContent.
                    mileage = if (measureType == 1) "MILES" else "KM"
                }
            }
            // mileage_unit and metric always carry the same value.
            json.put("mileage_unit", mileage)
            json.put("metric", mileage)//指标单位
            json.put("sys_odo_list", DiagnoseInfo.getInstance().getJsonArraySYS_ODO())//原始里程
            val obdMileage =  DiagnoseInfo.getInstance().getObd_mileage()
            // Turns a decimal comma into a point, so "12,5" becomes "12.5". A null value makes
            // org.json drop the key.
            json.put("obd_mileage", obdMileage?.replace(",", "."))//obd里程
            json.put("manual_mileage", "")//手动录入里程
        } catch (e: JSONException) {
            Log.e(TAG, "get vehicles info error:$e")
            e.printStackTrace()
        }
        return CloudData(
                diagnoseRunningInfo.serialNum, CloudDataType.VEHICLE_INFO_TYPE.type, diagnoseNo, json.toString(), index.toString()
        )
    }

    /**
     * 当前系统所有信息(一个系统)
     */
    private fun getCloudDataBySystemStatus(bean: BasicSystemStatusBean, diagnoseNo: String, index: Int): CloudData {
        val diagnoseRunningInfo = DiagnoseCreate.diagnoseRunningInfo!!
        // One timestamp for every data-stream row of this system.
        val dateTime = diagnoseRunningInfo.diagStartTime + timeStamp

        //single Json Object
        val json = JSONObject()
        try {
            json.put("system", bean.systemName)
            json.put("name_id", bean.systemID	)
            json.put("system_uid", bean.systemUUID)
            json.put("display_no", index.toString())
            // Any isNew other than 1 is sent as 0.
            if (bean.isNew == 1){
                json.put("is_new_sys",1)
            }else{
                json.put("is_new_sys",0)
            }

            /**
             * ECU info
             */
            val listECU = bean.systemECUInfoBean
            val ecuArray = JSONArray()
            for (e in listECU) {
                val ecuObj = JSONObject()
                ecuObj.put("title", e.title)
                ecuObj.put("value", e.value)
                ecuArray.put(ecuObj)
            }
            json.put("ecus", ecuArray)

            /**
             * DTC
             */
            val listDTC = bean.systemFaultCodeBean
            val dtcArray = JSONArray()
            for (d in listDTC) {
                val dtcObj = JSONObject()
                dtcObj.put("id", d.id)
                dtcObj.put("code", d.title)
                // The marker "CONSULT HANDBOOK" is replaced by the localized resource text. Other
                // descriptions are passed through unchanged.
                if ("CONSULT HANDBOOK" == d.context) {
                    val string = StringUtils.getString(R.string.diag_diagnose_consult_handbook)
                    dtcObj.put("fault_description", string)
                } else {
                    dtcObj.put("fault_description", d.context)
                }
                dtcObj.put("status", d.status)
                dtcObj.put("showsystem", bean.systemName)

                // freeze_list is always present. It is an empty array when the code has no freeze
                // data or the list is null.
                val freeNumberArray = JSONArray()
                d.dataStreamInfoList?.let {
                    if (it.size > 0) {
                        for (beanFree in it) {
                            val freeObj = JSONObject()
                            freeObj.put("title", beanFree.title)
                            freeObj.put("unit", beanFree.srcUnit)
                            freeObj.put("value", beanFree.srcValue)
                            freeNumberArray.put(freeObj)
                        }
                        Log.e("msp","freezeArray: "+freeNumberArray)
                    }
                }
                dtcObj.put("freeze_list", freeNumberArray)
                dtcArray.put(dtcObj)
            }
            json.put("dtcs", dtcArray)

            //data steam info
            val listData = bean.dataStreamInfoList
            val dataArray = JSONArray()
            if (listData.size > 0) {
                for (d in listData) {

                    // A parent with sub-items is flattened into one row per sub-item, and the
                    // parent row itself is skipped. For example, parent id "P1" with sub id "3"
                    // gives id "P1 - 3", and the titles are joined by two spaces.
                    if (d is BasicDataStreamWithSubItemBean) {
                        val array = d.getArrSubItemDataStream()

                        val parentTitle: String = d.getTitle()
                        val parentId: String = d.getId()
                        for (b in array) {

                            val dataObj = JSONObject()

                            //desc
                            dataObj.put("id", parentId + " - " + b.id)
                            dataObj.put("title", parentTitle + "  " + b.title)

                            dataObj.put("unit", b.srcUnit)
                            dataObj.put("value", b.srcValue)
                            dataObj.put("time", dateTime.toString())
                            dataArray.put(dataObj)
                        }
                        continue
                    }

                    //desc
                    val dataObj = JSONObject()
                    // Plain streams send their raw srcUnit and srcValue.
                    dataObj.put("id", d.id)
                    dataObj.put("title", d.title)

                    dataObj.put("unit", d.srcUnit)
                    dataObj.put("value", d.srcValue)
                    dataObj.put("time", dateTime.toString())
                    dataArray.put(dataObj)
                }
            }
            json.put("datastreams", dataArray)
        } catch (e: JSONException) {
            // A failure leaves the record with only the keys written so far.
            Log.e("XEE", "get system info error:$e")
            e.printStackTrace()
        }

        // The system's display position is also the record's bagNo.
        return CloudData(diagnoseRunningInfo.serialNum, CloudDataType.SYSTEM_INFO_TYPE.type, diagnoseNo, json.toString(),index.toString())
    }

    /**
     * DTC  List
     */
    private fun getCloudDataByFaultCodeList(faultCodeList: List<BasicFaultCodeBean>, diagnoseNo: String, index: Int): CloudData {
        val diagnoseRunningInfo = DiagnoseCreate.diagnoseRunningInfo!!

        //single Json Object
        val json = JSONObject()
        try {
            // The system identity comes from the DiagnoseInfo singleton, not from the fault-code
            // beans.
            json.put("system", DiagnoseInfo.getInstance().sysId)
            json.put("name_id", DiagnoseInfo.getInstance().sysNameId)
            json.put("system_uid", DiagnoseInfo.getInstance().systemUID)
            json.put("display_no", index.toString())
            json.put("is_new_sys", 0)

            /**
             * ECU info[]
             */
            json.put("ecus", JSONArray())

            /**
             * DTC  []
             */
            val dtcArray = JSONArray()
            //单条空码或"No Fault Code"视为无故障码
            if (faultCodeList.size != 1 || (faultCodeList[0].title.replace(" ", "").isNotEmpty() && !faultCodeList[0].context.contains("No Fault Code") && !faultCodeList[0].title.contains("No Fault Code"))) {

                for (d in faultCodeList) {
                    val dtcObj = JSONObject()
                    dtcObj.put("id", d.id)
                    dtcObj.put("code", d.title)
                    if ("CONSULT HANDBOOK" == d.context) {
                        val string = StringUtils.getString(R.string.diag_diagnose_consult_handbook)
                        dtcObj.put("fault_description", string)
                    } else {
                        dtcObj.put("fault_description", d.context)
                    }
                    dtcObj.put("status", d.status)
                    // showsystem is the DiagnoseInfo sysId, the same value as "system" above.
                    dtcObj.put("showsystem", DiagnoseInfo.getInstance().sysId)
                    val freeNumberArray = JSONArray()
                    d.dataStreamInfoList?.let {
                        if (it.size > 0) {
                            for (beanFree in it) {
                                val freeObj = JSONObject()
                                freeObj.put("title", beanFree.title)
                                freeObj.put("unit", beanFree.srcUnit)
                                freeObj.put("value", beanFree.srcValue)
                                freeNumberArray.put(freeObj)
                            }
                            Log.e("msp","freezeArray: "+freeNumberArray)

                        }
                    }
                    dtcObj.put("freeze_list", freeNumberArray)
                    dtcArray.put(dtcObj)
                }
            }
            json.put("dtcs", dtcArray)

            /**
             * data steam array
             */
            json.put("datastreams", JSONArray())

        } catch (e: JSONException) {
            Log.e("XEE", "get system info error:$e")
            e.printStackTrace()
        }

        return CloudData(diagnoseRunningInfo.serialNum, CloudDataType.SYSTEM_INFO_TYPE.type, diagnoseNo, json.toString(), index.toString())
    }

    /**
     *  DATA STEAM
     */
    private fun getCloudDataByDataStreamList(dataStreamInfoList: List<BasicDataStreamBean>, measureType: Int, diagnoseNo: String, index: Int): CloudData {
        val diagnoseRunningInfo = DiagnoseCreate.diagnoseRunningInfo!!
        // Same row time as the system-status path: diagStartTime plus timeStamp.
        val dateTime = diagnoseRunningInfo.diagStartTime + timeStamp

        //single Json Object
        val json = JSONObject()
        try {
            json.put("system", DiagnoseInfo.getInstance().sysId)
            json.put("name_id", DiagnoseInfo.getInstance().sysNameId)
            json.put("system_uid", DiagnoseInfo.getInstance().systemUID)
            json.put("display_no", index.toString())
            json.put("is_new_sys",0)

            /**
             * ECU info[]
             */
            json.put("ecus", JSONArray())

            /**
             * DTC  []
             */
            json.put("dtcs", JSONArray())

            /**
             * data steam info
             */
            val dataArray = JSONArray()
            if (dataStreamInfoList.size > 0) {
                for (d in dataStreamInfoList) {

                    // Sub-items are flattened the same way as in getCloudDataBySystemStatus, using
                    // the "parentId - subId" id.
                    if (d is BasicDataStreamWithSubItemBean) {
                        val array = d.getArrSubItemDataStream()
                        val parentTitle: String = d.getTitle()
                        val parentId: String = d.getId()
                        for (b in array) {

                            val dataObj = JSONObject()

                            //desc
                            dataObj.put("id", parentId + " - " + b.id)
                            dataObj.put("title", parentTitle + "  " + b.title)

                            //unit value
                            b.getUnitByType(0)
                            // Prefers the converted unit and value, and falls back to srcUnit or
                            // srcValue when either is null.
                            dataObj.put("unit", b.unit ?: b.srcUnit)//todo measure type
                            dataObj.put("value", b.value ?: b.srcValue)
                            dataObj.put("time", dateTime.toString())
                            dataArray.put(dataObj)
                        }
                        continue
                    }

                    //desc
                    val dataObj = JSONObject()
                    dataObj.put("id", d.id)
                    dataObj.put("title", d.title)

                    // Top-level rows use the same null fallback to the source unit and value.
                    dataObj.put("unit", d.unit ?: d.srcUnit)
                    dataObj.put("value", d.value ?: d.srcValue)
                    dataObj.put("time", dateTime.toString())
                    dataArray.put(dataObj)
                }
            }
            json.put("datastreams", dataArray)

        } catch (e: JSONException) {
            Log.e("XEE", "get system info error:$e")
            e.printStackTrace()
        }

        // The bagNo is the index passed in, which is always 1 from assembleCloudDataByDataStream.
        return CloudData(diagnoseRunningInfo.serialNum, CloudDataType.SYSTEM_INFO_TYPE.type, diagnoseNo, json.toString(), index.toString())
    }

    /**
     *  create file cache path .txt
     */
    private fun createDiagLogCacheFilePath(): String {
        // Returns "" when no diagnosis is running. The constructor calls this, so fileName is then
        // "".
        var fileName = ""
        val diagnoseRunningInfo = DiagnoseCreate.diagnoseRunningInfo
        if (diagnoseRunningInfo != null) {

            //path
            val cacheDirPath = getPath(arrayOf(tempPath, "cloud_report_cache"))
            // The name has the form cacheDir + serial + "_" + yyyyMMdd + "_" + millis + "_" +
            // softPackageid + ".txt", for example "S1_<yyyyMMdd>_<millis>_PKG.txt".
            fileName = cacheDirPath + diagnoseRunningInfo.serialNum + "_" + Date().format("yyyyMMdd") + "_" + System.currentTimeMillis() + "_" + diagnoseRunningInfo.softPackageid + ".txt"
        }
        return fileName
    }

    /**
     * base
     */
    private fun getCloudDataContent(reportType: ThinkReportType): String {
        // Stays "" when there is no running info or when any step below throws. The empty catch
        // discards the error.
        var content = ""
        val diagnoseRunningInfo = DiagnoseCreate.diagnoseRunningInfo
        if (diagnoseRunningInfo != null) {
            try {
                val json = JSONObject()
                json.put("report_type", "TC")
                json.put("think_report_type", reportType.name)//云诊断报告类型
                json.put("softpackageid", diagnoseRunningInfo.softPackageid)//软件包ID
                json.put("diagnose_soft_ver", diagnoseRunningInfo.softVersion)//软件版本
                json.put("language", diagnoseRunningInfo.softLan)//当前语言类型

                val serviceForClass = ServiceManager.get(SoftStateInterface::class.java)
                // Fallback when the service gives no value: API_CONFIG_CN gives 0, otherwise 1.
                // Then 1 maps to MILES and any other value maps to KM.
                var measureType = serviceForClass?.getMeasureType()
                if (measureType == null) {
                    measureType = if (DiagnoseConstants.API_CONFIG_CN) {
                        0
                    } else {
                        1
                    }
                }
                json.put("metric", if (measureType == 1) "MILES" else "KM") //里程指定单位
                json.put("product_url", "")//产品的URL地址
                json.put("pro_serial_no", diagnoseRunningInfo.serialNum)//主机唯一码 设备序列号
                json.put("app_ver", diagnoseRunningInfo.appVersion)
                json.put("downloadbin_ver", diagnoseRunningInfo.binVersion)
                json.put("gpstype", "")
                json.put("net_type", "")
                json.put("technician_lon", "")
                json.put("technician_lat", "")

                json.put("user_lon", "")
                json.put("user_lat", "")

                json.put("system_ver", Build.DISPLAY) //系统版本
                json.put("remote_tech_id", "")//专家ID
                json.put("remote_tech_advise", "")//专家建议
                json.put("flag_customized", 0)
                // The user id is read from the default SPUtils store under the key "cc".
                json.put("user_id", SPUtils.getInstance().getString("cc"))
                json.put("sub_user_id", "")
                json.put("diagnosis_path", diagnoseRunningInfo.allTitle)//诊断路径
                json.put("tester", "")//诊断人员名称
                json.put("customer", "") //客户信息
                json.put("remark", "") //备注
                json.put("system_time", Date().format("yyyy-MM-dd HH:mm:ss"))
                json.put("repair_order_no", "")//维修单号
                json.put("service_fee", "")//维修价格
                // If getTopActivity returns null this throws. The catch then leaves the whole
                // content as "".
                json.put("repair_type", ActivityUtils.getTopActivity().getString(R.string.diag_pre_repair))//维修类型
                json.put("condition_type", "0")
                // This is the fileName field computed when the helper was created, not the path
                // returned by saveDiagLogInFile.
                json.put("unique_file_id", fileName)//本地数据文件名称
                json.put("app_from", "ToolPro") //App来源
                content = json.toString()
            } catch (e: Exception) {
            }
        }
        return content
    }

    /**
     * upload
     */
    fun uploadCloudData(cloudDataList: List<CloudData>, index: Int, callback: (Boolean, String)->Unit) {
        // index must be within the list. An empty list, or an index out of range, throws before
        // any request is made.
        val data = cloudDataList[index]

        // When netRequest is null nothing is sent and the callback is never called.
        val netRequest = DiagnoseCreate.netRequest
        netRequest?.uploadReport(data.serialNo, data.type, data.diagnoseNo, data.content, data.bagNo) {
            // A null reply ends the chain with failure.
            if (it == null) {
                callback(false, "")
            } else {
                // A reply that is not a JSON object, or lacks the expected keys, is reported
                // through the failure callback.
                var url: String? = null
                var next = false
                try {
                    val jb = JSONObject(it)
                    // Only code "0" counts as success. Any other code leaves url null and reports
                    // failure.
                    if (jb.getString("code") == "0") {
                        //ok
                        val size = cloudDataList.size
                        // The report URL is read only from the reply to the last record. Earlier
                        // replies just allow the next upload.
                        if (size - 1 != index) {
                            next = true
                        } else {
                            //list finish
                            val jbData = jb.getJSONObject("data")
                            url = jbData.getString("report_url")
                            Log.e("SystemStatusCode", "uploadCloudData: $url")
                        }
                    }
                } catch (e: JSONException) {
                    Log.e(TAG, "upload reply error:$e")
                }
                // The recursion runs outside the try block, so an error in a later upload is not
                // caught here. For example, with three records a success on index 0 uploads 1,
                // then 2, and the reply to 2 supplies the URL. Any failure stops the chain.
                if (next) {
                    uploadCloudData(cloudDataList, index + 1, callback)
                } else if (url != null) {
                    callback(true, url)
                } else {
                    callback(false, "")
                }
            }
        }
    }

    companion object {
        /**
         * Log tag used for the vehicle-info and upload-reply errors.
         */
        private const val TAG = "CloudDiagHelper"
    }
}
