/*
 * Pairs a list title with its rows of titled values.
 */
package com.belrelix.dollarfix.elm327.bean

class VehicleInfoBean(
    var mTitle: String?, // 列表名称
    val mValues: List<VehicleInfoSonBean>, // 列表数据
)
