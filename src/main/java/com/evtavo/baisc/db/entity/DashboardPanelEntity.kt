package com.evtavo.baisc.db.entity

import java.io.Serializable

/***
 * 仪表面板, items 为其下的仪表项
 */
data class DashboardPanelEntity(
    var id: Long = 0,
    var uid: Long = 0,
    var panelName: String = "",
    var items: List<DashboardItemEntity>? = null
) : Serializable
