/*
 * Rebuilds the local soft-package table from the server for the default device, marks each package
 * that is already installed on disk, and keeps a JSON snapshot of that table on the device's row.
 * An Int message goes through onHandle to one of two loaders, which fetch a list and write the
 * table in withIO before calling sendResult. If a request or the write fails, the catch block
 * restores the table from the snapshot instead. Both paths use getCarSoftwareList, which scans the
 * default device's vehicles folder for installed packages and their highest version.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtavo.baisc.api.download.bean.CarIconData
import com.evtavo.baisc.api.download.bean.SoftPackageBean
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.DeviceListDataEntity
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.db.roomdao.DeviceListDao
import com.evtavo.baisc.db.roomdao.SoftPackageDao
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.APP_DIAG_SOFTWARE_LIST
import com.evtavo.baisc.http.url.CENTER_DEVICE_LIST
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.PhoneInfoUtils
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.bean.CarIcon
import com.evtavo.diagnosebase.utils.getMaxVersion
import com.evtavo.diagnosebase.utils.getPath
import com.evtavo.diagnosebase.utils.getVehiclesPath
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 *@Description:用于车型信息为消息分发
 */
class CarInfoAllMessenger : MviDispatcher<Any>() {

    companion object {
        private const val TAG = "CarInfoMessenger"
    }


    /**
     * Resolved from EvtaVoDBManager.db on first access, so the database must be ready before any
     * handler below runs.
     */
    val softPackageDao: SoftPackageDao by lazy {
        EvtaVoDBManager.db.softPackageDao
    }

    val deviceListDao: DeviceListDao by lazy {
        EvtaVoDBManager.db.carDeviceListDao
    }
    /**
     * Top-level folder names under the vehicles path that getCarSoftwareList treats as region
     * folders, whose subfolders are packages.
     */
    val area = arrayOf(
        "ASIA",
        "CHINA",
        "EUROPE",
        "USA",
        "NEW_ENERGY",
        "TC",
        "RESET",
        "HEAVYDUTY",
        "COMMON",
        "BMS",
        "IMMO"
    )

    /**
     * Non-Int messages are ignored. The value 1 selects the second loader, and any other Int goes
     * to initDiagSoftPackage and comes back unchanged through sendResult; for example, 5 is sent
     * back as sendResult(5).
     */
    override fun onHandle(intent: Any) {
        super.onHandle(intent)
        if (intent is Int) {
            if (intent == 1) {
                initDndSoftPackage()
            } else {
                initDiagSoftPackage(intent)

            }
        }
    }

    /**
     * Fetches the device list with a 3 s call timeout, a 5 s read timeout and up to 2 retries,
     * then replaces every device row. Each new row keeps the softList and address of the old row
     * that has the same deviceSn.
     */
    private fun getDeviceList() {
        scopeNetLife {
            val deviceList =
                Post<DeviceListDataEntity>(CENTER_DEVICE_LIST) {
                    setClient {
                        callTimeout(3, TimeUnit.SECONDS)
                        readTimeout(5, TimeUnit.SECONDS)
                        addInterceptor(RetryInterceptor(max = 2))
                    }
                    setConverter(SerializationConverter1(ConverterEnum.THINK_DEVICE))
                }.await()
            deviceList.records?.let {
                // The old rows are read before deleteAllSerialEntity runs because they are the
                // only source of the cached softList and address. If several old rows share a
                // serial number, the last one wins.
                val list = deviceListDao.getAllSerialNo()
                deviceListDao.deleteAllSerialEntity()
                for (i in it) {
                    for (j in list) {
                        if (j.deviceSn == i.deviceSn) {
                            i.softList = j.softList
                            i.address = j.address
                        }
                    }
                    deviceListDao.insertSerialEntity(i)
                }
                // Runs only after all rows are inserted, so listeners see the complete list.
                CarIconUtils.getInstance().notifyAllDevice()
            }

        }.catch {
            // On failure, rebuilds the package table from the JSON snapshot on the default
            // device's row. If there is no row or the snapshot is empty, the table is left as it
            // was.
            val CurrentDeviceEntity =
                deviceListDao.getEntityByDeviceSn(CarIconUtils.getInstance().defaultSn)
            CurrentDeviceEntity?.apply {
                if (!TextUtils.isEmpty(CurrentDeviceEntity.softList)) {
                    // The anonymous TypeToken subclass keeps the List element type, which Gson
                    // cannot read from an erased generic.
                    val calculateType = object : TypeToken<List<SoftPackageEntity>>() {}.type
                    val CurrentDeviceEntity = CurrentDeviceEntity
                    val softList =
                        Gson().fromJson<List<SoftPackageEntity>>(
                            CurrentDeviceEntity.softList,
                            calculateType
                        )
                    softPackageDao.deleteUserVehicleBySn()
                    softList.forEach { softPackageDao.insertSoftPackageEntity(it) }
                }
            }
            it.printStackTrace()
        }
    }

