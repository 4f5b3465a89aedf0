/*
 * Blocking Room access to DashboardItemEntity rows, each tied to a panel through panelId and to
 * uid, pid and the eidParent and eidSon pair. The two getDashboardItemEntitySize overloads count
 * the items matching a uid, panel, pid and eidParent, optionally narrowed by eidSon. A count of 0
 * means no match, so a caller can check before inserting. Items can also be counted, listed or
 * deleted as a whole panel by panelId.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evtavo.baisc.db.entity.DashboardItemEntity

/**
 * Insert returns the new row id, and update matches the stored row by primary key. All calls are
 * synchronous, so they belong off the main thread.
 */
@Dao
interface DashboardItemDao {

    //插入方法
    @Insert
    fun insertDashboardItemEntity(dashboardItemEntity:DashboardItemEntity):Long

    //修改方法
    @Update
    fun update(dashboardItemEntity: DashboardItemEntity)

    //通过id查询DashboardItemEntity
    @Query("SELECT * FROM DashboardItemEntity WHERE id=:id")
    fun getDashboardItemEntity(id:Long):DashboardItemEntity

    //查询DashboardItemEntity的数量
    @Query("SELECT count(*) FROM DashboardItemEntity WHERE uid=:uid and panelId=:panelId and pid=:pid and eidParent=:eidParent")
    fun getDashboardItemEntitySize(uid:Long,panelId:Long,pid:String, eidParent:String):Int


    //查询DashboardItemEntity的数量
    @Query("SELECT count(*) FROM DashboardItemEntity WHERE uid=:uid and panelId=:panelId and pid=:pid and eidParent=:eidParent and eidSon=:eidSon")
    fun getDashboardItemEntitySize(uid:Long,panelId:Long,pid:String, eidParent:String,eidSon:String):Int

    //通过id删除DashboardItemEntity
    @Query("DELETE FROM DashboardItemEntity WHERE id=:id")
    fun deleteDashboardItem(id:Long)

    //通过panelId删除DashboardItemEntity
    @Query("DELETE FROM DashboardItemEntity WHERE panelId=:panelId")
    fun deleteDashboardItems(panelId:Long)

    //通过panelId查询DashboardItemEntity的总长度
    @Query("SELECT count(*) FROM DashboardItemEntity WHERE panelId=:panelId")
    fun getDashboardItemSize(panelId:Long):Int

    //通过panelId查询DashboardItemEntity列表
    @Query("SELECT * FROM DashboardItemEntity WHERE panelId=:panelId")
    fun getDashboardItemEntitys(panelId:Long):MutableList<DashboardItemEntity>
}
