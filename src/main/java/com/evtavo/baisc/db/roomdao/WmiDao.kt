/*
 * The stored wmi or wmi14 column is used as a LIKE pattern tested against the given code.
 * getWmiEntity also requires a matching maker_code, a non-empty wmi14, and wmiValue no greater
 * than mode. getLastUpdateEntity returns the row with the highest version.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evtavo.baisc.db.entity.WmiEntity

@Dao
interface WmiDao {

    @Query("SELECT * From wmi_entity")
    fun getWmiEntitys(): List<WmiEntity>

    @Query("SELECT maker_code From wmi_entity WHERE :wmiCode LIKE wmi LIMIT 1")
    fun getMakerCode( wmiCode: String): String?

    @Query("SELECT * from wmi_entity ORDER BY version DESC LIMIT 1")
    fun getLastUpdateEntity(): WmiEntity

    @Query("SELECT * from wmi_entity where maker_code =:makerCode and wmi14!='' and :wmiCode like wmi14 and :wmiValue<=mode LIMIT 1")
    fun getWmiEntity(wmiCode: String, wmiValue: String,makerCode:String): WmiEntity

    @Insert
    fun insertSerialEntity(wmiEntity: WmiEntity)

    @Query("delete from wmi_entity")
    fun deleteAll()

}
