/*
 * Decodes to an empty list when the response omits the field.
 */
package com.evtavo.baisc.api.download.bean

import com.evtavo.baisc.db.entity.SoftPackageEntity
import kotlinx.serialization.Serializable

/**
 * 设备可用的软件包列表(dndsoft.softinfo.list)
 */
@Serializable
class SoftPackageBean {
    var list: List<SoftPackageEntity> = emptyList()
}
