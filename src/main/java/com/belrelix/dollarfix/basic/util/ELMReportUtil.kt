/*
 * Turns OBD diagnostic data into reports and display trees. buildReport wraps a Data snapshot into
 * an ELMReport, stamping it with a time-based id, the linked device serial, the VIN and the
 * selected vehicle's brand, model and year. uploadReport stores that report locally as a
 * ThinkReport, then, only for a logged-in user, posts it to the server, marks the local row online
 * and opens the server's report page. buildParentItems separately flattens selected PID groups
 * into parent and child list items, converting metric values to imperial where supported.
 */
package com.belrelix.dollarfix.basic.util

import android.content.res.Resources
import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNet
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.manager.LocalUserManager
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.report.BaseItem
import com.belrelix.dollarfix.elm327.report.Data
import com.belrelix.dollarfix.elm327.report.DataJson
import com.belrelix.dollarfix.elm327.report.freezeframe.ParentItem
import com.belrelix.dollarfix.elm327.report.freezeframe.SonItem
import com.belrelix.dollarfix.elm327.report.o2.O2ParentItem
import com.belrelix.dollarfix.elm327.report.o2.O2SonItem
import com.belrelix.dollarfix.elm327.util.O2MidUtil
import com.google.gson.Gson
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.ThinkReport
import com.evtavo.baisc.entity.ReportBean
import com.evtavo.baisc.http.url.UPLOAD_REPORT_URL
import com.evtavo.baisc.x5web.X5WebScene
import com.evtavo.baseres.R

/**
 * Holds no mutable state, so its functions can be called in any order; only the report flow
 * expects buildReport's output to be passed to uploadReport.
 */
object ELMReportUtil {


    const val reportKey: String = "thinkobd"

    fun buildReport(reportType: ThinkReportType, data: Data): ELMReport {
        val report = ELMReport()
        val currentTimeMillis = System.currentTimeMillis()
        // Keeps the last six digits of the epoch milliseconds, so ids repeat every 1,000,000 ms
        // (about 16.7 minutes).
        val str =
            currentTimeMillis.toString().substring(currentTimeMillis.toString().length - 6)
        // For example, 1700000123456 gives "123456" and an id of "66123456". Eight digits stay
        // below Int.MAX_VALUE, which uploadReport relies on when it calls toInt().
        report.id = "66$str"
        report.reportName = "${report.id}.txt"
        report.reportTime = "$currentTimeMillis"
        report.reportType = reportType
        report.sn = LinkManager.getLetterSn() ?: ""
        report.vin = LocalUserManager.getVin()
        report.softPackageId = "obd"
        report.mileage = ""
        report.mileUnit = "km"
        report.userId = ""
        // Brand, model and year are filled only when a selected vehicle exists. Otherwise they
        // keep ELMReport's defaults.
        EvtaVoDBManager.db.userVehicleDao.getSelectVehicle()?.let { vehicle ->
            report.brand = vehicle.manufacturer
            report.model = vehicle.vehicleType
            report.year = vehicle.year
        }
        val gson = Gson()
        // The Data is wrapped in DataJson before serialising, so the stored JSON has that
        // wrapper's shape rather than Data's own.
        val dataJson = gson.toJson(DataJson(data))
        report.dataJson = dataJson
        return report
    }

