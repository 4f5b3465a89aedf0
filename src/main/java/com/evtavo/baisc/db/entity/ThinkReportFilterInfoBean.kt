/*
 * Holds report filter settings: start and end dates as Long values, the chosen vehicle names and
 * report types, and whether other types are included.
 */
package com.evtavo.baisc.db.entity

/**
 * By default, each instance gets its own new, empty mutable lists and zero dates.
 */
data class ThinkReportFilterInfoBean(
    // 开始日期
    var startDate: Long = 0,
    // 结束日期
    var endDate: Long = 0,
    // 车辆型号
    var vehicleNameList: MutableList<FilterVehicleNameBean> = mutableListOf<FilterVehicleNameBean>(),
    // 报告类型
    var reportTypeList: MutableList<FilterReportTypeBean> = mutableListOf<FilterReportTypeBean>(),
    var isTypeContainsOther: Boolean = false // 是否包含其他类型

)
