/*
 * Describes one diagnostic report as a mutable data class that can be serialized through kotlinx
 * serialization, Gson and Java serialization. The companion factories each start from an
 * all-default instance, set the report type, then attach a single payload through the setData
 * extension under a type-specific ThinkReportKey. Every other field keeps its default until a
 * caller assigns it.
 */
package com.evtavo.baisc.db.entity

import com.google.gson.annotations.SerializedName
import com.evtavo.baisc.api.thinkfile.bean.Adas
import com.evtavo.baisc.api.thinkfile.bean.FaultCode
import com.evtavo.baisc.api.thinkfile.enums.RepairState
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportKey
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.extensions.setData
import kotlinx.serialization.Serializable
import org.json.JSONException

/**
 * kotlinx serialization ignores Gson's SerializedName, so it reads and writes the Kotlin property
 * names (report_id, dataJson). Gson uses the annotated keys instead.
 */
@Serializable
data class ThinkReport(

    var id: Int = 0,
    @SerializedName(value = "reportId")
    var report_id: String = "",
    var reportName: String = "",
    var report_type: ThinkReportType = ThinkReportType.UNDEFINED,
    var reportTime: String = "",
    var device_sn: String = "",
    var repairState: RepairState = RepairState.UNDEFINED,
    var softPackageId: String = "",
    var version: String = "", // Software version
    var vin: String = "",  // VIN code

    //car info
    var car_brand: String = "",
    var car_style: String = "",
    var car_year: String = "",
    var plate: String = "",
    var mileage: String = "", // Mileage
    var mileUnit: String = "", // Mileage unit
    var fault_count: Int = 0,
    var support_system_sum: Int = 0,
    var fault_codes: String = "",
    var created_at: String = "",
    var updated_at: String = "",

    var device_name: String = "", // Device name
    var displacement: String = "", // Displacement
    var tester: String = "",       // Tester
    var customer: String = "",     // Customer

    var thinkFileId: Long? = null,

    // Report data stored as a JSON string
    @SerializedName(value = "data_json")
    var dataJson: String = "",

    var url: String = "", // Report url

    var dataVersion: String = "1", // Data version, default is 1

    // Whether this is an online report
    var isOnline: Boolean = false,

    var user_id: String = "",

): java.io.Serializable {

    /**
     * A factory's result carries only report_type and its payload; id stays 0 and thinkFileId
     * stays null.
     */
    companion object {
        @Throws(JSONException::class)
        fun buildImageReport(path: String): ThinkReport {
            val report = ThinkReport()
            report.report_type = ThinkReportType.IMAGE
            report.setData(ThinkReportKey.IMAGE_PATH, path)
            return report
        }

        @Throws(JSONException::class)
        fun buildPdfReport(filePath: String): ThinkReport {
            val report = ThinkReport()
            report.report_type = ThinkReportType.PDF
            report.setData(ThinkReportKey.PDF_PATH, filePath)
            return report
        }

        @Throws(JSONException::class)
        fun buildAdasReport(adasInfo: Adas): ThinkReport {
            val report = ThinkReport()
            report.report_type = ThinkReportType.ADAS
            report.setData(ThinkReportKey.ADAS, adasInfo)
            return report
        }

        /**
         * Uses the same FAULT_CODE_LIST key as the fault-code and all-system builders, so only
         * report_type tells these three reports apart.
         */
        @Throws(JSONException::class)
        fun buildDataStreamReport(list: List<FaultCode>): ThinkReport {
            val report = ThinkReport()
            report.report_type = ThinkReportType.DATASTREAMS
            report.setData(ThinkReportKey.FAULT_CODE_LIST, list)
            return report
        }

        @Throws(JSONException::class)
        fun buildFaultCodeReport(list: List<FaultCode>): ThinkReport {
            val report = ThinkReport()
            report.report_type = ThinkReportType.FAULT_CODE
            report.setData(ThinkReportKey.FAULT_CODE_LIST, list)
            return report
        }

        @Throws(JSONException::class)
        fun buildAllSystemDiagnoseReport(list: List<FaultCode>): ThinkReport {
            val report = ThinkReport()
            report.report_type = ThinkReportType.ALL_SYSTEM_DIAGNOSE
            report.setData(ThinkReportKey.FAULT_CODE_LIST, list)
            return report
        }
    }
}
