/*
 * The stored vin column acts as a LIKE pattern tested against the given VIN, so a stored ABC%
 * matches any VIN that starts with ABC.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evtavo.baisc.db.entity.VinDecodeBrandEntity

@Dao
interface VinDecodeBrandDao {

    @Query("SELECT * From vin_decode_brand WHERE :vin LIKE vin")
    fun getBrand( vin: String): VinDecodeBrandEntity

    @Insert
    fun insertSoftPackageEntity(vinDecodeBrandEntity:VinDecodeBrandEntity)
}