    private fun initDiagSoftPackage(type: Int) {
        scopeNetLife {
            var deviceSn: String = CarIconUtils.getInstance().defaultSn
            if (type == 3) {
                deviceSn = CarIconUtils.getInstance().defaultSn
            }
            // When type is 5 and no default serial is set, a fixed serial is used for the request
            // and written into every row's sn.
            if (type == 5 && TextUtils.isEmpty(deviceSn)) {
                deviceSn = "979860900001"
            }
            val softPackageBean =
                Get<CarIconData>(APP_DIAG_SOFTWARE_LIST) {
                    setClient {
                        addInterceptor(
                            RetryInterceptor(
                                max = 3
                            )
                        )
                    }
                    param("device_sn", deviceSn)
                    param("lan_type", LangManager.getLanId())
                    // Sends "3" for a 64-bit build and "2" otherwise.
                    param("app_type", if (PhoneInfoUtils.getAppBit() == "64") "3" else "2")
                    setConverter(SerializationConverter1(ConverterEnum.THINK_DEVICE))
                }.await()
            // If the server returns no list, the table and snapshot stay untouched, but
            // sendResult(type) still runs below.
            softPackageBean.list?.apply {
                withIO {
                    // The table is cleared first so its contents mirror the server list exactly.
                    softPackageDao.deleteUserVehicleBySn()
                    // The disk is scanned once per refresh, not once per package.
                    val localSoftware = getCarSoftwareList()
                    this@apply.forEach {
                        val softPackageEntity = SoftPackageEntity()
                        softPackageEntity.sn = deviceSn
                        // The child ID is used when present, otherwise the parent ID, with "_SF"
                        // removed. Example: softPackageID "ABC_SF" and an empty sonSoftPackageID
                        // give softPackId "ABC", parentSoftPackId "ABC" and sonSoftPackId "".
                        softPackageEntity.softPackId =
                            if (TextUtils.isEmpty(it.sonSoftPackageID)) it.softPackageID.replace(
                                "_SF",
                                ""
                            ) else it.sonSoftPackageID.replace("_SF", "")
                        softPackageEntity.softName = it.softName
                        softPackageEntity.packageSoftName = it.cloudSoftName
                        softPackageEntity.area = it.softApplicableAreaId
                        softPackageEntity.hotModel = it.isHotModel
                        softPackageEntity.parentSoftPackId = it.softPackageID.replace("_SF", "")
                        softPackageEntity.sonSoftPackId = it.sonSoftPackageID.replace("_SF", "")
                        softPackageEntity.downloadLink = it.downloadLink
                        softPackageEntity.versionNo = it.versionNo
                        softPackageEntity.price = it.price.toString()
                        softPackageEntity.isDownload = false
                        softPackageEntity.zyVersion = it.zyVersion
                        // A package without its own SKU takes the SKU of the response's
                        // softProductList, or "" if that is missing too.
                        if (TextUtils.isEmpty(it.sku)) {
                            softPackageEntity.sku = softPackageBean.softProductList?.sku ?: ""
                        } else {
                            softPackageEntity.sku = it.sku
                        }
                        softPackageEntity.isSelect = it.isSelect
                        softPackageEntity.size = it.fileSize.toString()
                        // link receives the raw freeUseEndTime string before it is formatted
                        // below.
                        softPackageEntity.link = it.freeUseEndTime
                        softPackageEntity.isPurchased = it.purchased.toString()
                        // The server times are epoch seconds held in strings. They are multiplied
                        // by 1000 for Date and formatted in the device's default time zone, so "0"
                        // becomes "1970-01-01 00:00:00" only where that zone is UTC. A non-numeric
                        // value throws NumberFormatException.
                        val serverTimeSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        // The formatted value overwrites the bean's own field, and that field is
                        // then copied to serverTime further down.
                        it.serverCurrentTime = serverTimeSdf.format(Date(it.serverCurrentTime.toLong() * 1000))

                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        softPackageEntity.freeUseEndTime = sdf.format(Date(it.freeUseEndTime.toLong() * 1000))

                        // A free package gets "-100" as its end time and is marked purchased,
                        // whatever the server sent for those fields.
                        if (it.is_free == 1) {
                            softPackageEntity.freeUseEndTime = (-100).toString()
                            softPackageEntity.isPurchased = 1.toString()
                        }

                        softPackageEntity.serverTime = it.serverCurrentTime
                        softPackageEntity.versionDetailId = it.versionDetailId
                        softPackageEntity.plusPrice = it.plus_price.toString()
                        softPackageEntity.plusSku = it.plus_sku
                        // Matches an installed folder by parent ID rather than child ID. When
                        // several folders match, the last match sets cur_version and path.
                        localSoftware.forEach { carSoft ->
                            if (carSoft.name == softPackageEntity.parentSoftPackId) {
                                softPackageEntity.isDownload = true
                                softPackageEntity.cur_version = carSoft.maxversion
                                softPackageEntity.path = carSoft.vehiclePath
                            }
                        }
                        softPackageDao.insertSoftPackageEntity(softPackageEntity)
                    }
                    // After all inserts, the whole table is serialized onto the device row. The
                    // catch blocks read this snapshot back.
                    val currentDeviceEntity = deviceListDao.getEntityByDeviceSn(deviceSn)
                    val softPackageEntityList = softPackageDao.getAllSofts()
                    currentDeviceEntity?.softList = Gson().toJson(softPackageEntityList)
                    currentDeviceEntity?.apply {
                        deviceListDao.updateSelectStatus(this)
                    }
                }

            }
            // The result is posted on the main thread only after the IO block has finished
            // writing.
            withMain {
                sendResult(type)
            }

        }.catch { it ->
            var CurrentDeviceEntity =
                deviceListDao.getEntityByDeviceSn(CarIconUtils.getInstance().defaultSn)

            // The fallback re-tags the snapshot against the current disk, so a package installed
            // since the last sync still shows as downloaded with its current version and path.
            val localSoftware = getCarSoftwareList()
            CurrentDeviceEntity?.apply {
                if (!TextUtils.isEmpty(CurrentDeviceEntity.softList)) {
                    val calculateType = object : TypeToken<List<SoftPackageEntity>>() {}.type
                    val CurrentDeviceEntity = CurrentDeviceEntity
                    val softList =
                        Gson().fromJson<List<SoftPackageEntity>>(
                            CurrentDeviceEntity.softList,
                            calculateType
                        )
                    softPackageDao.deleteUserVehicleBySn()
                    softList.forEach { softPackage ->
                        localSoftware.forEach { carSoft ->
                            if (carSoft.name == softPackage.parentSoftPackId) {
                                softPackage.isDownload = true
                                softPackage.cur_version = carSoft.maxversion
                                softPackage.path = carSoft.vehiclePath
                            }
                        }
                        softPackageDao.insertSoftPackageEntity(softPackage)
                    }

                }
            }
            MLog.e(it.toString())
            // The same type is sent back on failure as well, so the caller is notified in both
            // cases.
            sendResult(type)
        }
    }

