/*
 * Stores the user's vehicles, with be_selected_vehicle flagging the chosen one. getSelectVehicle
 * returns the first row flagged 1. getAllVehicle returns at most 50 rows in no set order.
 * updateSelectStatus rewrites a row matched by its primary key.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evtavo.baisc.db.entity.UserVehicleEntity

@Dao
interface UserVehicleDao {

    //查询已选车辆信息
    @Query("SELECT * From user_vehicle_entity where be_selected_vehicle = 1 limit 1")
    fun getSelectVehicle(): UserVehicleEntity?

    //查询车辆列表
    @Query("SELECT * From user_vehicle_entity limit 50")
    fun getAllVehicle(): List<UserVehicleEntity>

    //状态变更
    @Update
    suspend fun updateSelectStatus(userVehicleEntity: UserVehicleEntity)

    @Query("SELECT * From user_vehicle_entity where vin = :vin")
    fun getVehicleForVin( vin:String): UserVehicleEntity?

    @Insert
    fun insertUserVehicleEntity(userVehicleEntity: UserVehicleEntity)

    /**
     * SQLite evaluates every right-hand side using the old row, so online_id receives the previous
     * id before id is replaced by the given one.
     */
    @Query("update  user_vehicle_entity set online_id = id , be_bind = 0 ,is_cloud = 1,id = :id where vin = :vin")
    fun setOnlineId(id:String,vin:String)

    @Query("update  user_vehicle_entity set be_bind = 0 ,is_cloud = 1 where vin = :vin")
    fun setUserVehicleIsOnline(vin:String)

    @Query("update  user_vehicle_entity set check_status = 0 ,be_bind = 0 ,is_cloud = 1 where vin = :vin")
    fun setUserVehicleCheckByVin(vin:String)

    @Query("delete from user_vehicle_entity where vin = :vin OR vin = :vin")
    fun deleteUserVehicleEntityByVin(vin:String)

    @Query("delete from user_vehicle_entity")
    suspend fun deleteUserVehicleEntity()

}