    /**
     * base64UrlSafeEncode is applied only to dataJson before sending. The local copy keeps the
     * plain JSON.
     */
    fun uploadReport(
        base64UrlSafeEncode: (String) -> String,
        elmReport: ELMReport,
    ) {

        // Runs inside a network coroutine scope. Any exception from the database insert, the
        // request or the navigation ends up in the catch below.
        scopeNet {
            EvtaVoDBManager.db.thinkReportDao.apply {
                // 保存本地
                val thinkReport = ThinkReport().apply {
                    car_brand = elmReport.brand
                    customer = elmReport.customer
                    dataJson = elmReport.dataJson
                    dataVersion = elmReport.dataVersion
                    displacement = elmReport.displacement
                    // Parses the "66"-prefixed digit string from buildReport. An id in any other
                    // format would throw here, before anything is saved.
                    id = elmReport.id.toInt()
                    mileUnit = elmReport.mileUnit
                    mileage = elmReport.mileage
                    car_style = elmReport.model
                    plate = elmReport.plate
                    reportTime = elmReport.reportTime
                    report_type = elmReport.reportType
                    device_sn = elmReport.sn
                    softPackageId = elmReport.softPackageId
                    tester = elmReport.tester
                    repairState = elmReport.repairState
                    user_id = elmReport.userId
                    version = elmReport.version
                    vin = elmReport.vin
                    car_year = elmReport.year
                    // report_id is a fresh timestamp, separate from the report's own id.
                    report_id = System.currentTimeMillis().toString()
                }
                // The insert happens before the login check, so a report is always kept locally
                // even when it is never uploaded.
                insertThinkReport(thinkReport)

                //网络请求
                val isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN", false)
                // Leaves only the apply block. The report stays stored offline, and no upload or
                // navigation happens.
                if (!isLogin) return@apply
                val userInfo = EvtaVoDBManager.db.userInfoDao.getUserInfo()
                val uid = userInfo[0].id
                val bean = Post<ReportBean>(UPLOAD_REPORT_URL) {
                    // The retry interceptor lets the client retry up to three times before await()
                    // fails into the catch.
                    setClient { addInterceptor(RetryInterceptor(3)) }
                    param("method", "dndsoft.reportinfo.save")
                    param("brand", elmReport.brand)
                    param("customer", elmReport.customer)
                    param("dataJson", elmReport.dataJson?.let { base64UrlSafeEncode(it) })
                    param("dataVersion", elmReport.dataVersion)
                    param("displacement", elmReport.displacement)
                    param("id", elmReport.id)
                    param("cssType", "white")
                    param("mileUnit", elmReport.mileUnit)
                    param("mileage", elmReport.mileage)
                    param("model", elmReport.model)
                    param("plate", elmReport.plate)
                    param("reportTime", elmReport.reportTime)
                    // reportType is sent by its enum name and repairState by its state field.
                    // Either is sent as null when absent.
                    param("reportType", elmReport.reportType?.name)
                    param("sn", elmReport.sn)
                    param("softPackageId", elmReport.softPackageId)
                    param("tester", elmReport.tester)
                    param("repairState", elmReport.repairState?.state)
                    param("userId", uid)
                    param("version", elmReport.version)
                    param("vin", elmReport.vin)
                    param("year", elmReport.year)
                }.await()
                // These two updates run only after await() succeeds. They mark the local row
                // uploaded and record the server-assigned bean.id against the local id, so a
                // failed upload leaves the row offline.
                setIsOnline(elmReport.id!!)
                setOfflineIdToOnlineId(bean.id.toString(), elmReport.id!!)

                //跳去报告详情
                BaseApplication.getInstance().mainScene?.let { mainScene ->
                    mainScene.requireNavigationScene().push(X5WebScene::class.java, Bundle().apply {
                        putString("web_title", mainScene.getString(R.string.diagnose_report_title))
                        // The server URL gets cssType=white appended to match the cssType
                        // parameter sent in the request. This assumes the URL already contains a
                        // query string.
                        putString("bundle_key_url", "${bean.url}&cssType=white")
                    })
                }
            }
        }.catch {
            // Errors are only printed, so the caller never learns whether saving or uploading
            // failed.
            it.printStackTrace()
        }
    }

    fun startOfflineReportScene(baseScene: BaseScene, elmReport: ELMReport) {
    }