    /**
     * Same flow as initDiagSoftPackage, but the response items are already SoftPackageEntity rows.
     * These are adjusted in place and inserted, and the result code is fixed at 1.
     */
    private fun initDndSoftPackage() {
        scopeNetLife {
            val deviceSn: String = CarIconUtils.getInstance().defaultSn
            val softPackageBean: SoftPackageBean =
                Get<SoftPackageBean>("") {
                    setClient {
                        addInterceptor(
                            RetryInterceptor(
                                max = 3
                            )
                        )
                    }
                    param("method", "dndsoft.softinfo.list")
                    // Sends only the language code of the default locale, such as "en" for an
                    // English locale.
                    param("language", Locale.getDefault().getLanguage())
                    param("sn", deviceSn)
                    param("app_type", if (PhoneInfoUtils.getAppBit() == "64") "3" else "2")
                }.await()
            val list = softPackageBean.list
            MLog.e("weq", "开始处理软件列表")
            // With an empty list, nothing is written and sendResult(1) is not called on the
            // success path.
            if (list.isNotEmpty()) {
                withIO {
                    val localSoftware = getCarSoftwareList()

                    softPackageDao.deleteUserVehicleBySn()
                    list.forEach {
                        // The original ID is saved as the parent before softPackId may be replaced
                        // by the child ID. The disk matching below relies on this parent value.
                        val parentSoftPackId = it.softPackId
                        it.parentSoftPackId = parentSoftPackId
                        val child = it.sonSoftPackId
                        if (TextUtils.isEmpty(child)) {
                            it.softPackId = it.softPackId
                        } else {
                            it.softPackId = it.sonSoftPackId
                        }
                        localSoftware.forEach { carSoft ->
                            if (carSoft.name == it.parentSoftPackId) {
                                it.isDownload = true
                                it.cur_version = carSoft.maxversion
                                it.path = carSoft.vehiclePath
                            }
                        }
                        softPackageDao.insertSoftPackageEntity(it)
                    }
                    // Refreshes the device row's snapshot from the table just written, as in
                    // initDiagSoftPackage.
                    val currentDeviceEntity = deviceListDao.getEntityByDeviceSn(deviceSn)
                    val lowerVersionSoftList = softPackageDao.getAllSofts()
                    if (currentDeviceEntity != null) {
                        currentDeviceEntity.softList = Gson().toJson(lowerVersionSoftList)
                        deviceListDao.updateSelectStatus(currentDeviceEntity)
                    }
                    MLog.e("weq", "结束处理软件列表")
                    // Switches back to the main thread from inside withIO, so the result is posted
                    // only after every insert.
                    withMain { sendResult(1) }
                }
            }

        }.catch {
            // The fallback is the same as in initDiagSoftPackage: restore from the snapshot,
            // re-tag from disk and reply with 1.
            var CurrentDeviceEntity =
                deviceListDao.getEntityByDeviceSn(CarIconUtils.getInstance().defaultSn)
            val localSoftware = getCarSoftwareList()

            CurrentDeviceEntity?.apply {
                if (!TextUtils.isEmpty(CurrentDeviceEntity.softList)) {
                    val calculateType = object : TypeToken<List<SoftPackageEntity>>() {}.type
                    val CurrentDeviceEntity = CurrentDeviceEntity
                    val softList =
                        Gson().fromJson<List<SoftPackageEntity>>(
                            CurrentDeviceEntity.softList,
                            calculateType
                        )
                    softPackageDao.deleteUserVehicleBySn()
                    softList.forEach { softPackage ->
                        localSoftware.forEach { carSoft ->
                            if (carSoft.name == softPackage.parentSoftPackId) {
                                softPackage.isDownload = true
                                softPackage.cur_version = carSoft.maxversion
                                softPackage.path = carSoft.vehiclePath
                            }
                        }
                        softPackageDao.insertSoftPackageEntity(softPackage)
                    }

                }
            }
            sendResult(1)
        }
    }

