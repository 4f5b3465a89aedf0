package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evtavo.baisc.db.entity.ModelEntity

/**
 * The Data Access Object for the ModelEntity class.
 **/
@Dao
interface ModelDao {
    /**
     * Returns the models of one maker, in id order.
     */
    @Query("SELECT * FROM ModelEntity where makerCode = :makerCode order by id")
    fun getModelName(makerCode: String): MutableList<ModelEntity>

    /**
     * Returns the models of the maker with this name, in id order.
     */
    @Query("SELECT * FROM ModelEntity where makerName = :makerName order by id")
    fun getModelNameByMaker(makerName: String): MutableList<ModelEntity>

    /**
     * Plain insert; a conflict aborts.
     */
    @Insert
    fun insertSerialEntity(modelDao: ModelEntity)

}
