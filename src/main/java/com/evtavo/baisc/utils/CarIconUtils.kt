/*
 * Builds and queries the local catalogue of vehicle diagnostic software for a device serial
 * number. It walks the vehicles folder on internal storage, and optionally on a second mounted
 * storage path. Each car folder's highest licensed version, plus its ICON.INI and VEHICLE.INI
 * data, becomes CarLogoEntity rows that replace the car logo table. Other methods read
 * SoftPackageEntity and CarSoftwareBean rows through EvtaVoDBManager, drop unpurchased or expired
 * packages, rank the rest, and split the server list into cars to download or upgrade and cars
 * already current. Shared state lives on one lazily created singleton: the cached device list, the
 * last looked-up full-system record and a running child count.
 */
package com.evtavo.baisc.utils

import android.text.TextUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtavo.baisc.api.user.bean.CarSoftwareBean
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.CarLogoEntity
import com.evtavo.baisc.db.entity.DeviceListEntity
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.extensions.compareVersion
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.connect.physics.utils.MLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.util.Locale
import java.util.Properties

/**
 * 车标扫描等数据转换中间层
 */

class CarIconUtils {

    companion object {
        const val tag = "CarIconUtils"

        /**
         * Volatile so that a thread reading INSTANCE outside the lock in instance sees a fully
         * published object.
         */
        @Volatile
        private var INSTANCE: CarIconUtils? = null
        var ASIA = "ASIA"
        var CHINA = "CHINA"
        var EUROPE = "EUROPE"
        var RECENT = "RECENT"
        var USA = "USA"
        var NEW_ENERGY = "NEW_ENERGY"
        var TC = "TC"
        var RESET = "RESET"
        var COMMON = "COMMON"
        var HEAVYDUTY = "HEAVYDUTY"
        var BMS = "BMS"
        var IMMO = "IMMO"
        /**
         * Directory names that scanSnPathCar treats as grouping folders to descend into rather
         * than as cars, and the names scanCar searches for in a car's path to pick its area;
         * RECENT, NEW_ENERGY, TC and COMMON are absent, so a folder with one of those names is
         * scanned as a car.
         */
        var areaCar = arrayOf("ASIA", "CHINA", "EUROPE", "USA", "RESET", "HEAVYDUTY", "BMS", "IMMO")

        val instance: CarIconUtils
            /**
             * The JvmName renames the generated getter so it does not clash on the JVM with the
             * explicit getInstance below, which keeps a getInstance() call for Java callers.
             */
            @JvmName("instanceValue") get() {
                // Double-checked locking: the unlocked read serves the common case, and the second
                // check inside synchronized stops two threads that both saw null from each
                // creating an instance.
                return INSTANCE ?: synchronized(this) {
                    INSTANCE ?: CarIconUtils().also { INSTANCE = it }
                }
            }

        fun getInstance(): CarIconUtils = instance
    }

    /**
     * Cached device list read by getDefaultSn, which loads it from the device table only while it
     * is null; notifyAllDevice and setAllDeviceList replace it. The setter's JvmName avoids a JVM
     * signature clash with setAllDeviceList.
     */
    var allDeviceList: List<DeviceListEntity>? = null
        @JvmName("allDeviceListValue") set

    fun setAllDeviceList(list: List<DeviceListEntity>?) {
        allDeviceList = list
    }

    /**
     * Overwritten by scanCar for every car it scans, so after a scan it holds the record of the
     * last car processed, or null when that car had none.
     */
    var fullSystemCar: CarSoftwareBean? = null
    var rename : Boolean = false

    /**
     * Rebuilds the car logo table for serialNo: the internal scan result replaces every stored
     * row, then, when asked and at least two mounted paths exist, the second path's vehicles
     * folder is scanned and its rows appended without clearing. A null or empty serial leaves the
     * table untouched.
     */
    suspend fun updataCarIcon(
        serialNo: String?,
        isScanOutSdCard: Boolean = true
    ) {
        if (serialNo.isNullOrEmpty()) {
            return
        }

        val newPathVehiclePath = PathUtils.getVehiclesPath(serialNo, 0)

        val newPathList = arrayListOf<CarLogoEntity>()
        scanSnPathCar(newPathVehiclePath, serialNo, newPathList)
        EvtaVoDBManager.db.carLogoDao.let {
            it.deleteAllCarLogoEntity()
            it.insertCarLogoEntityList(newPathList)
        }
        // Index 1 is taken as the external card, and the size check keeps that index in bounds;
        // rows from it are added after the internal ones.
        if(isScanOutSdCard && SDCardUtils.getMountedSDCardPath() != null && SDCardUtils.getMountedSDCardPath().size > 1) {
             val external = SDCardUtils.getMountedSDCardPath()[1]
             //外置卡
            val oldPathVihiclePath =
                PathUtils.getVehiclesPath(serialNo, 0, external)

            val oldPathList = arrayListOf<CarLogoEntity>()
            scanSnPathCar(oldPathVihiclePath, serialNo, oldPathList)
            EvtaVoDBManager.db.carLogoDao.let {
                it.insertCarLogoEntityList(oldPathList)
            }
        }


    }

    /**
     * A freeUseEndTime of "-100" is the free-use marker; it is returned as the literal rather than
     * formatted, so callers must handle that value themselves.
     */
    fun getFreeUseEndTimeData(data: SoftPackageEntity): String {
        if ("-100" == data.freeUseEndTime) {

            return data.freeUseEndTime
        }
        return TimeUtils.getStandardTimeWithYea(data.freeUseEndTime)
    }

    fun carIsFreeType(bean: SoftPackageEntity): Boolean {
        return "-100" == bean.freeUseEndTime
    }

    /**
     * Reports whether any stored package id contains RESET; one match is enough, and an empty
     * table gives false.
     */
    fun haseReset(): Boolean {
        val allSofts = EvtaVoDBManager.db.softPackageDao.getAllSofts()
        var hasReset = false
        allSofts.forEach {
            if (it.softPackId.contains("RESET")) {
                hasReset = true
            }
        }
        return hasReset
    }

