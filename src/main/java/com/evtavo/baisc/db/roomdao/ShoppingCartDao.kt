/*
 * Reads and writes cart rows in soft_detail_entity, scoped per user through user_id and, in most
 * queries, split by product_type. Every function is suspend, so callers run them from a coroutine.
 * No function updates a row in place, so a change means deleting a row and inserting a new one.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.evtavo.baisc.db.entity.SoftDetailEntity

@Dao
interface ShoppingCartDao {
    @Query("SELECT * From soft_detail_entity WHERE user_id = :sn")
    suspend fun selectAllBySn(sn: String): List<SoftDetailEntity>

    @Insert
    suspend fun insertSoftDetailEntityList(list: List<SoftDetailEntity>)

    @Insert
    suspend fun insertShopCarEntity(softDetailEntity: SoftDetailEntity)

    @Query("DELETE From soft_detail_entity WHERE user_id = :sn")
    suspend fun deleteAllShopCarEntity(sn: String)


    @Query("SELECT * From soft_detail_entity WHERE user_id = :sn AND soft_package_id = :id")
    suspend fun getShopCarEntityBySoftId(sn: String, id: String): SoftDetailEntity?

    @Query("SELECT COUNT(*) From soft_detail_entity WHERE user_id = COALESCE(:userId, user_id) AND product_type = :shopType")
    suspend fun getShopCartNum( userId: String?,shopType:Int): Int

    /**
     * When userId is null, COALESCE turns the filter into user_id = user_id. That matches every
     * row whose user_id is not NULL, so a null caller gets all users' items of that product_type,
     * newest create_time first.
     */
    @Query("SELECT * From soft_detail_entity WHERE user_id = COALESCE(:userId, user_id) AND product_type = :shopType ORDER BY create_time DESC")
    suspend fun getShopCartDeviceList(userId: String?, shopType:Int): List<SoftDetailEntity>

    @Query("SELECT * From soft_detail_entity WHERE user_id = COALESCE(:userId, user_id) AND product_type = :shopType AND soft_package_id = :deviceId")
    suspend fun getShopCartDevice( userId: String?,shopType:Int, deviceId: String):SoftDetailEntity?

    @Query("Delete From soft_detail_entity WHERE user_id = COALESCE(:userId, user_id) AND product_type = :shopType")
    suspend fun deleteAllShopCartByUserId( userId: String?, shopType: Int)
 @Delete
    suspend fun deleteSoftDetailEntity( softDetailEntity: SoftDetailEntity)


    @Query("Delete From soft_detail_entity WHERE user_id = COALESCE(:sn, user_id) AND soft_package_id = :id")
    suspend fun deleteCarSoftwareBeanBySoftId(sn: String?, id: String)


    @Query("Delete From soft_detail_entity WHERE user_id = COALESCE(:userId, user_id) AND soft_package_id = :softPackageId")
    suspend fun deleteSoftBySoftId(userId: String?, softPackageId: String)

    /**
     * Unlike the String overload above, this one matches product_id rather than soft_package_id
     * and always limits the delete to product_type 2.
     */
    @Query("Delete From soft_detail_entity WHERE user_id = COALESCE(:sn, user_id) AND product_id = :softId AND product_type = 2")
    suspend fun deleteSoftBySoftId(sn: String?, softId: Int)
}