    fun buildParentItems(
        pidws: List<PIDW>,
        resources: Resources,
        selectedAll: Boolean = false,
        obdMode: String = ""
    ): ArrayList<BaseItem>? {
        // Stays null unless at least one PID value passes the selection check, so callers get null
        // rather than an empty list.
        var result: ArrayList<BaseItem>? = null
        // Maps an O2 monitor id (mid) to its parent item in mode 05. LinkedHashMap keeps the
        // parents in the order their mids first appear.
        var flag: MutableMap<String, BaseItem>? = null
        // One converter instance is shared by every conversion in this call.
        val metric2ImperialUtil = object : Metric2ImperialUtil() {}
        for (pidw in pidws) {
            // selectedAll overrides the selection flags at the group, value and child levels
            // alike.
            if (pidw.isSelected || selectedAll) {
                for (pidv in pidw.pidvs()) {
                    if (pidv.isSelected || selectedAll) {
                        if (result == null) {
                            result = ArrayList()
                        }
                        // Created lazily, and only in mode 05, which is the only branch that reads
                        // it.
                        if (OBDMode.m05 == obdMode && flag == null) {
                            flag = LinkedHashMap()
                        }
                        var dataList: ArrayList<BaseItem>? = null
                        var baseItem: BaseItem?
                        if (obdMode == OBDMode.m05) {
                            // Reuses the parent already created for this mid, so all values of one
                            // O2 monitor collect under a single O2ParentItem.
                            baseItem = flag!![pidw.mid!!]
                            if (baseItem == null) {
                                baseItem = O2ParentItem()
                                (baseItem as O2ParentItem?)?.sub =
                                    ArrayList()
                            }
                        } else {
                            // In every other mode, each selected value gets its own fresh
                            // ParentItem with its own child list.
                            baseItem = ParentItem()
                            dataList = ArrayList()
                            (baseItem as ParentItem).sub = dataList
                        }
                        if (OBDMode.m05 == obdMode) {
                            // Only the first value seen for a mid registers the parent and fills
                            // its id, title, value and unit. Later values with the same mid just
                            // add children.
                            if (flag!![pidw.mid] == null) {
                                flag[pidw.mid!!] = baseItem
                                baseItem.id = pidv.pid
                                baseItem.title = O2MidUtil.getDesc(pidw.mid!!)
                                // A null value shows the localized "n/a" string and a null unit
                                // shows as empty.
                                baseItem.value = pidv.value ?: resources.getString(R.string.na)
                                baseItem.unit = pidv.unit ?: ""
                                result.add(baseItem)
                            }
                            val pidvO2 =
                                O2SonItem()
                            // The child takes the value's mid, while the parent took the value's
                            // pid.
                            pidvO2.id = pidv.mid

                            // Conversion is attempted only when Metric2ImperialUnits says the
                            // value and unit are convertible. For min and max only the converted
                            // number is used, and the unit callback argument is ignored.
                            if (Metric2ImperialUnits.support(pidv.minValue, pidv.unit)) {
                                metric2ImperialUtil.setValue(
                                    pidv.minValue.toFloat(), pidv.unit,
                                    pidv.valueFormat, pidv.imperialUnit
                                ) { minValue, _ ->
                                    pidvO2.min = minValue
                                }
                            } else {
                                pidvO2.min = pidv.minValue
                            }
                            if (Metric2ImperialUnits.support(pidv.maxValue, pidv.unit)) {
                                metric2ImperialUtil.setValue(
                                    pidv.maxValue.toFloat(), pidv.unit,
                                    pidv.valueFormat, pidv.imperialUnit
                                ) { maxValue, _ ->
                                    pidvO2.max = maxValue
                                }
                            } else {
                                pidvO2.max = pidv.maxValue
                            }

                            // testResult is copied as-is to mark whether the reading is in range.
                            pidvO2.normal = pidv.testResult

                            // Only the main value also takes the display unit from the converter.
                            // Otherwise the raw value and unit are kept, and they may be null.
                            if (Metric2ImperialUnits.support(pidv.value, pidv.unit)) {
                                metric2ImperialUtil.setValue(
                                    pidv.value.toFloat(), pidv.unit,
                                    pidv.valueFormat, pidv.imperialUnit
                                ) { value, showUnit ->
                                    pidvO2.value = value
                                    pidvO2.unit = showUnit
                                }
                            } else {
                                pidvO2.value = pidv.value
                                pidvO2.unit = pidv.unit
                            }
                            pidvO2.title = pidv.title
                            (baseItem as O2ParentItem).sub?.add(pidvO2)
                        } else {
                            baseItem.id = pidv.pid
                            baseItem.title = pidv.title
                            // Added to the result before its value or children are set. This works
                            // because the same object is filled in afterwards.
                            result.add(baseItem)
                            val sons = pidv.pidvs()
                            // A value without children carries its reading on the parent row
                            // itself.
                            if (sons == null) {
                                if (Metric2ImperialUnits.support(pidv.value, pidv.unit)) {
                                    metric2ImperialUtil.setValue(
                                        pidv.value.toFloat(), pidv.unit,
                                        pidv.valueFormat, pidv.imperialUnit
                                    ) { value, showUnit ->
                                        baseItem.value = value
                                        baseItem.unit = showUnit
                                    }
                                } else {
                                    baseItem.value = pidv.value ?: resources.getString(R.string.na)
                                    baseItem.unit = pidv.unit ?: ""
                                }
                            } else {
                                // With children present, the parent row gets no value. Each
                                // selected child becomes a SonItem in this parent's list.
                                for (son in sons) {
                                    if (son.isSelected || selectedAll) {
                                        val sonItem = SonItem()
                                        sonItem.id = son.pid
                                        sonItem.title = son.title

                                        if (Metric2ImperialUnits.support(son.value, son.unit)) {
                                            metric2ImperialUtil.setValue(
                                                son.value.toFloat(), son.unit,
                                                son.valueFormat, son.imperialUnit
                                            ) { value, showUnit ->
                                                sonItem.value = value
                                                sonItem.unit = showUnit
                                            }
                                        } else {
                                            sonItem.value =
                                                son.value ?: resources.getString(R.string.na)
                                            sonItem.unit = son.unit ?: ""
                                        }

                                        // dataList is non-null here because this branch only runs
                                        // outside mode 05, where it was created together with the
                                        // ParentItem.
                                        dataList?.add(sonItem)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Each returned entry is a ParentItem, or an O2ParentItem in mode 05, with its children
        // already attached.
        return result
    }
}
