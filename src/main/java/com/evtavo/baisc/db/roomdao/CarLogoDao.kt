/*
 * Room queries over CarLogoEntity rows, scoped by the device serial in sn and filtered by language
 * in languageNameId and by softStoreId, either exactly or as a prefix. Reads return lists, single
 * rows or column subsets. Writes insert or replace rows, bulk-set the typeFullSystemBasicFun
 * column, bump the count column and delete by serial, language, pId or the whole table. Suspend
 * methods run through Room's coroutine support, while the ones without suspend block the caller.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evtavo.baisc.db.entity.CarLogoEntity

@Dao
interface CarLogoDao {

    /**
     * Grouping by softStoreId returns one row per package for this serial, ordered by sort. When
     * several rows share a softStoreId, for example one per language, SQLite fills the other
     * columns from an arbitrary one of them.
     */
    @Query("SELECT * FROM CarLogoEntity where sn = :sn  group by softStoreId order by sort")
    suspend fun selectAllBySn(sn:String, psoft:String=""): List<CarLogoEntity>

    /**
     * Every row of every serial and language, in no stated order.
     */
    @Query("SELECT * FROM CarLogoEntity")
    suspend fun selectAll(): List<CarLogoEntity>

    /**
     * Plain insert uses Room's default abort strategy, so a row whose primary key already exists
     * makes the call throw.
     */
    @Insert
    suspend fun insertCarLogoEntity(carLogoEntity: CarLogoEntity)

    /**
     * REPLACE deletes any existing row that conflicts on the primary key or a unique index and
     * writes the new one, so saving a list again overwrites rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCarLogoEntityList(carLogoEntityList: List<CarLogoEntity>)

    /**
     * Blocking variant with the default abort strategy. Room runs the list insert in one
     * transaction, so a single conflicting row throws and none of the list is kept.
     */
    @Insert
    fun insertCarLogoEntityListNoSu(carLogoEntityList: List<CarLogoEntity>)

    /**
     * Updates the stored row with the same primary key; if none matches, nothing changes.
     */
    @Update
    suspend fun upDataCarLogoEntity(carLogoEntity: CarLogoEntity)

    /**
     * Filters on sn and language and returns one row per softStoreId, in sort order.
     */
    @Query("SELECT * FROM CarLogoEntity where sn =:sn and languageNameId = :language group by softStoreId order by sort")
    suspend fun getRecentList(sn: String, show: Boolean, ids: ArrayList<String>, language:String): List<CarLogoEntity>

    /**
     * LIKE :areaId || '%' is a prefix match: areaId "12" matches softStoreId "12", "120" and
     * "12A". SQLite LIKE also ignores ASCII case and treats % or _ inside areaId as wildcards. The
     * ids list expands into IN, so an empty list matches no rows.
     */
    @Query("SELECT * FROM CarLogoEntity WHERE  sn = :sn and softStoreId LIKE :areaId ||'%' and languageNameId in (:ids) ")
    suspend fun getAllScanCarLogo(sn:String,areaId: String,ids: ArrayList<String>): List<CarLogoEntity>

    /**
     * Same prefix match, but each row must also have languageNameId equal to language, so if
     * language is not one of ids the result is empty.
     */
    @Query("SELECT * FROM CarLogoEntity WHERE  sn = :sn and softStoreId LIKE :areaId ||'%'  and languageNameId in (:ids) and languageNameId = :language ")
    suspend fun getAllScanCarLogo5(sn:String,areaId: String,ids: ArrayList<String>,language: String): List<CarLogoEntity>

    /**
     * Same filter as getAllScanCarLogo: a prefix match on softStoreId plus languageNameId in ids.
     */
    @Query("SELECT * FROM CarLogoEntity WHERE  sn = :sn and softStoreId LIKE :areaId ||'%' and languageNameId in (:ids)")
    suspend fun getScanCarLogoByArea(sn:String,areaId: String,ids: ArrayList<String>): List<CarLogoEntity>

    /**
     * Prefix match, with languageNameId required to be both in ids and equal to language.
     */
    @Query("SELECT * FROM CarLogoEntity WHERE  sn = :sn and softStoreId LIKE :areaId ||'%'  and languageNameId in (:ids) and languageNameId = :language ")
    suspend fun getScanCarLogoByArea5(sn:String,areaId: String,ids: ArrayList<String>,show:Boolean,language: String): List<CarLogoEntity>


    /**
     * One row per softStoreId for this serial and language, with no ORDER BY, so row order is not
     * fixed.
     */
    @Query("SELECT * FROM CarLogoEntity WHERE sn =:sn and languageNameId = :language group by softStoreId")
    suspend fun getOnlineData(sn:String,show:Boolean,language: String): List<CarLogoEntity>

    /**
     * All rows for this serial and language without grouping, so a softStoreId can appear more
     * than once.
     */
    @Query("SELECT * FROM CarLogoEntity WHERE sn =:sn and languageNameId = :language ")
    suspend fun getADASData(sn:String,show:Boolean,language: String): List<CarLogoEntity>

    /**
     * 获取车型图标
     */
    @Query("select * from CarLogoEntity where  softStoreId = :id and sn = :sn and languageNameId = :language limit 1")
    suspend fun getCarIconBySoftId(sn:String,id:String,language:String): CarLogoEntity

    /**
     * 获取车型图标
     */
    @Query("select * from CarLogoEntity where  softStoreId = :id and sn = :sn limit 1")
    fun getCarIconBySoftIdNomal(sn:String,id:String,language:String): CarLogoEntity


    /**
     * 获取车型图标
     */
    @Query("select * from CarLogoEntity where softStoreId = :id and sn = :sn limit 1")
    suspend fun getCarIconBySoftId(sn:String,id:String,): CarLogoEntity

    /**
     * 获取车型图标
     */
    @Query("select * from CarLogoEntity where softStoreId = :id and sn = :sn limit 1")
    fun getCarIcon(sn:String,id:String): CarLogoEntity


    /**
     * 获取车型图标
     */
    @Query("select * from CarLogoEntity where softStoreId = :softPackageId limit 1")
    suspend fun selectCarLogoBySoftPackageId(softPackageId: String?): CarLogoEntity


    /**
     * 获取所有车型图标主页数据使用
     */
    @Query("select coverImageUrl,softStoreId from CarLogoEntity where  softStoreId LIKE :pId ||'%' and sn = :sn group by softStoreId")
    suspend fun getCarBySNPid(sn:String,pId:String,areaId: String?): List<CarLogoEntity>

    /**
     * 获取所有车型图标主页数据使用
     */
    @Query("select coverImageUrl,softStoreId from CarLogoEntity where sn = :sn group by softStoreId")
    suspend fun getAllCarLogoBySn(sn:String): List<CarLogoEntity>

    /**
     * 按语言获取车型数据
     */
    @Query("select * from CarLogoEntity where sn = :sn and languageNameId = :languageName")
    suspend fun getCarLogoBySn(sn:String,languageName:String): List<CarLogoEntity>

    /**
     * 查找最小语言层
     */
    @Query("select * from CarLogoEntity where languageNameId != 'en' and sn =:sn  and softStoreId like :packageIdStart || '%' order by sn")
    suspend fun getMinorAndEnglishLanguageCarLogoByLikePackageId(sn:String,show:Boolean,ids: ArrayList<String>,packageIdStart: String?,language:String): List<CarLogoEntity>

    /**
     * 查找最小语言层
     */
    @Query("select * from CarLogoEntity where languageNameId != 'en' and sn =:sn and languageNameId = :language")
    suspend fun getMinorLanguageAndEnglishRecentList(sn:String,show:Boolean,ids: ArrayList<String>,language:String): List<CarLogoEntity>

    /**
     * 更新最小层
     */
    @Query("update CarLogoEntity set typeFullSystemBasicFun = systemType where sn =:sn and languageNameId != 'en' and softStoreId like :pId || '%'")
    fun updateCarTypeFullSystemFullFun(pId: String,sn:String)

    /**
     * 更新最小层
     */
    @Query("update CarLogoEntity set typeFullSystemBasicFun = :carType where sn =:sn and languageNameId != 'en' and softStoreId like :pId || '%'")
    fun updateCarTypeFullSystemBasicFun(carType:String,pId: String,sn:String)


    /**
     * 更新最小层
     */
    @Query("update CarLogoEntity set typeFullSystemBasicFun = 'basicSystemFullFunction' where languageNameId != 'en'")
    fun updateCarTypeFullSystemBasicFun()


    /**
     * 查找最小层
     */
    @Query("select * from CarLogoEntity where languageNameId != 'en' and sn =:sn and softStoreId like :packageIdStart || '%'")
    suspend fun getScanCarLogoByLikePackageId(sn:String,show:Boolean,ids: ArrayList<String>,packageIdStart: String?,language:String): List<CarLogoEntity>


    /**
     * Removes this serial's rows in every language.
     */
    @Query("DELETE  FROM CarLogoEntity where sn = :sn")
    suspend fun deleteAllCarLogoEntityBySn(sn: String)

    /**
     * Deletes only the rows of this serial whose languageNameId equals languageName.
     */
    @Query("delete from CarLogoEntity where sn =:sn and languageNameId = :languageName")
    suspend fun deleteAllCarLogoNotCurrentLanguageIdSoft(sn: String,languageName:String)

    /**
     * Deletes the row whose primary key matches the given entity; other fields are not compared.
     */
    @Delete
    suspend fun deleteCarLogoEntity(carLogoEntity: CarLogoEntity)

    /**
     * Empties the table for all serials.
     */
    @Query("DELETE  FROM CarLogoEntity")
    suspend fun deleteAllCarLogoEntity()

    /**
     * parents_id is a single String, so the IN holds one bound value. The text "en,fr" matches
     * only a languageNameId equal to that whole text, not en or fr.
     */
    @Query("delete from CarLogoEntity where sn =:sn and languageNameId in (:parents_id)")
    suspend fun deleteAllCarLogoEntityBySnAndParentId(sn: String, parents_id: String)

    /**
     * Blocking form of the delete above, with the same single-value IN.
     */
    @Query("delete from CarLogoEntity where sn =:sn and languageNameId in (:parents_id)")
    fun deleteAllCarLogoEntityBySnAndParentIdVoid(sn: String, parents_id: String)

    /**
     * pId is likewise bound as one value, making the IN an exact match.
     */
    @Query("delete from CarLogoEntity where sn =:sn and pId in (:pId)")
    suspend fun deleteAllCarLogoEntityBySnAndPid(sn: String,pId:String)

    /**
     * Blocking form of the pId delete.
     */
    @Query("delete from CarLogoEntity where sn =:sn and pId in (:pId)")
    fun deleteAllCarLogoEntityBySnAndPidVoid(sn: String,pId:String)


    /**
     * Increments count on every row of this package and serial, so a package stored in several
     * languages has each of its rows bumped. A null packageId matches nothing, because softStoreId
     * = NULL is never true.
     */
    @Query("update CarLogoEntity set count = count + 1 where softStoreId =:packageId and sn =:sn")
    suspend fun addHits(sn:String,packageId: String?)

    /**
     * Blocking delete across every serial of rows whose version is set and non-empty and whose
     * status is 3; rows with a NULL version are kept.
     */
    @Query("delete from CarLogoEntity where version is not null and version !='' and status = 3")
    fun delectByPath()
}