    /**
     * Free packages, records with a missing end or server time, and an end time of "0" never count
     * as expired. Otherwise the times are compared as strings, so the result follows time order
     * only when both share the same fixed-width format: end "0100" against server "0200" is
     * expired.
     */
    fun carIsExpired(bean: SoftPackageEntity): Boolean {

        if (carIsFreeType(bean)) {
            return false
        }

        val endTime = bean.freeUseEndTime
        val serverTime = bean.serverTime
        if (endTime == null || serverTime == null || "0" == endTime) {
            return false
        }
        return endTime.compareTo(serverTime) < 0
    }

    /**
     * Reloads the cached device list from the database so getDefaultSn sees added or removed
     * devices.
     */
    fun notifyAllDevice() {
        allDeviceList = EvtaVoDBManager.db.carDeviceListDao.getAllSerialNo()
    }

    /**
     * Stores sn as the preferred default under sn_default_device; getDefaultSn honours it only
     * while a device with that serial is in the list. The result of hasDiagFile is not used here.
     */
    fun checkDefaultSn(sn: String) {
        SPUtils.getInstance().put("sn_default_device", sn)

        PathUtils.hasDiagFile(sn)

    }

    /**
     * JvmName keeps this getter from clashing with the explicit getDefaultSn on the JVM.
     */
    val defaultSn: String
        @JvmName("defaultSnValue") get() = getDefaultSn()

    /**
     * Resolution order: when LinkManager.isCheckTarget() is true the letter_sn preference wins
     * outright; otherwise the saved default is returned if a listed device has that serial, else
     * the first device's serial, else an empty string when there are no devices. Example: devices
     * A and B with saved C gives A.
     */
    fun getDefaultSn(): String {

        // Loaded before the link check, so the first call reads the device table even when
        // letter_sn is returned.
        if (allDeviceList == null) {
            allDeviceList =
                EvtaVoDBManager.db.carDeviceListDao.getAllSerialNo()
        }

        var sn = SPUtils.getInstance().getString("sn_default_device")

        if (LinkManager.isCheckTarget()) {
            return SPUtils.getInstance().getString("letter_sn")
        }

        if (allDeviceList!!.isNotEmpty()) {
            var isThis = false
            allDeviceList!!.forEach {
                if (it.deviceSn == sn) {
                    isThis = true
                }
            }

            if (isThis) {
                return sn
            } else {
                return allDeviceList!![0].deviceSn
            }
        } else {
            return ""
        }
    }

    /**
     * A serial has car info when at least one auto-search package is stored for it; an empty
     * serial returns false without a query.
     */
    fun hasCarInfo(sn: String): Boolean {
        if (TextUtils.isEmpty(sn)) {
            return false
        }

        return getAutoSearchSoftList(sn).isNotEmpty()
    }

    /**
     * Returns a fresh list of serials in the order the device query yields them; duplicate rows
     * are kept.
     */
    fun getAllSnList(): MutableList<String> {
        val allSerialNo = EvtaVoDBManager.db.carDeviceListDao.getAllSerialNo()

        val allSn = mutableListOf<String>()
        allSerialNo.forEach {
            allSn.add(it.deviceSn)
        }
        return allSn
    }

    /**
     * Walks newPath depth-first and appends results to carLogoEntity. Subfolders named in areaCar
     * are descended into with the same rules, any other subfolder is handed to scanCar as one car,
     * and plain files are skipped. Example: VEHICLES/EUROPE/BENZ recurses into EUROPE and scans
     * BENZ. A missing path only logs.
     */
    fun scanSnPathCar(
        newPath: String,
        serialNo: String,
        carLogoEntity: MutableList<CarLogoEntity>
    ) {
        LogUtils.e(newPath + "开始扫描文件")
        if (com.blankj.utilcode.util.FileUtils.isFileExists(newPath)) {
            val carList =
                com.blankj.utilcode.util.FileUtils.getFileByPath(newPath).listFiles()
            // Sorting the File array orders cars by path name, so rows come out in alphabetical
            // folder order on each scan.
            carList.sort()
            for (carFile in carList) {
                if (carFile.isDirectory) {
                    if (areaCar.contains(carFile.name)) {
                        scanSnPathCar(
                            carFile.absolutePath,
                            serialNo,
                            carLogoEntity
                        )
                    } else {
                        carLogoEntity.addAll(
                            scanCar(
                                carFile,
                                serialNo
                            )
                        )
                    }
                }
            }
        } else {
            LogUtils.e(newPath + "文件不存在")
        }
    }

    /**
     * Running total of child entries produced from ICON.INI files across all scanCar calls;
     * nothing here resets it, so it grows over repeated scans.
     */
    var childNum = 0

