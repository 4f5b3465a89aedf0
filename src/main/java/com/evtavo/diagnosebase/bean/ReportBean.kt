/*
 * Immutable record of twenty non-null fields; data_json nests an UploadReportDetailsBean, and all
 * others are strings except the integer repair_state.
 */
package com.evtavo.diagnosebase.bean

/**
 * No field has a default, so every one must be supplied.
 */
data class ReportBean(
    val brand: String,
    val customer: String,
    val data_json: UploadReportDetailsBean,
    val data_version: String,
    val displacement: String,
    val mile_unit: String,
    val mileage: String,
    val model: String,
    val plate: String,
    val repair_state: Int,
    val report_id: String,
    val report_name: String,
    val report_time: String,
    val report_type: String,
    val sn: String,
    val soft_package_id: String,
    val tester: String,
    val version: String,
    val vin: String,
    val year: String
)
