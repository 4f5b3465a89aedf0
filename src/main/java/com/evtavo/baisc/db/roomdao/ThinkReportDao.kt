/*
 * Access to think_report rows, which carry report_type, vin, sn, soft_package_id, create_time, an
 * is_online flag, a local think_report_id and a server report_id. Most list queries return newest
 * create_time first. They filter report_type by enum values, by vehicle-name strings, or by the
 * fixed texts BOX and OTHER. setOfflineIdToOnlineId and setIsOnline set is_online to 1, which
 * removes those rows from getOfflineReports.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.db.entity.ThinkReport

@Dao
interface ThinkReportDao {

    @Query("select * from think_report where vin = :vin ORDER BY create_time DESC")
    suspend fun selectByVin(vin: String): List<ThinkReport>

    /**
     * Returns the newest report for the sn and package whose create_time is less than 10000 before
     * reportTime, in create_time's units. With reportTime 50000, create_time 45000 qualifies and
     * 39000 does not. A create_time later than reportTime gives a negative difference, so it also
     * qualifies.
     */
    @Query("select * from think_report where sn=:sn AND soft_package_id = :softPackageId AND :reportTime - create_time <10000 ORDER BY create_time DESC limit 1")
    suspend fun selectBySnSoftPackageIdAndReportTime(sn: String, softPackageId: String, reportTime: Long): ThinkReport?

    @Query("select * from think_report where soft_package_id = :softPackageId AND vin is null  ORDER BY create_time DESC ")
    suspend fun selectBySoftPackageIdNoVin(softPackageId: String): List<ThinkReport>

    @Query("select * from think_report where think_file_id = :thinkFileId ORDER BY create_time DESC")
    suspend fun selectByThinkFileId(thinkFileId: Long): List<ThinkReport>

    @Query("select * from think_report where think_report_id = :thinkReportId limit 1")
    suspend fun selectByReportId(thinkReportId: String): ThinkReport?

    @Query("select * from think_report where report_name = :reportName limit 1")
    suspend fun selectByReportName(reportName: String): ThinkReport?

    @Query("select * from think_report where report_type in (:paramTypeList) order by create_time desc")
    suspend fun selectByReportType(paramTypeList: List<ThinkReportType>): List<ThinkReport>

    /**
     * NOT IN never matches a NULL report_type, so rows without a type are left out here, just as
     * they are by the IN queries.
     */
    @Query("select * from think_report where report_type not in (:paramTypeList) order by create_time desc")
    suspend fun selectByReportTypeNotContainsOther(paramTypeList: List<ThinkReportType>): List<ThinkReport>

    /**
     * Room expands the list into one placeholder per element. With an empty list, SQLite treats in
     * () as false, so only OTHER rows come back.
     */
    @Query("select * from think_report where report_type in (:paramTypeList) or report_type = \"OTHER\" order by create_time desc")
    suspend fun selectByReportTypeContainsOther(paramTypeList: List<ThinkReportType>): List<ThinkReport>

    @Query("select * from think_report where (report_type in (:paramVehicleList)) order by create_time desc")
    suspend fun selectByVehicleName(paramVehicleList: List<String>): List<ThinkReport>

    /**
     * Adds the fixed BOX and OTHER types to the given vehicle names.
     * selectByVehicleNameNotContainsOther is its complement, except that rows with a NULL
     * report_type appear in neither result.
     */
    @Query("select * from think_report where (report_type in (:paramVehicleList) or report_type in (\"BOX\",\"OTHER\"))  order by create_time desc")
    suspend fun selectByVehicleNameContainsOther(paramVehicleList: List<String>): List<ThinkReport>


    @Query("select * from think_report where (report_type not in (:paramVehicleList) and report_type not in (\"BOX\",\"OTHER\"))  order by create_time desc")
    suspend fun selectByVehicleNameNotContainsOther(paramVehicleList: List<String>): List<ThinkReport>

    @Query("select * from think_report where (report_type in (:reportTypeList) or report_type in (:paramVehicleList))  order by create_time desc")
    suspend fun selectByReportTypeVehicleNameContainsOther(reportTypeList: List<ThinkReportType>,paramVehicleList: List<String>): List<ThinkReport>

    /**
     * Keeps rows whose report_type is in neither list. An empty list adds no restriction, because
     * not in () is true in SQLite.
     */
    @Query("select * from think_report where (report_type not in (:reportTypeList) and report_type not in (:paramVehicleList))  order by create_time desc")
    suspend fun selectByReportTypeVehicleNameNotContainsOther(reportTypeList: List<ThinkReportType>,paramVehicleList: List<String>): List<ThinkReport>

    @Query("select * from think_report order by create_time desc")
    suspend fun selectAll(): List<ThinkReport>


    @Query("select * from think_report where is_online = 0")
    suspend fun getOfflineReports(): List<ThinkReport>

    @Query("select * from think_report where report_type != \"BOX\" order by create_time desc")
    suspend fun selectAllContainsOther(): List<ThinkReport>

    @Query("select count(*) from think_report")
    suspend fun getReportCount(): Int

    @Update
    suspend fun updateThinkReport(thinkReport: ThinkReport)

    /**
     * REPLACE deletes any row with a clashing key before inserting, and the returned Long is the
     * new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertThinkReport(thinkReport: ThinkReport): Long

    @Delete
    suspend fun deleteThinkReport(thinkReport: ThinkReport): Int

    @Query("delete from think_report where vin = :vin")
    fun deleteThinkReportByVin(vin: String):Int

    //更新清空缓存
    @Query("delete from think_report")
    suspend fun deleteAll()

    /**
     * For the row whose local think_report_id matches, writes the server id into report_id and
     * sets is_online to 1, which takes the row out of getOfflineReports.
     */
    @Query("update think_report set report_id = :onlineReportId,is_online = 1 where think_report_id = :offlineReportId")
    fun setOfflineIdToOnlineId(onlineReportId: String,offlineReportId: String)

    @Query("update think_report set is_online = 1 where think_report_id = :reportId")
    fun setIsOnline(reportId: String)

    @Query("delete from think_report where soft_package_id = :softPackageId AND vin is null ")
    fun deleteThinkReportBySoftPackageId(softPackageId: String):Int
}
