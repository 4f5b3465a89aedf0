/*
 * Groups the app's data-access objects behind one Room database class. Each DAO has an abstract
 * factory method for a subclass to supply, paired with a property that calls that factory lazily.
 * Callers read the properties, so the first read of a property builds its DAO and every later read
 * on the same database instance returns that cached object. The properties share no state with one
 * another, so they can be read in any order.
 */
package com.evtavo.baisc.db

import androidx.room.RoomDatabase
import com.evtavo.baisc.db.roomdao.AlarmManagementDao
import com.evtavo.baisc.db.roomdao.CarLogoDao
import com.evtavo.baisc.db.roomdao.CarSoftwareDao
import com.evtavo.baisc.db.roomdao.DashboardItemDao
import com.evtavo.baisc.db.roomdao.DashboardPanelDao
import com.evtavo.baisc.db.roomdao.DashboardUserDao
import com.evtavo.baisc.db.roomdao.DataVinDao
import com.evtavo.baisc.db.roomdao.DeviceListDao
import com.evtavo.baisc.db.roomdao.MakerDao
import com.evtavo.baisc.db.roomdao.ModelDao
import com.evtavo.baisc.db.roomdao.ObdDtcCodeDao
import com.evtavo.baisc.db.roomdao.SerialNoDao
import com.evtavo.baisc.db.roomdao.ShoppingCartDao
import com.evtavo.baisc.db.roomdao.SoftPackageDao
import com.evtavo.baisc.db.roomdao.SpeedClockDao
import com.evtavo.baisc.db.roomdao.StatisticsDao
import com.evtavo.baisc.db.roomdao.ThinkFileDao
import com.evtavo.baisc.db.roomdao.ThinkReportDao
import com.evtavo.baisc.db.roomdao.UserInfoDao
import com.evtavo.baisc.db.roomdao.UserVehicleDao
import com.evtavo.baisc.db.roomdao.VinDecodeBrandDao
import com.evtavo.baisc.db.roomdao.WmiDao

/**
 * The class is abstract, so it cannot be built here; an instance comes from a concrete subclass
 * that implements every create method below.
 */
abstract class EvtaVoDatabase : RoomDatabase() {

    /**
     * Calling a create method directly skips the caching property, so code should read the
     * matching property to keep one DAO per database instance.
     */
    abstract fun createSpeedClockDao(): SpeedClockDao
    abstract fun createObdDtcCodeDao(): ObdDtcCodeDao
    abstract fun createAlarmManagementDao(): AlarmManagementDao
    abstract fun createUserInfoDao(): UserInfoDao

    abstract fun createModelDao(): ModelDao
    abstract fun createMakerDao(): MakerDao
    abstract fun createDashboardPanelDao(): DashboardPanelDao
    abstract fun createDashboardItemDao(): DashboardItemDao
    abstract fun createDashboardUserDao(): DashboardUserDao
    abstract fun createWmiDao(): WmiDao
    abstract fun createVinDecodeBrandDao(): VinDecodeBrandDao

    abstract fun createSoftPackageDao(): SoftPackageDao

    abstract fun createUserVehicleDao(): UserVehicleDao
    abstract fun createDeviceListDao(): DeviceListDao
    abstract fun createCarSoftwareDao(): CarSoftwareDao
    abstract fun createThinkReportDao(): ThinkReportDao
    abstract fun createThinkFileDao(): ThinkFileDao
    abstract fun createCarLogoDao(): CarLogoDao
    abstract fun createShoppingCartDao(): ShoppingCartDao
    abstract fun createSerialNoDao(): SerialNoDao
    /**
     * createDataVin and createStatistics drop the Dao suffix but follow the same pattern, backing
     * dataVinDao and statisticsDao.
     */
    abstract fun createDataVin(): DataVinDao


    abstract fun createStatistics(): StatisticsDao
    /**
     * by lazy uses Kotlin's synchronized mode by default: if two threads read speedClockDao for
     * the first time at once, createSpeedClockDao runs once and both threads get the same object.
     */
    val speedClockDao: SpeedClockDao by lazy {
        createSpeedClockDao()
    }
    val obdDtcCodeDao: ObdDtcCodeDao by lazy {
        createObdDtcCodeDao()
    }
    val alarmManagementDao: AlarmManagementDao by lazy {
        createAlarmManagementDao()
    }
    val userInfoDao: UserInfoDao by lazy {
        createUserInfoDao()
    }

    val modelDao: ModelDao by lazy {
        createModelDao()
    }

    val makerDao: MakerDao by lazy {
        createMakerDao()
    }

    val dashboardItemDao: DashboardItemDao by lazy {
        createDashboardItemDao()
    }
    val dashboardPanelDao: DashboardPanelDao by lazy {
        createDashboardPanelDao()
    }
    val dashboardUserDao: DashboardUserDao by lazy {
        createDashboardUserDao()
    }
    val wmiDao: WmiDao by lazy {
        createWmiDao()
    }
    val vinDecodeBrandDao: VinDecodeBrandDao by lazy {
        createVinDecodeBrandDao()
    }
    val softPackageDao: SoftPackageDao by lazy {
        createSoftPackageDao()
    }

    val userVehicleDao: UserVehicleDao by lazy {
        createUserVehicleDao()
    }

    /**
     * The property name carDeviceListDao differs from its factory createDeviceListDao, but both
     * give a DeviceListDao.
     */
    val carDeviceListDao: DeviceListDao by lazy {
        createDeviceListDao()
    }

    val carSoftwareDao: CarSoftwareDao by lazy {
        createCarSoftwareDao()
    }

    val thinkReportDao: ThinkReportDao by lazy {
        createThinkReportDao()
    }

    val thinkFileDao: ThinkFileDao by lazy {
        createThinkFileDao()
    }

    val carLogoDao: CarLogoDao by lazy {
        createCarLogoDao()
    }

    val shoppingCartDao: ShoppingCartDao by lazy {
        createShoppingCartDao()
    }

    val serialNoDao: SerialNoDao by lazy {
        createSerialNoDao()
    }

    val dataVinDao: DataVinDao by lazy {
        createDataVin()
    }

    /**
     * Like the others, statisticsDao is created on first read and then reused for as long as this
     * database instance is in use.
     */
    val statisticsDao: StatisticsDao by lazy {
        createStatistics()
    }
}
