/*
 * Pairs one dashboard user with its list of dashboard panels.
 */
package com.evtavo.baisc.db.entity

data class UserWithPanelsEntity(
    val dashboardUserEntity: DashboardUserEntity,
    val dashboardPanelEntitys: List<DashboardPanelEntity>
)
