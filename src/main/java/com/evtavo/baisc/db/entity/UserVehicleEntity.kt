/*
 * Holds one user vehicle's identifying and display fields, plus selection, change and online
 * flags.
 */
package com.evtavo.baisc.db.entity

import kotlinx.serialization.Serializable

/**
 * Every field has a default (empty strings, false, id -1), so both serializers can build an
 * instance without arguments.
 */
@Serializable
data class UserVehicleEntity(
    var vin: String = "", //vin码
    var vehicleName: String = "", //自定义名称
    var year: String = "", //年份
    var manufacturer: String = "", //制造商
    var vehicleModel: String = "", //车型
    var vehicleType: String = "", //车辆类型
    var isSelect: Boolean = false, //是否选择
    var isChange: Boolean = false,
    var isOnline: Boolean = false,
    var id:Int = -1
) : java.io.Serializable