    /**
     * Builds the entries for one car folder. Nothing is produced unless the folder has a licensed
     * V* version holding INI_ language files. The ICON.INI children come first in the returned
     * list and the car's own entry last. Area: a RESET id wins, then the first areaCar name found
     * in the path, then the CarIconArea mapping, and COMMON when none apply.
     */
    fun scanCar(carPath: File, serialNo: String): MutableList<CarLogoEntity> {
        LogUtils.e("扫描单个车型=$carPath")
        val carLogoEntity = mutableListOf<CarLogoEntity>()
        var maxVersion = ""
        if (com.blankj.utilcode.util.FileUtils.isFileExists(carPath)) {
            //默认选择车型下最高版本
            maxVersion = getMaxVersion(carPath.absolutePath)
            if (maxVersion.isNotEmpty()) {
                //车型或者车组
                val carLogo = CarLogoEntity()
                // Checked against FUNC.INI in the car folder itself, not in the version folder.
                val isONLine = isOnline(carPath.absolutePath)
                val currentVersion = carPath.absolutePath + File.separator + maxVersion
                val languageList: String = getLanguageListOfTheVersion(currentVersion)
                if (!TextUtils.isEmpty(maxVersion) && !TextUtils.isEmpty(languageList)) {
                    //判断版本是否支持ADAS
                    val isADAS = isADAS(carPath.absolutePath, maxVersion)
                    // Hit counts come from a file under the project hits folder named after the
                    // car folder, so a count survives rebuilding the table as long as that file
                    // exists.
                    val hits = restoreHits("${PathUtils.getProjectPath()}${File.separator}hits/${carPath.name}")

                    carLogo.apply {
                        this.isADAS = isADAS
                        this.isOnline = isONLine
                        this.isOnline = isADAS
                        this.versionNo = maxVersion
                        this.languageList = languageList
                        this.hits = hits
                        isSub = false
                        softPackageId = carPath.name
                        this.serialNo = serialNo
                        carName = carPath.name


                        // The lookup result goes into the shared fullSystemCar field; carType
                        // becomes 1 when modelFullSystems is 1, 2 when only fullModelFullSystem is
                        // 1, and -1 otherwise, including when no record exists.
                        fullSystemCar = EvtaVoDBManager.db.carSoftwareDao
                            .getCarIconBySoftIdNormal(serialNo, carPath.name)

                        if(fullSystemCar?.modelFullSystems == "1") {
                            carType = "1"
                        } else if(fullSystemCar?.fullModelFullSystem == "1") {
                            carType = "2"
                        } else {
                            carType = "-1"
                        }

                        // A localized name from CommonUtils replaces the folder name when one
                        // exists; otherwise carName stays the folder name.
                        val typeName = CommonUtils.getCarName(carPath.name, Utils.getApp())
                        if(!typeName.isNullOrEmpty()) {
                            carName = typeName
                        }

                        areaId = COMMON
                        softwarePath = carPath.absolutePath + "/" + maxVersion
                        //region配置扫描
                        var areaStr: String? = null
                        // Substring match on the full absolute path, tried in areaCar order, so
                        // the first listed name appearing anywhere in the path is taken.
                        for (s in areaCar) {
                            if (carPath.absolutePath.contains(s)) {
                                areaStr = s
                                break
                            }
                        }
                        if (softPackageId.startsWith("RESET")) {
                            areaId = RESET
                        } else {
                            if (!areaStr.isNullOrEmpty()) {
                                areaId = areaStr
                            } else {
                                CarIconArea.getArea()?.get(softPackageId)?.let {
                                    if (it.isNotEmpty()) {
                                        areaId = it
                                    }
                                }

                            }
                        }
                        // Children are copied from this entry at this point, so they inherit the
                        // folder-derived name and area, while the VEHICLE.INI changes applied next
                        // reach only the parent.
                        val iconIni = File(carPath, "ICON.INI")
                        if (iconIni.exists()) {
                            scanChildCar(
                                this,
                                iconIni
                            ).apply {
                                carLogoEntity.addAll(this)
                                childNum += this.size
                            }
                        }
                        // VEHICLE.INI is read only for cars found under an area grouping folder;
                        // it can override the parent's name, class fields and area.
                        if (!areaStr.isNullOrEmpty()) {
                            val folderCarIni = File(carPath, "VEHICLE.INI")
                            if (folderCarIni.exists()) {
                                scanFolderCar(
                                    this,
                                    folderCarIni
                                )
                            }
                        }
                    }
                    carLogoEntity.add(carLogo)
                }
            }
        }
        return carLogoEntity
    }

    /**
     * Turns each ICON.INI section into a child copied from the parent: the section name becomes
     * softPackageId, parentsId points at the parent, isSub is set and isOnline cleared. A section
     * named exactly MAKE (case-sensitive) yields no entry; its LAN_SUP affects only sections
     * visited after it, and when 1 the child's languageList comes from its LanguageList key.
     */
    fun scanChildCar(carLogoEntity: CarLogoEntity, childCarFile: File): MutableList<CarLogoEntity> {
        LogUtils.e("开始扫描子车${childCarFile.absolutePath}")
        val carLogListEntir = mutableListOf<CarLogoEntity>()

        // A null result from the INI reader throws NullPointerException here, which propagates out
        // of scanCar.
        val carProperties = FileUtils.iniReaderHasSection(childCarFile.absolutePath)!!
        var languageSupport = "0"
        carProperties.forEach { entry ->
            val carLogo = carLogoEntity.copy()
            carLogo.isOnline = false
            val carId = entry.key
            val propertys = entry.value
            if (!TextUtils.isEmpty(carId)) {
                if (carId.equals("MAKE", ignoreCase = false)) {
                    if (propertys.containsKey("LAN_SUP")) {
                        languageSupport = propertys.getProperty("LAN_SUP")
                    }
                } else {
                    carLogo.apply {
                        softPackageId = carId
                        //父级车型Id
                        parentsId = carLogoEntity.softPackageId
                        isSub = true
                        //当前版本所支持的语言列表(HD特有)
                        if (languageSupport == "1") {
                            carLogo.languageList = propertys.getProperty("LanguageList")
                        }

                        // Name fallback: the app's localized name first, else the section's
                        // Chinese, HKChinese or English key chosen by the applied app language,
                        // decoded; carName stays the section id when that also yields null.
                        var childName: String? = CommonUtils.getCarName(carId, Utils.getApp())
                        if(childName.isNullOrEmpty()) {
                           childName =
                                if (LanguageUtils.isAppliedLanguage(Locale.SIMPLIFIED_CHINESE)) {
                                    StringUtils.decodeUnicode(propertys.getProperty("Chinese"))
                                } else if (LanguageUtils.isAppliedLanguage(Locale.TRADITIONAL_CHINESE)) {
                                    //繁体
                                    StringUtils.decodeUnicode(propertys.getProperty("HKChinese"))
                                } else {
                                    //英文
                                    StringUtils.decodeUnicode(propertys.getProperty("English"))
                                }
                        }
                        carName = carId
                        // Area defaults to COMMON and takes the decoded Area key whenever
                        // decodeUnicode returns non-null.
                        areaId = COMMON
                        if (childName != null) {
                            carName = childName
                        }

                        val area = StringUtils.decodeUnicode(propertys.getProperty("Area"))
                        if (area != null) {
                            areaId = area
                        }
                        // Each child reads its own hits file by section id instead of inheriting
                        // the parent's count.
                        carLogo.hits = restoreHits("${PathUtils.getProjectPath()}${File.separator}hits/$carId")
                    }
                    carLogListEntir.add(carLogo)
                }
            }
        }
        return carLogListEntir
    }

