/*
 * Blocking Room access to DashboardPanelEntity rows owned by a uid. Insert returns the new id, and
 * panels can be read, counted or deleted by id or by uid. getPanelWithItemsEntitys loads the
 * panels together with their related items as PanelWithItemsEntity.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.evtavo.baisc.db.entity.DashboardPanelEntity
import com.evtavo.baisc.db.entity.PanelWithItemsEntity

@Dao
interface DashboardPanelDao {

    //插入方法
    @Insert
    fun insertDashboardPanelEntity(dashboardPanelEntity:DashboardPanelEntity):Long

    //通过id查询DashboardPanelEntity
    @Query("SELECT * FROM DashboardPanelEntity WHERE id=:id")
    fun getDashboardPanelEntity(id:Long):DashboardPanelEntity


    //通过id删除DashboardPanelEntity
    @Query("DELETE FROM DashboardPanelEntity WHERE id=:id")
    fun deleteDashboardPanel(id:Long)

    //通过uid删除DashboardPanelEntity
    @Query("DELETE FROM DashboardPanelEntity WHERE uid=:uid")
    fun deleteDashboardPanels(uid:Long)

    //通过uid查询卡片的总长度
    @Query("SELECT count(*) FROM DashboardPanelEntity WHERE uid=:uid")
    fun getDashboardPanelSize(uid:Long):Int

    //通过uid查询DashboardPanelEntity列表
    @Query("SELECT * FROM DashboardPanelEntity WHERE uid=:uid")
    fun getDashboardPanelEntitys(uid:Long):MutableList<DashboardPanelEntity>

    //通过uid查询面板及其条目
    @Transaction
    @Query("SELECT * FROM DashboardPanelEntity WHERE uid=:uid group by id")
    fun getPanelWithItemsEntitys(uid:Long):MutableList<PanelWithItemsEntity>

}
