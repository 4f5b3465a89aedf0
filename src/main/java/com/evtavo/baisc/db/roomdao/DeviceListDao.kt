/*
 * Room access to the stored device list, keyed by deviceSn and deviceAddress. The isDefDevice flag
 * marks the default device and isConnectDevice marks a connected one. Making a device the default
 * takes two calls in order: setDefByDeviceSn clears the flag on every row, then setDefByAddress
 * sets it on rows with the given address. setDefByDeviceName renames whichever rows currently hold
 * the flag.
 */
package com.evtavo.baisc.db.roomdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evtavo.baisc.db.entity.DeviceListEntity

@Dao
interface DeviceListDao {

    /**
     * Removes every device row.
     */
    @Query("delete from DeviceListEntity")
    suspend fun deleteAllSerialEntity()

    /**
    插入数据

     */
    @Insert
    fun insertSerialEntity(deviceListEntity: DeviceListEntity)

    /**
    更新数据

     */
    @Update
    suspend fun updateSelectStatus(deviceListEntity: DeviceListEntity)

    /**
     * Removes every row with this deviceSn.
     */
    @Query("delete from DeviceListEntity where deviceSn = :deviceSn")
    suspend fun deleteSerialEntityBySn(deviceSn: String)

    /**
     * If more than one row has the flag, Room returns the first row SQLite yields;
     * defDeviceListEntity below fixes that choice to the lowest id.
     */
    @Query("select * from DeviceListEntity where isDefDevice = 1")
    fun getDefDevice(): DeviceListEntity

    /**
     * Lowest-id row among those flagged as default.
     */
    @Query("select * from DeviceListEntity where isDefDevice = 1 order by id  limit 1")
    fun defDeviceListEntity(): DeviceListEntity

    /**
     * Returns a single row; any further rows with the same deviceSn are ignored.
     */
    @Query("select * from DeviceListEntity where deviceSn = :deviceSn")
    fun getEntityByDeviceSn(deviceSn: String): DeviceListEntity

    /**
     * Puts the default device first; DISTINCT drops only rows that are identical in every column.
     */
    @Query("select distinct * from DeviceListEntity order by isDefDevice desc")
    fun getDeviceListEntityById(): MutableList<DeviceListEntity>

    /**
     *查找所有的列表
     */
    @Query("SELECT distinct * FROM DeviceListEntity WHERE deviceName != 'ThinkScan2.0' ")
    fun getAllSerialNo(): MutableList<DeviceListEntity>

    /**
     *按名称查找设备
     */
    @Query("SELECT * FROM DeviceListEntity where deviceName = :name")
    fun getEntityByName(name: String): DeviceListEntity


    /**
     * The WHERE clause is true for any deviceSn, null or not, so this clears isDefDevice on every
     * row; the argument selects nothing.
     */
    @Query("UPDATE DeviceListEntity  SET isDefDevice = 0 where :deviceSn IS NULL OR :deviceSn IS NOT NULL")
    fun setDefByDeviceSn(deviceSn: String)


    /**
     * Only sets the flag and clears none, so call setDefByDeviceSn first to keep a single default.
     */
    @Query("UPDATE DeviceListEntity  SET isDefDevice = 1 where deviceAddress = :address")
    fun setDefByAddress(address: String)

    /**
     * 设置设备名称
     */
    @Query("UPDATE DeviceListEntity  SET deviceName = :deviceName where isDefDevice = 1")
    fun setDefByDeviceName(deviceName: String)

    /**
     * 设置设备在线id
     */
    @Query("UPDATE DeviceListEntity  SET deviceOnLineId = :id where deviceAddress = :address")
    fun setOnlineId(id: String, address: String)

    /**
     * 设置设备为已连接
     */
    @Query("UPDATE DeviceListEntity  SET isConnectDevice = 1 where deviceAddress = :address")
    fun setDeviceIsOnline(address: String)
}
