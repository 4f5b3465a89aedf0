/*
 * Looks up fault code descriptions and inserts single rows.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evtavo.baisc.db.entity.ObdDtcCodeEntity

/**
 * The Data Access Object for the ObdDtcCodeEntity class.
 **/
@Dao
interface ObdDtcCodeDao {
    /**
     * COALESCE turns a missing code into an empty string; with duplicate codes, the first row
     * found is used.
     */
    @Query("SELECT COALESCE((SELECT description FROM ObdDtcCodeEntity where faultCode = :faultCode), '')")
    fun getDescription(faultCode: String): String

    @Insert
    fun insertSerialEntity(obdDtcCodeEntity: ObdDtcCodeEntity)

}
