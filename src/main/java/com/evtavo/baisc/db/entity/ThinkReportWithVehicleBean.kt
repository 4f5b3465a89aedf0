package com.evtavo.baisc.db.entity

import kotlinx.serialization.Serializable

/**
 * 包含车型名称的报告信息
 */
@Serializable
data class ThinkReportWithVehicleBean(
    var report: ThinkReport = ThinkReport(),
    var vehicleName: String = ""
) : java.io.Serializable
