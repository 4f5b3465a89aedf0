/*
 * Room data access for AlarmManagementEntity rows. Insert returns the new row id, and update
 * matches the stored row by primary key. Rows can be read or deleted either by id or by the uid
 * and vin pair. None of the methods are suspend functions, so each call blocks the calling thread.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evtavo.baisc.db.entity.AlarmManagementEntity

/**
 * Room generates the implementation. By default it rejects these blocking calls on the main thread
 * unless the database was built to allow main-thread queries.
 */
@Dao
interface AlarmManagementDao {

    //插入方法
    @Insert
    fun insertAlarmManagementEntity(alarmManagementEntity: AlarmManagementEntity):Long

    //修改方法
    @Update
    fun update(alarmManagementEntity: AlarmManagementEntity)


    //通过id查询AlarmManagementEntity
    @Query("SELECT * FROM AlarmManagementEntity WHERE id=:id")
    fun getAlarmManagementEntity(id:Long): AlarmManagementEntity

    //通过id删除AlarmManagementEntity
    @Query("DELETE FROM AlarmManagementEntity WHERE id=:id")
    fun deleteAlarmManagementEntity(id:Long)

    //通过uid和vin查询AlarmManagementEntity
    @Query("SELECT * FROM AlarmManagementEntity WHERE uid=:uid and vin = :vin")
    fun getAlarmManagementEntity(uid:String,vin:String): AlarmManagementEntity
    //通过uid和vin删除AlarmManagementEntity
    @Query("DELETE FROM AlarmManagementEntity WHERE uid=:uid and vin = :vin")
    fun deleteAlarmManagementEntity(uid:Long,vin:String)
}
