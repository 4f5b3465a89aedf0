/*
 * Holds alarm settings for one uid and vin: speed, temperature and driving values, each with a
 * check flag.
 */
package com.evtavo.baisc.db.entity

import java.io.Serializable

/**
 * All fields have defaults, so a no-argument constructor exists; tempvalue starts at -40.
 */
data class AlarmManagementEntity(
    var id : Long = 0,
    var uid: String = "",
    var vin: String = "",
    var speedcheck: Int = 0,
    var speedvalue: Int = 0,
    var imperialspeedunit: String? = null,
    var imperialspeedvalue: String? = null,
    var tempcheck: Int = 0,
    var tempvalue: Int = -40,
    var imperialtempunit: String? = null,
    var imperialtempvalue: String? = null,
    var drivingcheck: Int = 0,
    var drivingvalue: Int = 0,
    var updateTime: Long = 0
) : Serializable
