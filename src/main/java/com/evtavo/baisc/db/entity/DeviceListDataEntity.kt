/*
 * Serializable wrapper holding a nullable list of DeviceListEntity records.
 */
package com.evtavo.baisc.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class DeviceListDataEntity(
    var records: List<DeviceListEntity>?

)
