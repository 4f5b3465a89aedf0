/*
 * Keeps the local vehicle software tables in step with the server for whichever device is the
 * default. Each intent sent to onHandle launches network coroutines tied to this dispatcher's
 * lifecycle. On success, device and package lists are written through the two DAOs. On failure,
 * the same tables are rebuilt from the softList JSON cached on the stored device entity.
 * getCarSoftwareList supplies the installed versions and paths found on disk, and the diagnostic
 * and DND refreshes report completion through sendResult.
 */
package com.belrelix.dollarfix.df51.home.scene.messenger

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.scopeNetLife
import com.belrelix.dollarfix.df51.mine.scene.message.GetDeviceIcon
import com.belrelix.dollarfix.df51.mine.scene.message.GetDeviceList
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtavo.baisc.api.download.bean.CarIconData
import com.evtavo.baisc.api.download.bean.SoftPackageBean
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.db.entity.DeviceListDataEntity
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.db.roomdao.DeviceListDao
import com.evtavo.baisc.db.roomdao.SoftPackageDao
import com.evtavo.baisc.http.url.APP_DIAG_SOFTWARE_LIST
import com.evtavo.baisc.http.url.CENTER_DEVICE_LIST
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.bean.CarIcon
import com.evtavo.diagnosebase.utils.getMaxVersion
import com.evtavo.diagnosebase.utils.getPath
import com.evtavo.diagnosebase.utils.getVehiclesPath
import java.io.File

class CarInfoMessenger : MviDispatcher<Any>() {
    companion object {
        private const val TAG = "CarInfoMessenger"
    }

    /**
     * Routes by intent type. Int 1 means the DND package refresh, and any other Int is passed on
     * as the diagnostic type. A GetDeviceIcon intent starts three independent requests whose
     * failures are handled separately. Intents of any other type do nothing here beyond the base
     * handling.
     */
    override fun onHandle(intent: Any) {
        super.onHandle(intent)
        if (intent is Int) {
            if (intent == 1) {
                initDndSoftPackage()
            } else {
                initDiagSoftPackage(intent)
            }
        } else if (intent is GetDeviceList) {
            getDeviceList()
        } else if (intent is GetDeviceIcon) {
            getDeviceIcon()
            getUserStatisticsInfo()
            getShopState()
        }
    }
    private fun getUserStatisticsInfo() {
        scopeNetLife {
            loadUserStatisticsInfo()
        }.catch {
            GetUserStatisticsInfoErrorHandler(this, it)
        }
    }

    /**
     * Both DAOs are built on first use from their lazy initializers, so a request that never
     * reaches the database never creates them.
     */
    val softPackageDao: SoftPackageDao by lazy(SoftPackageDaoProvider)
    val deviceListDao: DeviceListDao by lazy(DeviceListDaoFactory)

    private fun getDeviceIcon() {
        scopeNetLife {
            loadDeviceIcons()
        }.catch(DeviceIconErrorHandler)
    }
    private fun getShopState() {
        scopeNetLife {
            fetchShopState()
        }.catch(ShopStateErrorHandler)
    }

    private fun getDeviceList() {
        scopeNetLife {
            val deviceListData = Post<DeviceListDataEntity>(CENTER_DEVICE_LIST, block = DeviceListPost
            ).await()
            // A response without records leaves the stored device table untouched, because the
            // return happens before anything is deleted.
            val records = deviceListData.records ?: return@scopeNetLife
            // The stored rows are read before the table is cleared so that each device's locally
            // kept softList and address can be copied onto the fresh server record that has the
            // same deviceSn.
            val list = deviceListDao.getAllSerialNo()
            deviceListDao.deleteAllSerialEntity()
            for (device in records) {
                // If several stored rows share a deviceSn, the last one scanned wins.
                for (storedDevice in list) {
                    if (storedDevice.deviceSn == device.deviceSn) {
                        device.softList = storedDevice.softList
                        device.address = storedDevice.address
                    }
                }
                deviceListDao.insertSerialEntity(device)
            }
            CarIconUtils.getInstance().notifyAllDevice()

        }.catch {
            // When the request fails, the soft package table is refilled from the default device's
            // cached softList JSON. Nothing is changed if that device has no entity or an empty
            // softList.
            val deviceEntity = deviceListDao.getEntityByDeviceSn(CarIconUtils.getInstance().defaultSn)
            if (deviceEntity != null) {
                if (!TextUtils.isEmpty(deviceEntity.softList)) {
                    val softList = Gson().fromJson<List<SoftPackageEntity>>(deviceEntity.softList, object : TypeToken<List<SoftPackageEntity>>() {}.type)
                    softPackageDao.deleteUserVehicleBySn()
                    for (soft in softList) {
                        softPackageDao.insertSoftPackageEntity(soft)
                    }
                }
            }
            it.printStackTrace()
        }
    }

