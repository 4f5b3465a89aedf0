package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evtavo.baisc.db.entity.MakerEntity

/**
 * The Data Access Object for the MakerEntity class.
 **/
@Dao
interface MakerDao {
    /**
     * Sorted by code, highest first.
     */
    @Query("SELECT * FROM MakerEntity order by code desc")
    fun getMakerNamesDesc(): MutableList<MakerEntity>

    /**
     * Substring match: wmi "AB" matches any stored wmi containing "AB". Several matches yield one
     * row; no match yields null.
     */
    @Query("SELECT * FROM MakerEntity where wmi like '%'|| :wmi ||'%'")
    fun getWmiQueryMakerName(wmi: String?): MakerEntity?

    /**
     * English names of all makers, in alphabetical order.
     */
    @Query("SELECT makerNameEn FROM MakerEntity order by makerNameEn")
    fun getMakers(): List<String>

    /**
     * Plain insert; a conflict aborts.
     */
    @Insert
    fun insertSerialEntity(makerEntity: MakerEntity)

}