    /**
     * Lists each entry under the default device's vehicles folder. For a region folder named in
     * area, each subfolder that has a version becomes one CarIcon. Every entry, region or not, is
     * then also tried as a package folder itself. Returns an empty list when the folder does not
     * exist.
     */
    fun getCarSoftwareList(): List<CarIcon> {
        val carPath = getVehiclesPath(CarIconUtils.getInstance().defaultSn)
        val file = File(carPath)
        val carList: MutableList<CarIcon> = mutableListOf()
        if (file.exists()) {
            val carSystems = file.list()
            if (carSystems.isNotEmpty()) {
                for (carSystem in carSystems) {
                    if (area.contains(carSystem)) {
                        // Example: for carPath ".../vehicles" and entry "ASIA" containing "XYZ", a
                        // CarIcon named "XYZ" is added whose path is the "XYZ" folder joined with
                        // its highest version.
                        val getAreaPath = getPath(carPath, carSystem)
                        val vehiclesList = File(getAreaPath).list()
                        for (item in vehiclesList) {
                            val vehiclesEntity = CarIcon()

                            val vehiclesPath = getPath(carPath, carSystem, item)
                            Log.e("DiagPath", "getCarSoftwareList: $vehiclesPath")
                            var maxVersion = getMaxVersion(vehiclesPath)
                            // Subfolders for which getMaxVersion returns an empty string are
                            // skipped, so only folders that contain a version are reported as
                            // installed.
                            if (maxVersion.isNotEmpty()) {
                                vehiclesEntity.softPackageId = item
                                vehiclesEntity.name = item
                                vehiclesEntity.maxversion = maxVersion
                                vehiclesEntity.vehiclePath = getPath(
                                    vehiclesPath,
                                    maxVersion,
                                ).replace("//", "/")
                                carList.add(vehiclesEntity)
                            }
                        }
                    }
                    // This check runs for region folders too, so a package placed directly under
                    // the vehicles folder is also found, named after the folder itself.
                    val vehiclesEntity = CarIcon()
                    val vehiclesPath = getPath(carPath, carSystem)
                    var maxVersion = getMaxVersion(vehiclesPath)
                    // A null result is treated as an empty string, which means the entry is
                    // skipped.
                    if (maxVersion == null) maxVersion = ""
                    if (maxVersion.isNotEmpty()) {
                        vehiclesEntity.softPackageId = carSystem
                        vehiclesEntity.name = carSystem
                        vehiclesEntity.maxversion = maxVersion
                        vehiclesEntity.vehiclePath = getPath(
                            vehiclesPath,
                            maxVersion,
                        ).replace("//", "/")
                        carList.add(vehiclesEntity)
                    }
                }
            }
        }
        return carList
    }
}
