/*
 * Pairs a vehicle name and VIN with a mutable checked flag, initially unchecked.
 */
package com.evtavo.baisc.db.entity

data class FilterVehicleNameBean(
    var name: String = "",
    var vin: String = "",
    var isCheck: Boolean = false
)
