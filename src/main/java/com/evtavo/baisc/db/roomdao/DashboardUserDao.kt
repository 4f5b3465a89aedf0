/*
 * Blocking Room access to DashboardUserEntity rows, looked up by id, by userId and vin, or by
 * userId alone. Both delete methods, whatever their names, remove user rows, one by id and one by
 * userId. getUserWithPanelsEntitys returns each user row with its related panels as
 * UserWithPanelsEntity, read in one transaction.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.evtavo.baisc.db.entity.DashboardUserEntity
import com.evtavo.baisc.db.entity.UserWithPanelsEntity

/**
 * The userId and vin lookup returns a single row. With several matches Room keeps only the first,
 * and a null userId never satisfies the equality, so nothing matches.
 */
@Dao
interface DashboardUserDao {

    //插入方法
    @Insert
    fun insertDashboardUserEntity(dashboardUserEntity:DashboardUserEntity):Long

    //通过id查询DashboardUserEntity
    @Query("SELECT * FROM DashboardUserEntity WHERE id=:id")
    fun getDashboardUserEntity(id:Long):DashboardUserEntity


    //通过userId和vin查询DashboardUserEntity
    @Query("SELECT * FROM DashboardUserEntity WHERE userId=:userId and vin=:vin")
    fun getDashboardUserEntity(userId: String?,vin:String):DashboardUserEntity


    //通过id删除DashboardUserEntity
    @Query("DELETE FROM DashboardUserEntity WHERE id=:id")
    fun deleteDashboardPanel(id:Long)

    //通过userId删除DashboardUserEntity
    @Query("DELETE FROM DashboardUserEntity WHERE userId=:userId")
    fun deleteDashboardPanels(userId:String)

    //通过userId查询的总长度
    @Query("SELECT count(*) FROM DashboardUserEntity WHERE userId=:userId")
    fun getDashboardUserSize(userId:String):Int

    //通过userId查询DashboardUserEntity列表
    @Query("SELECT * FROM DashboardUserEntity WHERE userId=:userId")
    fun getDashboardUserEntitys(userId:String):MutableList<DashboardUserEntity>

    //通过userId查询用户及其面板
    @Transaction
    @Query("SELECT * FROM DashboardUserEntity WHERE userId=:userId group by id")
    fun getUserWithPanelsEntitys(userId:String):MutableList<UserWithPanelsEntity>
}