    /**
     * 扫描二级文件夹车型
     * @param carLogoEntity 上层车型数据
     * @param childCarFile 当前车型的子车型Ini文件
     */
    fun scanFolderCar(carLogoEntity: CarLogoEntity, childCarFile: File) {
        LogUtils.e("开始扫扫描二级目录车型" + childCarFile.absolutePath)
        // Sections are looked up case-sensitively: Name and CLASS as written, and the area section
        // as lowercase area.
        val carInfo = FileUtils.iniReaderHasSection(childCarFile.absolutePath)!!
        if (carInfo.isNotEmpty()) {
            val carNamePropertys = carInfo["Name"]
            val classPropertys = carInfo["CLASS"]
            val hasArea = carInfo.containsKey("area")
            val areaPropertys: Properties? = if (hasArea) carInfo["area"] else null
            //name字段
            if (carNamePropertys != null) {
                // Unlike the child scan there is no traditional Chinese branch: after the
                // localized CommonUtils name, simplified Chinese uses the Chinese key and every
                // other language the English key.
                var carName: String? = CommonUtils.getCarName(carLogoEntity.softPackageId, Utils.getApp())
                if(carName.isNullOrEmpty()) {
                    carName =
                        if (LanguageUtils.isAppliedLanguage(Locale.SIMPLIFIED_CHINESE)) {
                            StringUtils.decodeUnicode(
                                carNamePropertys.getProperty(
                                    "Chinese"
                                )
                            )
                        } else {
                            //英文
                            StringUtils.decodeUnicode(
                                carNamePropertys.getProperty(
                                    "English"
                                )
                            )
                        }
                }
                if (carName != null) {
                    carLogoEntity.carName = carName
                }
            }
            //class字段
            if (classPropertys != null && !classPropertys.isEmpty()) {
                // Both class fields are set together whenever the CLASS section has any key, even
                // if only one of them is present.
                val funcCla = StringUtils.decodeUnicode(classPropertys.getProperty("FUNC_CLA"))
                val claCla = StringUtils.decodeUnicode(classPropertys.getProperty("CLA_CLA"))
                carLogoEntity.claCla = claCla
                carLogoEntity.funcCla = funcCla

            }
            //ares字段
            if (areaPropertys != null && !areaPropertys.isEmpty()) {
                // When the area section has entries, its decoded Area value replaces the area
                // scanCar chose, including RESET or an area folder name.
                carLogoEntity.areaId =
                    StringUtils.decodeUnicode(areaPropertys.getProperty("Area"))
            }
        }
    }

    private fun removeRepeatCarLogoEntity(newPathList: ArrayList<CarLogoEntity>) {
    }

    /**
     * 获取最高版本号
     * @param versionPath 软件存放路径
     */
    fun getMaxVersion(versionPath: String?): String {
        // Keeps the greatest directory name starting with V, compared by characters ignoring case,
        // among those whose LICENSE.DAT passes isLicenseNormal, so an unlicensed higher version is
        // passed over for the best licensed one. Example: licensed V10.15 and V10.20 give V10.20;
        // an empty path or no match gives an empty string.
        var maxVersion = ""
        if (!TextUtils.isEmpty(versionPath)) {
            val file = File(versionPath)
            if (file.exists()) {
                for (versionFile in file.listFiles()) {
                    val fileName = versionFile.name
                    if (versionFile.isDirectory && fileName.startsWith("V") && fileName.compareTo(maxVersion, ignoreCase = true) > 0) {
                        if(isLicenseNormal(versionFile.path + File.separator + "LICENSE.DAT")) {
                            maxVersion = fileName
                        }
                    }
                }
            }
        }
        return maxVersion
    }

