package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evtavo.baisc.entity.DataVinBean

/**
 * The Data Access Object for the DataVinBean class.
 **/
@Dao
interface DataVinDao {
    /**
     * Rows come back in id order, which is insertion order for auto ids.
     */
    @Query("SELECT * FROM DataVinBean where vin = :vin order by id")
    fun getDataByVin(vin: String): MutableList<DataVinBean>
    /**
     * Plain insert, so a key conflict aborts.
     */
    @Insert
    fun insertVinEntity(modelDao: DataVinBean)

}
