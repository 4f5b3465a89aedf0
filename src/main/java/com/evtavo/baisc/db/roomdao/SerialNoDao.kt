/*
 * Room access to SerialEntity rows, which link a serialNo to an account in accounts and flag the
 * chosen one with isCurrentSelect. Reads and deletes filter by account, by serial or by neither,
 * and every method suspends.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evtavo.baisc.db.entity.SerialEntity

@Dao
interface SerialNoDao {

    /**
     * REPLACE overwrites rows that conflict on the primary key or a unique index.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSerialNoEntityList(serialEntityList: List<SerialEntity>)

    @Insert
    suspend fun insertSerialEntity(serialEntity: SerialEntity)

    @Update
    suspend fun updateSelectStatus(serialEntity: SerialEntity)

    /**
     * A null userId never equals accounts, so the result is then null; with several matches, the
     * first row is returned.
     */
    @Query("select * from SerialEntity where accounts = :userId and isCurrentSelect = :isCurrentSelect")
    suspend fun getCurrentSelectSn(userId: String?, isCurrentSelect: Int): SerialEntity?

    @Query("select * from SerialEntity where accounts = :userId and serialNo = :serialNo")
    suspend fun getSerialEntityBySn(userId: String, serialNo: String): SerialEntity?

    @Query("delete from SerialEntity where serialNo = :serialNo")
    suspend fun deleteSerialEntityBySn(serialNo: String)

    /**
     *查找所有的列表
     */
    @Query("SELECT * FROM SerialEntity WHERE softId != 'Evtavo.Scan.GL'")
    suspend fun getAllSerialNo(): MutableList<SerialEntity>

    /**
     * Removes this account's serials only.
     */
    @Query("delete from SerialEntity where accounts = :userId")
    suspend fun deleteAllSerialEntityByUserId(userId: String)

    /**
     * Removes the serials of every account.
     */
    @Query("delete from SerialEntity")
    suspend fun deleteAllSerialEntity()

    @Query("select * from SerialEntity where accounts = :userId")
    suspend fun getSerialByAccount(userId:String): MutableList<SerialEntity>

    /**
     * Rows with a NULL accounts value are left out, since NULL != userId is never true.
     */
    @Query("select * from SerialEntity where accounts != :userId")
    suspend fun getOtherSerialNo(userId:String): MutableList<SerialEntity>

}
