package com.evtavo.baisc.db.entity

import java.io.Serializable

/**
 * 仪表信息的bean
 */
data class DashboardItemEntity(
    var id: Long = 0,
    var uid: Long = 0,
    var panelId: Long = 0,
    var pid: String = "",
    var eidParent: String = "",
    var eidSon: String? = "",
    var style: Int = 0,
    var index: Int = 0,
) : Serializable {

}