    private fun initDiagSoftPackage(type: Int) {
        scopeNetLife {
            // The default serial number is read once, so the request and the save both use the
            // same device even if the default changes while the request is in flight.
            val sn = CarIconUtils.getInstance().defaultSn
            val carIconData = getDiagCarIcon(
                APP_DIAG_SOFTWARE_LIST, null,
                diagSoftPackageParams(sn)
            ).await()
            val softPackage = carIconData.list
            if (softPackage != null) {
                withIO {
                    saveDiagSoftPackages(type, softPackage, sn, carIconData)
                }
            }
            // The result is sent on the main thread whether or not the response contained a list.
            withMain {
                sendResult(type)
            }
        }.catch {
            val sn = CarIconUtils.getInstance().defaultSn
            val deviceEntity = deviceListDao.getEntityByDeviceSn(sn)
            // The disk scan runs before the entity check, so it happens even when there is no
            // cached device.
            val carIconList: List<CarIcon> = getCarSoftwareList(type)
            if (deviceEntity != null) {
                if (!TextUtils.isEmpty(deviceEntity.softList)) {
                    val softList = Gson().fromJson<List<SoftPackageEntity>>(deviceEntity.softList, object : TypeToken<List<SoftPackageEntity>>() {}.type)
                    softPackageDao.deleteUserVehicleBySn()
                    for (soft in softList) {
                        // An offline fallback. A cached package whose parentSoftPackId equals a
                        // local folder name is marked as downloaded, with the folder's newest
                        // version and path. For example, parentSoftPackId PKG matching the folder
                        // PKG whose max version is V1.0 gives cur_version V1.0 and a path ending
                        // in PKG/V1.0. Cached packages with no matching folder are inserted
                        // unchanged.
                        for (diagnose in carIconList) {
                            if (diagnose.name == soft.parentSoftPackId) {
                                soft!!.isDownload = true
                                soft.cur_version = diagnose.maxversion
                                soft.path = diagnose.vehiclePath
                            }
                        }
                        softPackageDao.insertSoftPackageEntity(soft)
                    }
                }
            }

            MLog.e(it.toString())
            sendResult(type)

        }
    }

    private fun initDndSoftPackage() {
        scopeNetLife {
            val sn = CarIconUtils.getInstance().defaultSn
            val item = getDndSoftPackage(
                "", null,
                dndSoftPackageParams(sn)
            ).await().list

            MLog.e("weq", "开始处理软件列表")
            // Only a non-empty list is saved. The success path does not call sendResult.
            if (item.isNotEmpty()) {
                withIO {
                    saveSoftPackages(item, sn)
                }
            }
        }.catch {

            val sn = CarIconUtils.getInstance().defaultSn
            val deviceEntity = deviceListDao.getEntityByDeviceSn(sn)
            val carIconList: List<CarIcon> =
                getCarSoftwareList(0)
            if (deviceEntity != null) {
                if (!TextUtils.isEmpty(deviceEntity.softList)) {
                    val softList = Gson().fromJson<List<SoftPackageEntity>>(deviceEntity.softList, object : TypeToken<List<SoftPackageEntity>>() {}.type)
                    softPackageDao.deleteUserVehicleBySn()
                    for (soft in softList!!) {
                        for (diagnose in carIconList) {
                            if (diagnose.name == soft!!.parentSoftPackId) {
                                soft.isDownload = true
                                soft.cur_version = diagnose.maxversion
                                soft.path = diagnose.vehiclePath
                            }
                        }
                        softPackageDao.insertSoftPackageEntity(soft)
                    }
                }
            }
            // Reports with type 1, the same value that starts this refresh in onHandle.
            sendResult(1)
        }

    }

    /**
     * Top-level folder names under the vehicles directory that are treated as groups, each holding
     * one folder per software package.
     */
    val area: Array<String> =
        arrayOf("ASIA", "CHINA", "EUROPE", "USA", "NEW_ENERGY", "TC", "RESET", "HEAVYDUTY", "COMMON","BMS","IMMO")

    /**
     * Scans the default device's vehicles directory and returns one CarIcon for each package
     * folder that has a non-empty max version. If the directory does not exist, the result is an
     * empty list.
     */
    fun getCarSoftwareList(type: Int): List<CarIcon> {
        val path = getVehiclesPath(CarIconUtils.getInstance().defaultSn)

        val list: MutableList<CarIcon> = ArrayList()
        val file =
            File(path)
        if (file.exists()) {
            val carList = file.list()
            if (carList.isNotEmpty()) {
                for (valueName in carList) {
                    // Known area folders hold one sub folder per software package
                    if (area.contains(valueName)) {
                        val areaDir: File = File(getPath(path, valueName))
                        val listFile = areaDir.list()
                        for (packageFolder in listFile) {
                            val carIcon = CarIcon()
                            val vehiclePath = getPath(path, valueName, packageFolder)
                            Log.e("DiagPath", "getCarSoftwareList: $vehiclePath")
                            val maxVersion = getMaxVersion(vehiclePath)
                            if (maxVersion.isNotEmpty()) {
                                carIcon.softPackageId = packageFolder
                                carIcon.name = packageFolder
                                carIcon.maxversion =
                                    maxVersion
                                // Doubled slashes produced by joining the paths are collapsed. For
                                // example, vehicles/ASIA/PKG with max version V1.0 gives
                                // vehicles/ASIA/PKG/V1.0.
                                carIcon.vehiclePath =
                                    getPath(vehiclePath, maxVersion)
                                        .replace("//", "/")
                                list.add(carIcon)
                            }
                        }
                    }
                    // Every top-level entry, area folders included, is also tried as a package
                    // folder of its own. It is added only when getMaxVersion finds a version
                    // directly beneath it.
                    val carIcon = CarIcon()
                    val countPath = getPath(path, valueName)
                    val versionCode = getMaxVersion(countPath) ?: ""
                    if (versionCode.isNotEmpty()) {
                        carIcon.softPackageId = valueName
                        carIcon.name = valueName
                        carIcon.maxversion = versionCode
                        carIcon.vehiclePath =
                            getPath(
                                countPath,
                                versionCode
                            ).replace("//", "/")
                        list.add(carIcon)
                    }
                }
            }
        }
        return list
    }
}
