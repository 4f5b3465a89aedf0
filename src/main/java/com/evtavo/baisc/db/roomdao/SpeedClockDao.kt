/*
 * Stores speed_clock_entity rows per user, each with a local id and an online_id; rows with
 * online_id 0 are the ones getOfflineSpeedClockEntitys returns. Inserts use REPLACE, so a row with
 * an existing key is deleted and rewritten, and the returned Long is the new rowid. Paging lists a
 * user's rows highest id first: limit 20 with offset 40 yields the 41st to 60th rows.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evtavo.baisc.db.entity.SpeedClockEntity

@Dao
interface SpeedClockDao {
    // 插入 SpeedClockEntity
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSpeedClockEntity(speedClockEntity: SpeedClockEntity): Long

    // 删除 SpeedClockEntity
    @Delete
    fun deleteSpeedClockEntity(speedClockEntity: SpeedClockEntity)

    // 根据 ID 删除 SpeedClockEntity
    @Query("DELETE FROM speed_clock_entity WHERE id = :id")
    fun deleteSpeedClockEntity(id: Int)

    // 根据用户 ID 分页查询 SpeedClockEntity 列表
    @Query("SELECT * from speed_clock_entity where user_id=:userId order by id desc limit :limit offset :offset")
    fun getSpeedClockEntityByUserId(userId: String, limit: Int, offset: Int): List<SpeedClockEntity>

    // 根据在线 ID 查询 SpeedClockEntity
    @Query("SELECT * from speed_clock_entity where online_id = :onlineId limit 1")
    fun getSpeedClockEntityByOnlineId(onlineId: Int): SpeedClockEntity?

    // 查询所有 SpeedClockEntity 列表
    @Query("SELECT * from speed_clock_entity")
    fun getSpeedClockEntitys(): List<SpeedClockEntity>

    // 查询离线 SpeedClockEntity 列表
    @Query("SELECT * from speed_clock_entity where online_id = 0")
    fun getOfflineSpeedClockEntitys(): List<SpeedClockEntity>
}
