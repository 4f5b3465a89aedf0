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
     * An Int intent of 1 selects the initDndSoftPackage flow. Any other Int is treated as a
     * diagnostic list type and is passed through to sendResult. GetDeviceIcon also triggers the
     * user statistics and shop state requests.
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
            userStatisticsInfo()
        }.catch {
            userStatisticsInfoError(it)
        }
    }

    /**
     * Created lazily, so the DAOs are built on first use, which may be inside a coroutine or a
     * catch block.
     */
    val softPackageDao: SoftPackageDao by lazy {
        createSoftPackageDao()
    }
    val deviceListDao: DeviceListDao by lazy {
        createDeviceListDao()
    }

    private fun getDeviceIcon() {
        scopeNetLife {
            deviceIcon()
        }.catch {
            deviceIconError(it)
        }
    }
    private fun getShopState() {
        scopeNetLife {
            shopState()
        }.catch {
            shopStateError(it)
        }
    }

    private fun getDeviceList() {
        scopeNetLife {
            val deviceListData = Post<DeviceListDataEntity>(CENTER_DEVICE_LIST, block = deviceListBlock
            ).await()
            // A response without records leaves the stored device list untouched rather than
            // clearing it.
            val records = deviceListData.records ?: return@scopeNetLife
            // The old rows are read before they are deleted. This lets each device keep its
            // locally stored softList and address after the server list replaces the rows.
            val list = deviceListDao.getAllSerialNo()
            // The delete has to follow the read above, or the local softList and address values
            // would be lost.
            deviceListDao.deleteAllSerialEntity()
            for (device in records) {
                for (netList in list) {
                    if (netList.deviceSn == device.deviceSn) {
                        device.softList = netList.softList
                        device.address = netList.address
                    }
                }
                deviceListDao.insertSerialEntity(device)
            }
            CarIconUtils.getInstance().notifyAllDevice()

        }.catch {
            // When the request fails, the package table is rebuilt from the softList JSON cached
            // on the default device's row. This only happens if that row exists and the JSON is
            // not empty.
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

    /**
     * type is passed through to getCarSoftwareList and is sent back unchanged through sendResult.
     */
    private fun initDiagSoftPackage(type: Int) {
        scopeNetLife {
            val sn = CarIconUtils.getInstance().defaultSn
            val carIconData = Get<CarIconData>(
                APP_DIAG_SOFTWARE_LIST,
                block = softPackageBeanBlock(sn)
            ).await()
            val softPackage = carIconData.list
            if (softPackage != null) {
                withIO {
                    val entityList: MutableList<SoftPackageEntity> = mutableListOf()
                    for (softPackages in softPackage) {
                        val softPackageEntity = SoftPackageEntity()
                        // A null item from the server still adds an empty SoftPackageEntity to
                        // entityList, because the add happens outside this let.
                        softPackages?.let {
                            softPackageEntity.areaName = it.areaName
                            softPackageEntity.fileName = it.fileName
                            softPackageEntity.packageId = it.packageId
                            softPackageEntity.md5 = it.md5
                            softPackageEntity.parentSoftPackId =
                                it.parentSoftPackId //父需要安装的软件包名称
                            softPackageEntity.path = it.path

                            softPackageEntity.versionCode = it.versionCode //需要安装的软件说明版本号
                            softPackageEntity.packageName = it.packageName //软件包名称
                            softPackageEntity.packageSize = it.packageSize //软件包大小
                            softPackageEntity.imgUrl = it.imgUrl //软件包图标
                            softPackageEntity.normNum = it.normNum //软件包型号数
                            softPackageEntity.normName = it.normName //软件包名称
                            softPackageEntity.serialNumber =
                                sn //序列号
                            softPackageEntity.cur_version =
                                it.versionCode //软件当前版本号
                            softPackageEntity.download_complete =
                                it.isDownload == 1 //软件是否下载完成 1 已下载 0 未下载

                            softPackageEntity.download = it.isDownload == 1 //是否有版本
                            //是否有新版本
                            softPackageEntity.newVersion =
                                it.versionCode > (it.maxversion ?: "")
                            softPackageEntity.maxVersion = it.maxversion

                        }
                        entityList.add(softPackageEntity)
                    }
                    val carIconList: List<CarIcon> = getCarSoftwareList(type)
                    //保存数据库
                    softPackageDao.deleteAllSoftPackageEntity(sn)
                    for (soft in entityList) {
                        for (diagnose in carIconList) {
                            // A package already present on disk overrides the server values. It is
                            // marked downloaded, and its version and path are taken from the
                            // highest version folder found.
                            if (diagnose.name == soft.parentSoftPackId) {
                                soft.download = true
                                soft.cur_version = diagnose.maxversion
                                soft.path = diagnose.vehiclePath
                            }
                        }
                        softPackageDao.insertSoftPackageEntity(soft)
                    }
                }
            }
            // sendResult runs only on the success path here, and the catch block below sends it as
            // well. Listeners therefore get exactly one result either way.
            withMain {
                sendResult(type)
            }
        }.catch {
            // Offline fallback: the cached softList JSON is restored and merged with what is
            // installed on disk, in the same way as the success path.
            val sn = CarIconUtils.getInstance().defaultSn
            val deviceEntity = deviceListDao.getEntityByDeviceSn(sn)
            val carIconList: List<CarIcon> = getCarSoftwareList(type)
            if (deviceEntity != null) {
                if (!TextUtils.isEmpty(deviceEntity.softList)) {
                    val softList = Gson().fromJson<List<SoftPackageEntity>>(deviceEntity.softList, object : TypeToken<List<SoftPackageEntity>>() {}.type)
                    softPackageDao.deleteUserVehicleBySn()
                    for (soft in softList) {
                        for (diagnose in carIconList) {
                            if (diagnose.name == soft.parentSoftPackId) {
                                soft!!.download = true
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

    /**
     * This is the handler for intent 1. It has the same flow as initDiagSoftPackage but reads
     * SoftPackageBean, whose fields map differently. On success no result is sent; only the catch
     * block sends sendResult(1).
     */
    private fun initDndSoftPackage() {
        scopeNetLife {
            val sn = CarIconUtils.getInstance().defaultSn
            val item = Get<SoftPackageBean>(
                "",
                block = softPackageBeanBlock(sn)
            ).await().list

            MLog.e("weq", "开始处理软件列表")
            // An empty list skips the whole database step, so the stored packages for this serial
            // number are kept.
            if (item.isNotEmpty()) {
                withIO {
                    val entityList: MutableList<SoftPackageEntity> = mutableListOf()
                    for (softPackages in item) {
                        val softPackageEntity = SoftPackageEntity()
                        softPackages?.let {
                            // A missing current version is stored as "0" so that later comparisons
                            // have a value to work with.
                            if (TextUtils.isEmpty(it.cur_version)) { //当前版本号
                                softPackageEntity.cur_version = "0"
                                softPackageEntity.versionCode = "0"
                            } else {
                                softPackageEntity.cur_version = it.cur_version //当前版本号
                                softPackageEntity.versionCode = it.cur_version
                            }
                            softPackageEntity.download = it.download //是否有版本
                            softPackageEntity.download_complete = it.download_complete
                            softPackageEntity.packageId = it.packageId
                            softPackageEntity.normId = it.normId
                            softPackageEntity.normNum = it.normNum //软件包型号数
                            softPackageEntity.normName = it.normName //软件包名称
                            softPackageEntity.serialNumber = sn //序列号
                            softPackageEntity.packageName = it.packageName //软件包名称
                            softPackageEntity.imgUrl = it.imgUrl //软件包图标
                            softPackageEntity.path = "" //软件包存储路径
                            softPackageEntity.packageSize = it.packageSize //软件包大小
                            // This overwrites the "0" default set above with the raw value, so an
                            // empty cur_version ends up stored as empty again. versionCode keeps
                            // "0".
                            softPackageEntity.cur_version = it.cur_version //软件当前版本号
                            //是否有新版本
                            softPackageEntity.newVersion = it.newVersion
                            softPackageEntity.areaName = it.areaName
                            // The server's packageCode is stored as parentSoftPackId. That is the
                            // key matched against the local folder names below.
                            softPackageEntity.parentSoftPackId = it.packageCode
                        }
                        entityList.add(softPackageEntity)
                    }
                    val carIconList: List<CarIcon> =
                        getCarSoftwareList(0)
                    //保存数据库
                    softPackageDao.deleteAllSoftPackageEntity(sn)
                    for (soft in entityList) {
                        for (carIcon in carIconList) {
                            if (carIcon.name == soft!!.parentSoftPackId) {
                                soft.download = true
                                soft.cur_version = carIcon.maxversion
                                soft.path = carIcon.vehiclePath
                            }
                        }
                        softPackageDao.insertSoftPackageEntity(soft)
                    }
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
                                soft.download = true
                                soft.cur_version = diagnose.maxversion
                                soft.path = diagnose.vehiclePath
                            }
                        }
                        softPackageDao.insertSoftPackageEntity(soft)
                    }
                }
            }
            sendResult(1)
        }

    }

    val area: Array<String> =
        arrayOf("ASIA", "CHINA", "EUROPE", "USA", "NEW_ENERGY", "TC", "RESET", "HEAVYDUTY", "COMMON","BMS","IMMO")

    /**
     * Scans the vehicles folder for the default serial number and returns one CarIcon per
     * installed package found. The result is empty when the folder is missing. type is not read
     * here.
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
                        val file1: File = File(getPath(path, valueName))
                        val listFile = file1.list()
                        for (value1 in listFile) {
                            val carIcon = CarIcon()
                            val vehiclePath = getPath(path, valueName, value1)
                            Log.e("DiagPath", "getCarSoftwareList: $vehiclePath")
                            val filePath = getMaxVersion(vehiclePath)
                            // A package sub folder with no version directory is skipped, so only
                            // installed versions are listed.
                            if (filePath.isNotEmpty()) {
                                carIcon.softPackageId = value1
                                carIcon.name = value1
                                carIcon.maxversion =
                                    filePath
                                carIcon.vehiclePath =
                                    getPath(vehiclePath, filePath)
                                        .replace("//", "/")
                                list.add(carIcon)
                            }
                        }
                    }
                    val carIcon = CarIcon()
                    val countPath = getPath(path, valueName)
                    // A region folder normally has no version directory of its own, so this adds
                    // nothing for it. A top level package folder gets one entry from here.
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
