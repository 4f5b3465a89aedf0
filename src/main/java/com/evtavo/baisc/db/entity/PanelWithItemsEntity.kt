/*
 * Pairs one dashboard panel entity with a list of dashboard item entities.
 */
package com.evtavo.baisc.db.entity

data class PanelWithItemsEntity(
    val dashboardPanelEntity: DashboardPanelEntity,
    val dashboardItemEntitys: List<DashboardItemEntity>
)