    /**
     * Joins every licensed V* folder name with # in listing order and drops the trailing #: V1.00
     * and V1.01 give V1.00#V1.01. An exception midway returns whatever was collected so far.
     */
    fun getVersionList(versionPath: String?): String {
        val stringBuilder = StringBuilder()
        try {
            if (!TextUtils.isEmpty(versionPath)) {
                val file = File(versionPath)
                if (file.exists()) {
                    val files = file.listFiles()
                    if (files != null && files.size > 0) {
                        for (f in files) {
                            val fileName = f.name
                            if (f.isDirectory && fileName.startsWith("V") && isLicenseNormal(
                                    f.absolutePath + File.separator + "LICENSE.DAT"
                                )) {
                                stringBuilder.append(fileName)
                                stringBuilder.append("#")
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var versionList = stringBuilder.toString()
        if (versionList.indexOf("#") > -1) {
            versionList = versionList.substring(0, stringBuilder.length - 1)
        }
        return versionList
    }

    /**
     * For each #-separated version, appends that version's #-joined language list plus a $, then
     * trims the final $; versions without INI_ files add nothing. Example result: CN#EN$CN.
     */
    fun getAllLanguageListOfTheCar(versionPath: String, versionStr: String): String {
        val allVersionLanguageList = StringBuilder()
        if (!TextUtils.isEmpty(versionStr)) {
            val versions: Array<String> = versionStr.split("#").toTypedArray()
            for (s in versions) {
                val version = versionPath + File.separator + s
                val languageList = getLanguageListOfTheVersion(version)
                if (!TextUtils.isEmpty(languageList)) {
                    allVersionLanguageList.append(languageList)
                    allVersionLanguageList.append("$")
                }
            }
        }
        var languageList= allVersionLanguageList.toString()
        if (languageList.indexOf("$") > -1) {
            languageList = languageList.substring(0, allVersionLanguageList.length - 1)
        }
        return languageList
    }

    /**
     * A license counts as usable when the file exists and is longer than 100 bytes; its content is
     * not inspected.
     */
    private fun isLicenseNormal(licensePath: String): Boolean {
        val file = File(licensePath)
        return file.exists() && file.length() > 100;
    }

    /**
     * 获取当前版本所支持的语言列表
     * @param languagePath 路径
     */
    fun getLanguageListOfTheVersion(languagePath: String): String {
        // Takes the token after the first underscore of each INI_ file name and joins them with #
        // in the order the listing returns: INI_CN and INI_EN give CN#EN. A name with more
        // underscores contributes only its second token.
        var languageList = ""
        val languageArr =
            com.blankj.utilcode.util.FileUtils.listFilesInDirWithFilter(File(languagePath)) { file ->
                var b = false
                if (file.name.startsWith("INI_")) {
                    b = true
                }
                b
            }
        for (i in languageArr.indices) {
            val fileName = languageArr[i].name
            val arr: Array<String> = fileName.split("_").toTypedArray()
            if (i == languageArr.size - 1) {
                languageList += arr[1]
            } else {
                languageList += arr[1] + "#"
            }
        }
        return languageList
    }

    /**
     * 恢复hits
     * @param path hit存储路径
     */
    private fun restoreHits(path: String): Int {
        // The file content is parsed with toInt, so it must be a bare integer; a missing or empty
        // file gives 0.
        var hits = 0
        val hitsStr = FileIOUtils.readFile2String(path)
        if (!TextUtils.isEmpty(hitsStr)) {
            hits = hitsStr!!.toInt()
        }
        return hits
    }

    /**
     * 判断版本是否支持ADAS
     * @param vehiclePath   车型路径
     * @param maxVersion    版本号
     */
    private fun isADAS(vehiclePath: String, maxVersion: String): Boolean {
        // Joins vehicle path and version with exactly one separator before checking; an empty path
        // or version gives false.
        var result = false
        if (!TextUtils.isEmpty(vehiclePath) && !TextUtils.isEmpty(maxVersion)) {
            var version = vehiclePath
            version += if (version.endsWith(File.separator)) {
                maxVersion
            } else {
                File.separator + maxVersion
            }
            result = isADAS(version)
        }

        return result
    }

    private fun isADAS(versionPath: String): Boolean {
        var result = false
        if (!TextUtils.isEmpty(versionPath)) {
            result = getVersionSupADASBoolean(versionPath)
        }
        return result
    }


    /**
     * Reads Funcfg.so in the version folder as a Java properties file and reports support when
     * ADAS or HD_ADAS is enabled per isSupportFunType. Doubled slashes are collapsed first; a
     * missing file or any read error gives false, and the stream is closed in finally on every
     * path.
     */
    fun getVersionSupADASBoolean(path: String): Boolean {
        var path = path
        path = path.replace("//", "/")
        val file = File(path, "Funcfg.so")
        if (!file.exists()) {
            return false
        }
        var inputStream: InputStream? = null
        try {
            inputStream = FileInputStream(file)
            val prop = getProperty(inputStream)
            val isSupADAS = isSupportFunType(prop, "ADAS")
            val isSuphdADAS = isSupportFunType(prop, "HD_ADAS")
            return isSupADAS || isSuphdADAS
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
        }
        return false
    }

    /**
     * A null stream or an IOException while loading gives null, which isSupportFunType treats as
     * unsupported.
     */
    fun getProperty(inputStream: InputStream?): Properties? {
        try {
            val p = Properties()
            if (inputStream != null) {
                p.load(inputStream)
                return p
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * A missing key reads as 0. The value counts as on when it is exactly 1, or when its part
     * before the first ; is 1: 1, 1; and 1;2 are on, while 0;1 and 2 are off.
     */
    fun isSupportFunType(proties: Properties?, key: String): Boolean {
        if (proties == null) {
            return false
        }
        return try {
            val proValue = proties.getProperty(key, "0")

            if (TextUtils.isEmpty(proValue)) {
                false
            } else if ("1;" == proValue) {
                true
            } else if (proValue.contains(";")) {
                "1" == proValue.split(";")[0]
            } else {
                "1" == proValue
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * supdate用于更新完版本手动进行车型数据添加
     *
     * @param serialNo 当前设备SN号
     * @param versionPath 当前版本软件下载路径
     * @param softPackageId 车型Id
     */
    @Synchronized
    fun downloadDelOldAndInsetTheCar(
        serialNo: String,
        versionPath: String,
        softPackageId: String
    ) {
        // Cuts versionPath just after the last occurrence of softPackageId to get the car folder:
        // /x/VEHICLES/BENZ/V10.20 with BENZ gives /x/VEHICLES/BENZ. @Synchronized on the singleton
        // serializes concurrent calls.
        val carPath =
            versionPath.substring(
                0,
                softPackageId.length +
                        versionPath.lastIndexOf(softPackageId)
            ) //获取当前车型文件夹路径
        val carList = scanCar(File(carPath), serialNo)
        // Rows are added without clearing existing ones, through the NoSu insert rather than the
        // list insert used by updataCarIcon.
        EvtaVoDBManager.db.carLogoDao.insertCarLogoEntityListNoSu(carList)
    }


    fun diagGetCarBySoftId(softId: String): SoftPackageEntity? {
        return EvtaVoDBManager.db.softPackageDao
            .getSelectVehicleSoftInfoBySoftId(softId)
    }

    fun getCarBySonSoftId(softId: String): SoftPackageEntity? {
        return EvtaVoDBManager.db.softPackageDao
            .getSelectVehicleSonSoftInfoBySoftId(softId)
    }

    //清除当前软件路径文件夹和license文件夹
    fun clearSoftDownload( carIcon : SoftPackageEntity ) {
        // Deletes the package folder and its license folder, then marks parentSoftPackId as
        // deleted in the package table; the empty third argument is passed to PathUtils as is.
        val licensePath = PathUtils.getDiagLicensePath(carIcon.sn, carIcon.softPackId, "")
        FileUtils.deleteDirectory(carIcon.path)
        FileUtils.deleteDirectory(licensePath)
        EvtaVoDBManager.db.softPackageDao
            .setDelSoft(carIcon.parentSoftPackId)
    }

    fun diagGetCarByPSoftId(pSoftId: String): SoftPackageEntity? {
        return EvtaVoDBManager.db.softPackageDao
            .getSelectVehicleSoftInfoByPSoftId(pSoftId)
    }

    /**
     * Returns the packages of sn, or of sn and area when area is non-empty, with unpurchased and
     * expired ones removed. Downloaded packages get top from the car_use_number preference, a JSON
     * map of soft name to count. Since each sortWith is stable, the last sort dominates: top
     * descending, then downloaded first, then hotModel descending. Example: top 3 downloaded, top
     * 3 not downloaded, top 0.
     */
    fun getAreaSoftwareCar(sn: String, area: String = ""): List<SoftPackageEntity> {
        val newSoftList = arrayListOf<SoftPackageEntity>()
        val areaList = if(area != "") {
          EvtaVoDBManager.db.softPackageDao.getAreaSoftwareCar(sn, area).toMutableList()
        } else {
          EvtaVoDBManager.db.softPackageDao.getSoftwareCar(sn).toMutableList()//获取源数据
        }

        val iterator = areaList.iterator()

        while (iterator.hasNext()) {
            val car = iterator.next()
            if (car.isPurchased == "0" || carIsExpired(car)) {
                iterator.remove()
            } else {
                if (car.isDownload) {
                    // 设置车辆使用热度
                    val useNumber = SPUtils.getInstance()
                        .getString("car_use_number")
                    // The preference is re-read and parsed for every downloaded package; a null
                    // parse result leaves top as it was.
                    val type = object : TypeToken<Map<String, Number>>() {}.type
                    var carTypeMapping: Map<String, Number>? = null
                    carTypeMapping = Gson().fromJson<Map<String, Number>>(useNumber, type)
                    if (carTypeMapping != null) {
                        for ((key, value) in carTypeMapping) {
                            val nameLocal = key
                            val count = value.toInt()
                            if (car.softName == nameLocal) {
                                car.top = count
                                break
                            }
                        }
                    }
                }
            }
        }
        areaList.sortWith(Comparator { o1: SoftPackageEntity, o2: SoftPackageEntity -> (o2.hotModel - o1.hotModel) })
        areaList.sortWith(Comparator { o1: SoftPackageEntity, o2: SoftPackageEntity ->
            o2.isDownload.compareTo(
                o1.isDownload
            )
        })
        areaList.sortWith(Comparator { o1: SoftPackageEntity, o2: SoftPackageEntity -> o2.top.compareTo(o1.top) })
        return areaList
    }

    /**
     * Same ranking as getAreaSoftwareCar over maintenance packages, except that hasPurchased true
     * keeps unpurchased and expired packages instead of removing them.
     */
    fun getMaintenance(sn: String, hasPurchased: Boolean): MutableList<SoftPackageEntity> {
        val newSoftList =
            EvtaVoDBManager.db.softPackageDao
                .getMaintenance(sn).toMutableList()

        val iterator = newSoftList.iterator()
        while (iterator.hasNext()) {
            val car = iterator.next()
            // 遍历该源数据
            if ((car.isPurchased == "0" || carIsExpired(car)) && !hasPurchased) {
                iterator.remove()
            } else {
                if (car.isDownload) {
                    // 设置车辆使用热度
                    val useNumber = SPUtils.getInstance()
                        .getString("car_use_number")
                    val type = object : TypeToken<Map<String, Number>>() {}.type
                    var carTypeMapping: Map<String, Number>? = null

                    carTypeMapping = Gson().fromJson(useNumber, type)
                    if (carTypeMapping != null) {
                        for ((key, value) in carTypeMapping) {
                            val nameLocal = key
                            val count = value.toInt()
                            if (car.softName == nameLocal) {
                                car.top = count
                                break
                            }
                        }
                    }
                }
            }
        }
        newSoftList.sortWith(Comparator { o1: SoftPackageEntity, o2: SoftPackageEntity -> (o2.hotModel - o1.hotModel) })
        newSoftList.sortWith(Comparator { o1: SoftPackageEntity, o2: SoftPackageEntity ->
            o2.isDownload.compareTo(
                o1.isDownload
            )
        })
        newSoftList.sortWith(Comparator { o1: SoftPackageEntity, o2: SoftPackageEntity -> o2.top.compareTo(o1.top) })
        return newSoftList
    }

    /**
     * Ranks every auto-search package of sn like getAreaSoftwareCar but removes none, whether
     * unpurchased or expired.
     */
    fun getAutoSearchSoftList(sn: String): MutableList<SoftPackageEntity> {
        var useNumber: String
        val newSoftList = EvtaVoDBManager.db.softPackageDao
            .getAutoSearchSoftList(sn).toMutableList()//获取源数据

        newSoftList.forEach {

            if (it.isDownload) {
                useNumber = SPUtils.getInstance().getString("car_use_number")
                var type = object : TypeToken<Map<String, Number>>() {}.type
                var carTypeMapping: Map<String, Number>? = null

                carTypeMapping = Gson().fromJson(useNumber, type)
                if (carTypeMapping != null) {
                    for ((key, value) in carTypeMapping) {
                        val nameLocal = key
                        val count = value.toInt()
                        if (it.softName == nameLocal) {
                            it.top = count
                            break
                        }
                    }
                }
            }
        }
        newSoftList.sortWith { o1, o2 -> o2.hotModel - o1.hotModel }
        newSoftList.sortWith { o1, o2 -> o2.isDownload.compareTo(o1.isDownload) }
        newSoftList.sortWith { o1, o2 -> o2.top.compareTo(o1.top) }
        return newSoftList
    }

    /**
     * path and name are concatenated directly, so path must end with a separator. The copy happens
     * only when the target is missing or its MD5 differs from resource, so identical icons are not
     * rewritten; IO errors are logged and swallowed.
     */
    fun saveIconImage(resource: File, name: String, path: String) {
        try {
            val iconFile = File(path + name)
            if (!iconFile.exists()) {
                FileUtils.saveFileByFileData(resource, name, path)
            } else {
                val resourceMd5 = MD5Utils.getFileMD5String(resource)
                val newMd5 = MD5Utils.getFileMD5String(iconFile)
                MLog.e("JChan", "md5 $resourceMd5\n$newMd5")
                if (resourceMd5 != newMd5) {
                    FileUtils.saveFileByFileData(resource, name, path)
                }
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            MLog.e("JChan", ex.toString())
        }
    }

    /**
     * Moves binPath to <unZipDir>/Diagnostic/Configure/Download/DOWNLOAD.bin and writes
     * DOWNLOAD.ini beside it with an [Info] section and Version=resVer in US-ASCII. Returns true
     * only when the rename succeeded and the ini was written; a failed rename returns false with
     * nothing written, and an exception deletes both targets.
     */
    fun easyDiag30DownloadbinGenerate(resVer: String?, binPath: String?, unZipDir: String): Boolean {
        val downloadPathBuilder = StringBuilder(unZipDir)
        // Adds a separator only when unZipDir lacks one, so a/b and a/b/ produce the same path.
        if (!unZipDir.endsWith(File.separator)) {
            downloadPathBuilder.append(File.separator)
        }
        downloadPathBuilder.append("Diagnostic").append(File.separator)
            .append("Configure")
            .append(File.separator)
            .append("Download")
        val newBinPath =
            String.format("%s%s%s", downloadPathBuilder.toString(), File.separator, "DOWNLOAD.bin")
        val binFile = File(newBinPath)
        val iniPath =
            String.format("%s%s%s", downloadPathBuilder.toString(), File.separator, "DOWNLOAD.ini")
        val iniFile = File(iniPath)
        try {
            if (!binFile.parentFile.exists()) {
                binFile.parentFile.mkdirs()
            }
            // renameTo moves rather than copies; when it returns false the ini is not written and
            // the method falls through to false.
            if (File(binPath).renameTo(binFile)) {
                val outputStream = FileOutputStream(iniFile)
                val outputStreamWriter =
                    OutputStreamWriter(outputStream, Charset.forName("US-ASCII"))
                outputStreamWriter.write("[Info]\n")
                val version = String.format("Version=%s", resVer)
                outputStreamWriter.write(version)
                outputStreamWriter.close()
                outputStream.close()
                return true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (binFile.exists()) {
                binFile.delete()
            }
            if (iniFile.exists()) {
                iniFile.delete()
            }
        }
        return false
    }

    /**
     * Replaces the whole car software table with carList stamped with sn. With sortHigh, ids from
     * the offline auto-free data are flagged via updateHightSoft, and the high cars of sn are
     * cached on disk under hight_car; an empty high list returns before caching, leaving any
     * earlier cache in place.
     */
    suspend fun initCarSoftwareData(
        carList: List<CarSoftwareBean>,
        sn: String,
        sortHigh: Boolean
    ) {
        EvtaVoDBManager.db.carSoftwareDao.deleteAllCarSoftwareBean()

        carList.forEach {
            it.serialNo = sn
        }

        EvtaVoDBManager.db.carSoftwareDao.insertCarSoftwareList(carList)
        if (!sortHigh) {
            return
        }
        val oldList = mutableListOf<String>()
        LocalScanPlusTypeUtil.getOffLineAutoFreeData()?.apply {
            if (freeSoftIDList.isNotEmpty()) oldList.addAll(freeSoftIDList)
            if (!freeSoftIDList.isNullOrEmpty()) {
                EvtaVoDBManager.db.carSoftwareDao.updateHightSoft(freeSoftIDList)
            }
        }

        EvtaVoDBManager.db.carSoftwareDao.getAllCarHight(sn)?.apply {
            if (isEmpty()) return
            CacheDiskStaticUtils.put("hight_car", ArrayList(this))
        }
    }

    //清除掉配置的旧软件
    suspend fun delectOtherSoft(sn: String) {
        //清除掉当前
        val carLogDao = EvtaVoDBManager.db.carLogoDao
        // Language id of the current app locale, used both to pick which logos' folders are
        // deleted and which rows are kept.
        val languageId = AndroidToLan.toLan(LangManager.countryByLan())
        // For scanned entries softwarePath is car folder plus version, so deleting its parent
        // removes the whole car folder, every version included; a failure is logged per entry and
        // does not stop the loop.
        carLogDao.getCarLogoBySn(
            sn,
            languageId
        ).apply {
            if (this == null) return
            this.forEach {
                try {
                    if (!TextUtils.isEmpty(it.softwarePath)) {
                        File(it.softwarePath).parentFile?.let { file ->
                            FileUtils.deleteDirectory(file)
                        }

                        LogUtils.e(
                            "clear",
                            "file is delete, filePath:${it.softwarePath}"
                        )
                    } else {
                        LogUtils.e("clear", "delete file path is empty.")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Afterwards rows of sn whose language id differs from the current one are removed from
        // the table.
        EvtaVoDBManager.db.carLogoDao
            .deleteAllCarLogoNotCurrentLanguageIdSoft(
                sn, AndroidToLan.toLan(LangManager.countryByLan())
            )
    }

    /**
     * 获取所有设备的车型数据
     * @isFilterHight 当前请求数据是否是仅有高频车型
     * @isDownloadResetConfig 当前请求的数据是否仅有重置软件诊断配置
     * @return 返回二元组(first，second) first是需要下载的车型数据 second是已经下载的车型数据
     */
    suspend fun getAllCarData(sn: String, isFilterHight : Boolean = false, isDownloadResetConfig : Boolean = false ):Pair<MutableList<CarSoftwareBean> , MutableList<CarSoftwareBean>> {
        //获取到所有高频常用车型
        val allCar = if(isFilterHight) if(isDownloadResetConfig) EvtaVoDBManager.db.carSoftwareDao.selectAllByHightByReset() else EvtaVoDBManager.db.carSoftwareDao.selectAllByHight()
                     else EvtaVoDBManager.db.carSoftwareDao.selectAll().orEmpty()
        //清除掉当前语言的车型,以防数据错乱
        delectOtherSoft(sn)
        //获取本地车型数据
        var localCar = mutableMapOf<String, CarLogoEntity>()
        // localCar maps softPackageID to the local logo entry, using the same high and reset
        // filters as the server list.
        if(!isFilterHight) {
            localCar = EvtaVoDBManager.db.carSoftwareDao.selectAllByMap(
                sn, AndroidToLan.toLan(LangManager.countryByLan())
            ).toMutableMap()
        } else {
            if(isDownloadResetConfig) {
                localCar = EvtaVoDBManager.db.carSoftwareDao.selectAllByMapByHightAndRest(
                    sn, AndroidToLan.toLan(LangManager.countryByLan())
                ).toMutableMap()
            } else {
                localCar = EvtaVoDBManager.db.carSoftwareDao.selectAllByMapByHight(
                    sn, AndroidToLan.toLan(LangManager.countryByLan())
                ).toMutableMap()
            }
        }
        //待升级
        var upgradeLicense = mutableListOf<CarSoftwareBean>()
        //已更新
        val updated = mutableListOf<CarSoftwareBean>()

        // An empty local map triggers a full disk rescan of sn and one re-query; if it is still
        // empty, every server car goes to the download list.
        if (localCar.isNullOrEmpty()) {//本地为空
            updataCarIcon(sn)//扫描本地车型
            if(!isFilterHight) {
                localCar = EvtaVoDBManager.db.carSoftwareDao.selectAllByMap(
                    sn, AndroidToLan.toLan(LangManager.countryByLan())
                ).toMutableMap()
            } else {
                localCar = EvtaVoDBManager.db.carSoftwareDao.selectAllByMapByHight(
                    sn, AndroidToLan.toLan(LangManager.countryByLan())
                ).toMutableMap()
            }
        }

        if (localCar.isNullOrEmpty()) {
            return Pair( allCar.toMutableList(), updated);
        }else {
            //更新的车型
            allCar.forEach {
                // A server car absent locally goes to download. When present, a compareVersion
                // result of 1 marks an upgrade with localVersion set, 0 counts as up to date, and
                // a negative result still upgrades if zyVersion compares as 1 against the local
                // version. For the current language, a local languageList lacking the code deletes
                // the car and schedules a fresh download.
                if( localCar.containsKey(it.softPackageID)){//本地已有这个车型
                    var languageList=localCar[it.softPackageID]?.languageList
                    // Both sides are language codes: the server entry's lanId mapped by
                    // getLangCode against the app locale mapped by toLan.
                    if(LangManager.getLangCode(it.lanId).equals( AndroidToLan.toLan(LangManager.countryByLan()))){ //判断是 不是选的当前语言
                        if(languageList!!.contains(LangManager.getLangCode(it.lanId))){//判断当前语言是不是本地包含
                            //比较版本号走正常逻辑
                            var version = compareVersion(it.versionNo, localCar.get(it.softPackageID)?.versionNo!!)
                            if (version == 1){
                                it.upgrade = 1
                                it.localVersion = localCar.get(it.softPackageID)?.versionNo!!
                                upgradeLicense.add(it)
                            }else if(version  == 0) {
                                updated.add(it)
                            }else if(version < 0 ){
                                if(compareVersion(it.zyVersion, localCar[it.softPackageID]?.versionNo!!) == 1) {
                                    //在中央版本中找 如果有低级车型更新 正式版本更新
                                    it.upgrade = 1
                                    it.localVersion = localCar.get(it.softPackageID)?.versionNo!!
                                    upgradeLicense.add(it)
                                }else{
                                    updated.add(it)
                                }
                            }
                        }else{//本地不包含当前语言，删除当前车型并重新下载
                            LogUtils.e("删除当前语言的车型${it.softPackageID}+${localCar.get(it.softPackageID)?.languageList}")
                            var path=localCar.get(it.softPackageID)?.softwarePath
                            // softwarePath ends in the version folder, so its parent is the car
                            // folder; both the car's own rows and its child rows for this id are
                            // then removed from the logo table.
                            File(path).parentFile?.let { file ->
                                FileUtils.deleteDirectory(file)
                            }
                            //删除语言属性
                            EvtaVoDBManager.db.carLogoDao.deleteAllCarLogoEntityBySnAndPid(sn, it.softPackageID)
                            EvtaVoDBManager.db.carLogoDao.deleteAllCarLogoEntityBySnAndParentId(sn, it.softPackageID)
                            upgradeLicense.add(it)
                        }

                    }else{//不是当前语言
                        var version = compareVersion(it.versionNo, localCar.get(it.softPackageID)?.versionNo!!)
                        if (version == 1){
                            it.upgrade = 1
                            it.localVersion = localCar.get(it.softPackageID)?.versionNo!!
                            upgradeLicense.add(it)
                        }else if(version  == 0) {
                            updated.add(it)
                        }else if(version < 0 ){
                            if(compareVersion(it.zyVersion, localCar[it.softPackageID]?.versionNo!!) == 1) {
                                //在中央版本中找 如果有低级车型更新 正式版本更新
                                it.upgrade = 1
                                it.localVersion = localCar.get(it.softPackageID)?.versionNo!!
                                upgradeLicense.add(it)
                            }else{
                                updated.add(it)
                            }
                        }
                    }
                }else{
                    upgradeLicense.add(it)
                }
            }
        }
        return Pair( upgradeLicense, updated)
    }


    /**
     * 获取重置软件或者获取自动搜索车型列表
     * @param sn 要获取的设备sn
     * @param isReset 是否是重置软件已经购买的
     */
    suspend fun getAutoSelectSoftList(sn : String , isReset: Boolean) : MutableList<CarSoftwareBean> {

        // Type 2 is passed for reset software and 1 otherwise, together with the DEMO and EOBD2
        // ids, to the DAO query.
        return EvtaVoDBManager.db.carSoftwareDao.getAllCarSoftData(
            sn,
            if(isReset) 2 else 1, arrayListOf(
                "DEMO",
                "EOBD2"
            )
        ).toMutableList()
    }

    /**
     * Online when versionPath/FUNC.INI has OnLine equal to 1 in its FUNCCFG section; a missing
     * file or any other value gives false.
     */
    fun isOnline(versionPath: String): Boolean {
        var isOnLine = false
        if (!TextUtils.isEmpty(versionPath)) {
            val configFile = "$versionPath${File.separator}FUNC.INI"
            val file = File(configFile)
            if (file.exists()) {
                val tempCarConfigIni = FileUtils.iniReaderHasSection(configFile)
                if ("1" == FileUtils.getValue(
                        tempCarConfigIni,
                        "FUNCCFG",
                        "OnLine"
                    )
                ) {
                    isOnLine = true
                }
            }
        }
        return isOnLine
    }
}
