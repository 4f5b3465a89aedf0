/*
 * Holds one diagnostic report's identity, vehicle, tester and customer details, plus a link to a
 * file entity. The companion builders create a default instance, set reportType, and attach a
 * type-specific payload through setData under a ThinkReportKey. getReportFileName combines a
 * localized type label, the brand or package id, and the report time into a display name.
 */
package com.evtavo.thinkfile.entity

import com.blankj.utilcode.util.StringUtils
import com.evtavo.thinkfile.enums.RepairState
import com.evtavo.thinkfile.enums.ThinkReportKey
import com.evtavo.thinkfile.enums.ThinkReportType
import com.evtavo.thinkfile.service.R
import com.evtavo.thinkfile.utils.setData
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 报告信息的实体
 */
data class ThinkReport(
    var id: Long = 0,
    var reportId: String = "",
    var reportName: String = "",
    var reportType: ThinkReportType = ThinkReportType.UNDEFINED,//报告类型
    var reportTime: Date = Date(),
    var sn: String = "",
    var repairState: RepairState = RepairState.UNDEFINED,

    var softPackageId: String = "",

    var version: String = "",
    var vin: String = "",
    var brand: String = "",
    var model: String = "",
    var year: String = "",
    var plate: String = "",
    var mileage: String = "",
    var mileUnit: String = "",
    var displacement: String = "",

    var tester: String = "",
    var customer: String = "",

    var thinkFileId: Long? = null,//关联文件实体ID

    var dataJson: String = "",
    var dataVersion: String = "1"
) : Serializable {

    /**
     * Each builder starts from all-default fields, so vehicle and tester details stay empty until
     * the caller fills them in.
     */
    companion object {

        fun buildImageReport(path: String): ThinkReport = ThinkReport().apply {
            reportType = ThinkReportType.IMAGE
            setData(ThinkReportKey.IMAGE_PATH, path)
        }

        fun buildPdfReport(filePath: String): ThinkReport = ThinkReport().apply {
            reportType = ThinkReportType.PDF
            setData(ThinkReportKey.PDF_PATH, filePath)
        }

        fun buildAdasReport(adasInfo: Adas): ThinkReport = ThinkReport().apply {
            reportType = ThinkReportType.ADAS
            setData(ThinkReportKey.ADAS, adasInfo)
        }

        /**
         * Data stream reports store their list under the same FAULT_CODE_LIST key as fault code
         * and all-system reports, so only reportType tells these three apart.
         */
        fun buildDataStreamReport(list: List<FaultCode>): ThinkReport = ThinkReport().apply {
            reportType = ThinkReportType.DATA_STREAM
            setData(ThinkReportKey.FAULT_CODE_LIST, list)
        }

        fun buildFaultCodeReport(list: List<FaultCode>): ThinkReport = ThinkReport().apply {
            reportType = ThinkReportType.FAULT_CODE
            setData(ThinkReportKey.FAULT_CODE_LIST, list)
        }

        fun buildAllSystemDiagnoseReport(list: List<FaultCode>): ThinkReport = ThinkReport().apply {
            reportType = ThinkReportType.ALL_SYSTEM_DIAGNOSE
            setData(ThinkReportKey.FAULT_CODE_LIST, list)
        }
    }

    /**
     * reportId is empty by default, and any non-empty reportId counts as uploaded.
     */
    fun isUploadToTheServer(): Boolean = reportId.isNotEmpty()

    /**
     * 获取显示的文件名称
     */
    fun getReportFileName(): String {
        // Types not listed here, such as IMAGE, PDF and UNDEFINED, fall back to the all-system
        // label.
        val type = when (reportType) {
            ThinkReportType.ALL_SYSTEM_DIAGNOSE -> {
                StringUtils.getString(R.string.thinkfile_all_system_report)
            }
            ThinkReportType.FAULT_CODE -> {
                StringUtils.getString(R.string.thinkfile_fault_code_report)
            }
            ThinkReportType.DATA_STREAM -> {
                StringUtils.getString(R.string.thinkfile_data_stream_report)
            }
            ThinkReportType.ADAS -> {
                StringUtils.getString(R.string.thinkfile_adas_report)
            }
            else -> {
                StringUtils.getString(R.string.thinkfile_all_system_report)
            }
        }
        // The suffix uses brand when it is set and softPackageId otherwise; when both are empty it
        // is just "_".
        val suffix = "_" + brand.ifEmpty {
            softPackageId
        }
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. For
        // example, a fault code report with an empty brand and softPackageId "P1" gives the label,
        // then "_P1_", then a 14-digit timestamp.
        val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        return type + suffix + "_" + format.format(reportTime)
    }
}
