/*
 * Room queries over CarSoftwareBean rows, scoped by serial in sn and keyed by softPackageId. Joins
 * to CarLogoEntity on softPackageId = softStoreId pair packages with their icons. Many reads drop
 * the group of rows where isHighLevel is 'Required' and both isPurchased and isFree are 0, while
 * selectAllByHight and the ByHight maps return exactly that group, and updateHightSoft moves rows
 * into it. Other filters narrow by softBelong, status = 1, purchase state and a list of language
 * ids. Reset-style updates set status or hasUpdateNew and clear version and download fields for a
 * serial.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.MapInfo
import androidx.room.Query
import androidx.room.Update
import com.evtavo.baisc.api.user.bean.CarSoftwareBean
import com.evtavo.baisc.db.entity.CarLogoEntity

@Dao

interface CarSoftwareDao {
    /**
     * Keeps every row of the serial except Required rows that are neither purchased nor free, in
     * sort order. With isPurchased = 0, isFree = 0 and a NULL isHighLevel, the inner AND is NULL
     * and NOT NULL is NULL, so that row is dropped as well. With isPurchased = 1 the inner AND is
     * false and the row is kept.
     */
    @Query("SELECT * FROM CarSoftwareBean where sn = :sn and not (isHighLevel = 'Required' and isPurchased = 0 and isFree = 0) order by sort")
    suspend fun selectAllBySn(sn:String): List<CarSoftwareBean>

    /**
     * The complementary group across all serials: rows that are Required and neither purchased nor
     * free.
     */
    @Query("SELECT * FROM CarSoftwareBean where isHighLevel = 'Required' and isPurchased = 0 and isFree = 0")
    suspend fun selectAllByHight(): List<CarSoftwareBean>

    /**
     * The same group, limited to status = 1, the value that the reset updates below write.
     */
    @Query("SELECT * FROM CarSoftwareBean where isHighLevel = 'Required' and isPurchased = 0 and isFree = 0 and status = 1")
    suspend fun selectAllByHightByReset(): List<CarSoftwareBean>

    /**
     * MapInfo builds a map keyed by softPackageId. If a package has more than one row for this
     * serial and language, only one of them survives in the map.
     */
    @MapInfo(keyColumn = "softPackageId")
    @Query("select * from CarSoftwareBean where sn = :sn and languageNameId = :lang")
    suspend fun selectAllBySnAndLanguage(sn:String,lang:String): Map<String,CarSoftwareBean>

    /**
     * 按软件包id获取车型图标数据
     */
    @MapInfo(keyColumn = "softPackageId")
    @Query("select CarSoftwareBean.softPackageId, CarLogoEntity.* from CarSoftwareBean inner join CarLogoEntity on CarSoftwareBean.softPackageId = CarLogoEntity.softStoreId where CarSoftwareBean.sn = :sn and CarLogoEntity.languageNameId = :lang")
    suspend fun selectAllByMap(sn:String,lang:String): Map<String,CarLogoEntity>

    /**
     * 按软件包id获取高级车型图标数据
     */
    @MapInfo(keyColumn = "softPackageId")
    @Query("select CarSoftwareBean.softPackageId, CarLogoEntity.* from CarSoftwareBean inner join CarLogoEntity on CarSoftwareBean.softPackageId = CarLogoEntity.softStoreId where CarSoftwareBean.sn = :sn and CarLogoEntity.languageNameId = :lang and CarSoftwareBean.isHighLevel = 'Required' and CarSoftwareBean.isPurchased = 0 and CarSoftwareBean.isFree = 0")
    suspend fun selectAllByMapByHight(sn:String,lang:String): Map<String,CarLogoEntity>

    /**
     * 按软件包id获取高级且可恢复的车型图标数据
     */
    @MapInfo(keyColumn = "softPackageId")
    @Query("select CarSoftwareBean.softPackageId, CarLogoEntity.* from CarSoftwareBean inner join CarLogoEntity on CarSoftwareBean.softPackageId = CarLogoEntity.softStoreId where CarSoftwareBean.sn = :sn and CarLogoEntity.languageNameId = :lang and CarSoftwareBean.isHighLevel = 'Required' and CarSoftwareBean.isPurchased = 0 and CarSoftwareBean.isFree = 0 and CarSoftwareBean.status = 1")
    suspend fun selectAllByMapByHightAndRest(sn:String,lang:String): Map<String,CarLogoEntity>

    /**
     * 获取车型图标
     */
    @Query("select * from CarSoftwareBean where  softPackageId = :id and sn = :sn limit 1")
    suspend fun getCarIconBySoftId(sn:String,id:String): CarSoftwareBean


    /**
     * 获取车型图标
     */
    @Query("select * from CarSoftwareBean where  softPackageId = :id and sn = :sn and languageNameId = :lan_id limit 1")
    suspend fun getCarIconBySoftIdByLanguage(sn:String,id:String, lan_id: String): CarSoftwareBean

    /**
     * 获取车型图标
     */
    @Query("select * from CarSoftwareBean where  softPackageId = :id and sn = :sn limit 1")
    fun getCarIconBySoftIdNormal(sn:String,id:String): CarSoftwareBean


    /**
     * 获取车型图标
     */
    @Query("select * from CarSoftwareBean where  softPackageId = :id and isPurchased = 0 and isFree = 0 limit 1")
    fun getCarIconBySoftById(id:String): CarSoftwareBean

    /**
     * 获取车型图标
     */
    @Query("select * from CarSoftwareBean where  softPackageId = :id and sn = :sn limit 1")
    suspend fun getCarIconBySoftById(sn:String,id:String): CarSoftwareBean


    /**
     * 获取softId
     */
    @Query("SELECT softPackageId FROM CarSoftwareBean where sn = :sn and status = 1 group by softPackageId")
    suspend fun getAllCarHight(sn: String): List<String>

    /**
     * 恢复出厂设置
     */
    @Query("update CarSoftwareBean set status = 1,hasUpdateNew = 1 where sn = :serialNo")
    fun updateAllReset(serialNo: String)


    /**
     * Sets status to 1 for one package of one serial; an unknown id changes nothing.
     */
    @Query("update CarSoftwareBean set status = 1 where sn = :serialNo and softPackageId = :id")
    fun updateResetStatus(id:String, serialNo: String)

    /**
     * 恢复出厂设置
     */
    @Query("update CarSoftwareBean set hasUpdateNew = 1,version = '', downloadUrl = '',fileSize = '' , clearVersion = '', clearDownloadUrl = '', clearFileSize = '', zanUrl = '',  chinaId = ''   where sn = :serialNo and softPackageId = :pid and isPurchased = 0 and isFree = 0")
    fun updateFreeTime(freeTime:String, serialNo: String,pid:String)


    /**
     * 恢复出厂设置
     */
    @Query("select * from CarSoftwareBean where sn = :sn and softBelong= :softTye and not ((isHighLevel = 'Required' and isPurchased = 0 and isFree = 0)) and status = 1 or isFree = 1")
    suspend fun getAllReset(sn: String,softTye:Int): List<CarSoftwareBean>

    /**
     * 获取升级数据
     */
    @Query("select * from CarSoftwareBean where sn = :sn and softBelong= :softTye and not ((isHighLevel = 'Required' and isPurchased = 0 and isFree = 0)) and  status = 1 and id in (:soft)")
    suspend fun getAllReset(sn: String,softTye:Int,soft:Array<String>): List<CarSoftwareBean>

    /**
     * The caller chooses isPurchased. When it is 0, the NOT clause still drops Required rows that
     * are not free, so only non-Required rows or free rows remain.
     */
    @Query("select * from CarSoftwareBean where sn = :sn and softBelong= :softTye and not (isHighLevel = 'Required' and isPurchased = 0 and isFree = 0) and isPurchased = :isPurchased and status = 1")
    suspend fun getIsPurchasedReset(sn: String,softTye:Int,isPurchased:Int): List<CarSoftwareBean>

    /**
     * 获取更新车型列表
     * 更新option时需要动态设置值
     */
    @Query("select * from CarSoftwareBean where sn = :sn and softBelong= :softTye and not (isHighLevel = 'Required' and isPurchased = 0 and isFree = 0) and isPurchased =0 and isHighLevel = :isFullModelFullSystem and status = 1 and languageNameId in (:ids)")
    fun getFullModelFullSystem(sn: String,softTye:Int,isFullModelFullSystem:String,ids:ArrayList<String>): List<CarSoftwareBean>

    /**
     * 获取更新车型列表
     * 更新option时需要动态设置值
     */
    @Query("select * from CarSoftwareBean where sn = :sn and softBelong= :softTye and not (isHighLevel = 'Required' and isPurchased = 0 and isFree = 0) and isHighLevel = :isModelFullSystem and status = 1 and languageNameId in (:ids)")
    fun getFullSystemBaseFunction(sn: String,softTye:Int,isModelFullSystem:String,ids:ArrayList<String>): Int

    /**
     * 获取全系统基础功能
     */
    @Query("select * from CarSoftwareBean where sn = :sn and softBelong= :softTye and not (isHighLevel = 'Required' and isPurchased = 0 and isFree = 0) and isHighLevel= :isFullModelFullSystem and status = 1 and languageNameId in (:ids)")
    fun getFullSystemBaseFunctionList(sn: String,softTye:Int,isFullModelFullSystem:String,ids:ArrayList<String>): List<CarSoftwareBean>

    /**
     * 获取四系统基础功能
     */
    @Query("select * from CarSoftwareBean where sn = :sn and softBelong= :softTye and not (isHighLevel = 'Required' and isPurchased = 0 and isFree = 0) and isHighLevel= :isFourSystem and languageNameId in (:ids) group by title")
    suspend fun getFourSystem(sn: String,softTye:Int,isFourSystem:String,ids:ArrayList<String>): Int


    /**
     * Because isPurchased = 1 is required, the inner AND of the NOT clause is always false for
     * these rows and removes nothing. The result is purchased, status 1 rows with the given
     * isHighLevel and a language in ids.
     */
    @Query("select * from CarSoftwareBean where sn = :sn and softBelong= :softTye and not (isHighLevel = 'Required' and isPurchased = 0 and isFree = 0) and isHighLevel= :isHighLevel and isPurchased =1 and status = 1 and languageNameId in (:ids)")
    suspend fun getFullReset(sn: String, softTye:Int,isHighLevel:String,ids:ArrayList<String>): List<CarSoftwareBean>


    /**
     * Purchased, status 1 rows of the given softBelong whose language is in ids, whatever their
     * isHighLevel; an empty ids list returns nothing.
     */
    @Query("select * from CarSoftwareBean where sn = :sn and softBelong= :softTye and not (isHighLevel = 'Required' and isPurchased = 0 and isFree = 0) and isPurchased =1 and status = 1 and languageNameId in (:ids)")
    suspend fun getAllCarSoftData(sn: String,softTye:Int,ids:ArrayList<String>): List<CarSoftwareBean>

    /**
     * Like getIsPurchasedReset, but also limited to languages in ids.
     */
    @Query("select * from CarSoftwareBean where sn = :sn and softBelong= :softTye and not (isHighLevel = 'Required' and isPurchased = 0 and isFree = 0) and isPurchased = :isPurchased and status = 1 and languageNameId in (:ids)")
    suspend fun getIsPurchasedCarSoftData(sn: String,softTye:Int,isPurchased:Int,ids:ArrayList<String>): List<CarSoftwareBean>


    /**
     * An empty softIds list gives an IN with no values, which matches no rows.
     */
    @Query("select * from CarSoftwareBean where softStoreId in (:softIds)")
    fun getAutoSelectPackId(softIds:List<String>): List<String>

    /**
     * Marks the listed packages Required across all serials. Those still unpurchased and not free
     * then drop out of selectAllBySn and the other reads that exclude that group.
     */
    @Query("update CarSoftwareBean set isHighLevel = 'Required' where  softStoreId in (:softIds)")
    fun updateHightSoft(softIds:List<String>)

    /**
     * Writes the same isFullModelFullSystem value onto every row of the serial.
     */
    @Query("update CarSoftwareBean set isFullModelFullSystem = :fullSystem where sn =:serialNo")
    fun updateSystemBaseFunction(fullSystem:String,serialNo: String)

    /**
     * Default abort strategy: inserting a row whose primary key already exists throws.
     */
    @Insert
    suspend fun insertCarSoftware(carSoftwareBean: CarSoftwareBean)

    /**
     * Room runs the list insert in one transaction, so a single conflicting row throws and none of
     * the list is kept.
     */
    @Insert
    suspend fun insertCarSoftwareList(carSoftwareBeans: List<CarSoftwareBean>)

    /**
     * Blocking single-row insert with the same abort behaviour.
     */
    @Insert
    fun insertCarSoftwareNormal(carSoftwareBean: CarSoftwareBean)

    /**
     * Matches the stored row by primary key; if none matches, nothing changes.
     */
    @Update
    suspend fun upDataCarSoftware(carSoftwareBean: CarSoftwareBean)

    /**
     * Updates each listed row by primary key inside one transaction.
     */
    @Update
    suspend fun upDataCarSoftwareList(carSoftwareBeans: List<CarSoftwareBean>)

    /**
     * All rows of every serial, ordered by sort.
     */
    @Query("SELECT * FROM CarSoftwareBean order by sort")
    suspend fun selectAll(): MutableList<CarSoftwareBean>?

    @Query("select * from CarSoftwareBean where softPackageId = :softPackageId")
    suspend fun selectBySoftPackageId(softPackageId: String?): CarSoftwareBean?


    @Delete
    suspend fun deleteCarSoftware(carSoftwareBean: CarSoftwareBean)

    /**
     * Deletes this serial's rows only.
     */
    @Query("DELETE  FROM CarSoftwareBean where sn = :sn")
    suspend fun deleteAllCarSoftwareBean(sn: String)

    /**
     * Empties the table for all serials.
     */
    @Query("DELETE  FROM CarSoftwareBean")
    suspend fun deleteAllCarSoftwareBean()

    /**
     * 获取可下载车型数据
     */
    @Query("select * from CarSoftwareBean where sn = :sn and isFree != 1 and clearDownloadUrl !='' and not (isHighLevel = 'Required' and isPurchased = 0 and isFree = 0)")
    suspend fun getDownloadAbleSoft(sn: String): List<CarSoftwareBean>


}
