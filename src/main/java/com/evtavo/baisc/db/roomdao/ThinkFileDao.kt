/*
 * Suspend access to think_file rows, which tie a vin and soft_package_id to a state, a create_time
 * and a start_time. Lookups return either the newest row by create_time or the first match found.
 * Deletes return the number of removed rows, so callers can tell whether anything matched.
 * insertThinkFile uses REPLACE and overwrites a row with the same key, while updateDiagnoseReport
 * changes only a row that already exists.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evtavo.baisc.api.thinkfile.enums.ThinkFileState
import com.evtavo.baisc.db.entity.ThinkFile

@Dao
interface ThinkFileDao {

    /**
     * With a null vin the test becomes vin = NULL, which is never true in SQL. The query then
     * returns null rather than a row that has no vin.
     */
    @Query("select * from think_file where vin = :vin ORDER BY create_time DESC limit 1")
    suspend fun selectLastThinkFileByVin(vin:String?): ThinkFile?

    @Query("select * from think_file where id = :thinkFileId limit 1")
    suspend fun selectById(thinkFileId: Long): ThinkFile?

    @Query("select * from think_file ORDER BY vin desc,soft_package_id ASC")
    suspend fun selectAll(): List<ThinkFile>

    /**
     * There is no ORDER BY, so when several rows share the vin, which one is returned is not
     * fixed.
     */
    @Query("select * from think_file where vin = :vin limit 1")
    suspend fun selectOneByVin(vin: String): ThinkFile?

    @Query("select * from think_file where vin = :vin")
    suspend fun selectThinkFileListByVin(vin: String): List<ThinkFile>

    @Query("select * from think_file where state = :state limit 1")
    suspend fun selectThinkFileByState(state: ThinkFileState): ThinkFile?

    @Query("select distinct * from think_file where state = \"FINISH\" ORDER BY create_time DESC")
    suspend fun selectAllFinish(): List<ThinkFile>

    /**
     * Returns one row per vin and soft_package_id pair. SELECT * with GROUP BY and no aggregate
     * leaves it to SQLite which row of each group is returned.
     */
    @Query("select * from think_file where state = \"FINISH\" GROUP BY vin,soft_package_id ORDER BY create_time DESC")
    suspend fun selectAllFinishGroupByVinAndSoftPackageId(): List<ThinkFile>


    // 插入数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertThinkFile(thinkFile: ThinkFile)

    @Update
    suspend fun updateDiagnoseReport(thinkFile: ThinkFile)

    @Delete
    suspend fun deleteThinkFile(thinkFile: ThinkFile): Int

    @Query("Delete from think_file where id = :id")
    suspend fun deleteThinkFileById(id: Long): Int

    @Query("delete from think_file where vin = :vin")
    suspend fun deleteThinkFileByVin(vin: String):Int

    //更新清空缓存
    @Query("delete from think_file")
    suspend fun deleteAll()

    @Query("select * from think_file where start_time =:startTime AND soft_package_id = :softPackageId AND vin = :vin limit 1")
    suspend fun selectByStartTimeSoftPackageIdAndVin(startTime: Long,softPackageId :String,vin: String): ThinkFile?

    @Query("select * from think_file ORDER BY create_time DESC limit 1")
    suspend fun selectLast(): ThinkFile?

    @Query("delete from think_file where soft_package_id = :softPackageId AND vin is null ")
    suspend fun deleteThinkFileBySoftPackageIdNoVin(softPackageId: String):Int
}
