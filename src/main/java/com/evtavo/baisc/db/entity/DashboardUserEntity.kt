/*
 * Mutable Serializable record of per-user, per-vin dashboard flags and panels; every property has
 * a default, so a no-argument constructor exists.
 */
package com.evtavo.baisc.db.entity

import java.io.Serializable

data class DashboardUserEntity(
    var id: Long = 0,
    var userId: String = "",
    var vin: String = "",
    var hud: Int = 0,
    var landscape: Int = 0,
    var lock: Int = 0,
    var zoom: Int = 0,
    var updateTime: Long = 0,
    var panels: List<DashboardPanelEntity>? = null
) : Serializable
