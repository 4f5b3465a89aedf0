/*
 * Keeps statistics_info_entity as a flat list. Inserts without a conflict strategy add rows,
 * getAll reads every row, and clear empties the table.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evtavo.baisc.db.entity.StatisticsInfoEntity

@Dao
interface StatisticsDao {

    @Query("SELECT * From statistics_info_entity")
    fun getAll(): List<StatisticsInfoEntity>

    @Insert
    fun insertVinEntity(modelDao: StatisticsInfoEntity)

    @Query("delete from statistics_info_entity")
    fun clear()

}
