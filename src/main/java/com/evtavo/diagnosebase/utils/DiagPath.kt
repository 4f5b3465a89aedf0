/*
 * Builds the app's folder layout under the app-specific external files directory and holds helpers
 * that choose which diagnostic software package IDs to use. Almost every path function passes its
 * segments to getPath, which joins them, collapses "//", adds a trailing "/" and by default
 * creates the directory. The layout nests the external files dir, then ROOT_PATH, then the
 * mode-dependent PACKAGE_PATH, then the serial, DIAGNOSTIC, VEHICLES, the package ID and a "V"
 * version folder. getPackageIDByECUAIDCFG filters a comma list of package IDs against the VIN and
 * the ECUAID package's Funcfg.so ini. getDealZyOrTyPackageID looks up counterpart IDs in the
 * tyToZy.xls asset through getCorrectSoftPackageId and getXlsData. The remaining functions write a
 * one-section INI file or move a downloaded bin into place beside a DOWNLOAD.ini.
 */
package com.evtavo.diagnosebase.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.renvenix.diagnosemodule.DiagnoseLogicBusiness
import com.renvenix.diagnosemodule.utils.CarSoftPackTools
import com.renvenix.diagnosemodule.utils.IniFile
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.baisc.utils.PhoneInfoUtils
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.bean.ZyAndTyInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.util.Locale
import jxl.Workbook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each read returns "DND" when LinkManager reports DND mode and "ThinkDiag" otherwise, so every
 * path built from it follows the mode at the moment of the call, not at startup.
 */
var PACKAGE_PATH: String = "ThinkDiag"
    get() = if (LinkManager.isSupportDndMode()) "DND" else "ThinkDiag"

/**
 * Cloud report cache folder inside the temp folder, e.g. <project>/temp/cloud_report_cache/,
 * created on each call like other getPath results.
 */
fun getDiagLogCachePath() : String{
    return getPath(arrayOf(getTempPath(), CLOUD_REPORT_CACHE))
}

const val TAG = "DiagPath"

/**
 * Read once from ProjectConfigProperties when this file's top-level state is initialised;
 * getEvtaVoPath and the segment search in getAssetsPath(path) both depend on it.
 */
var ROOT_PATH: String = ProjectConfigProperties.getInstance().rootPath

private const val UNZIP_PATH = "unZip"

private const val DOWNLOADZIP_PATH = "downloadZip"

private const val FILEZIP_PATH = "zipFile"

private const val ASSETS_PATH = "assets"

private const val UPGRADE_PATH = "upgrade"

private const val REMOTE_REPORT_PATH = "remotediag"

private const val TBOX_PATH = "TBOX"

private const val ECU_REPORT_PATH = "ECU/Report"

private const val ECU_PZZREPORT_PATH = "ECU/PZZReport"

private const val DFPV_REPORT_PATH = "DFPV/Report"

private const val REPAIRINFO_PATH = "repairinfo"

private const val DATA_COLLECTION_LOGS_PATH = "Log/DiagnoseDataCollection"

private const val AUTO_LOGS_PATH = "Log/AutoDiagnoseLog"

private const val LOGS_PATH = "Log/DiagnoseLog"

private const val LOGS_SPE_PATH = "Log/SpecificDiagnoseLog"

private const val LOGZIP = "LogZip"

private const val SPELOGZIP = "SpeLogZip"

private const val DATA_COLLECT_LOGZIP = "DataCollectZip"

/*云诊断报告缓存路径*/
private const val CLOUD_REPORT_CACHE = "cloud_report_cache"

private const val IMAGES_PATH = "images"

private const val DB_PATH = "DB"
private const val APKDOWNLOAD = "apkDownLoad"
private const val CHECK_SERVER_PATH = "checkServer"
private const val VCICATEGORYINI = "vciCategory.ini"

/*升级*/
const val VEHICLES_PATH = "VEHICLES"
private const val DIAGNOSTIC = "DIAGNOSTIC"

/*分散数据ini文件的主目录*/
const val DIVISION = "Division"
private const val DFPV_ECULOG_PATH = "china/logfile"

/**
 * Android returns null from getExternalFilesDir when external storage is unavailable, and the !!
 * then throws NullPointerException.
 */
fun getSDCardPath(): String {
    return BaseApplication.instance.getExternalFilesDir("")!!.path
}

fun getEvtaVoPath(): String {
    return getPath(arrayOf(getSDCardPath(), ROOT_PATH))
}

/**
 * Project root: <external files>/<ROOT_PATH>/<PACKAGE_PATH>/, created if missing.
 */
fun getProjectPath(type: Int = 0): String {
    return getPath(arrayOf(getEvtaVoPath(), PACKAGE_PATH))
}

fun getVehiclesPath(sn: String, type: Int = 0): String {
    // A 64-bit app build with serial-number mode supported gets an extra "64" folder between the
    // serial and DIAGNOSTIC, e.g. <project>/SN1/64/DIAGNOSTIC/VEHICLES/ instead of
    // <project>/SN1/DIAGNOSTIC/VEHICLES/.
    return if(PhoneInfoUtils.getAppBit() == "64" && LinkManager.isSupportDiagSnMode()){
        getPath(arrayOf(getProjectPath(type), sn, "64", DIAGNOSTIC, VEHICLES_PATH))
    } else {
        getPath(arrayOf(getProjectPath(type), sn, DIAGNOSTIC, VEHICLES_PATH))
    }
}

fun getDownloadZipPath(type : Int = 0): String {
    return getPath(arrayOf(getEvtaVoPath(), PACKAGE_PATH, DOWNLOADZIP_PATH))
}

/**
 * Passing false only names the Configure/Download folder without creating it; the trailing slash
 * in "TpmsModuleDownload/" yields "//", which getPath collapses.
 */
fun getTpmsModuleDownloadPath(sn: String): String {
    return getPath(
        arrayOf(
            getProjectPath(),
            sn,
            "TpmsModuleDownload/",
            DIAGNOSTIC,
            "Configure/Download"
        ), false
    )
}



/**
 * Creates the TpmsModuleDownload folder under the serial, the ancestor of the path from
 * getTpmsModuleDownloadPath.
 */
fun getTpmsModuleDownloadDir(sn: String): String {
    return getPath(
        arrayOf(
            getProjectPath(),
            sn,
            "TpmsModuleDownload/"
        ), true
    )
}





fun getSNPath(sn: String): String {
    return getPath(arrayOf(getProjectPath(), sn, "/"))
}

fun getVehiclesUnZipPath(): String {
    return getPath(arrayOf(getProjectPath()))
}

/**
 * The version folder is "V" plus versionName, e.g. versionName "1.00" gives
 * .../VEHICLES/<packageID>/V1.00/.
 */
fun getPublicVehiclesPath(sn: String, packageID: String, versionName: String): String {
    return getPath(
        arrayOf(getProjectPath(), sn, DIAGNOSTIC, VEHICLES_PATH, packageID, "V$versionName")
    )
}

fun getPublicVehiclesRootPath(sn: String, packageID: String): String {
    return getPath(
        arrayOf(getProjectPath(), sn, DIAGNOSTIC, VEHICLES_PATH, packageID)
    )
}

/**
 * Licenses sit in their own tree keyed by serial, then package, e.g.
 * <project>/license/SN1/PKG/V1.00/.
 */
fun getLicensePath(sn: String, packageID: String, versionName: String): String {
    return getPath(
        arrayOf(getProjectPath(), "license", sn, packageID, "V$versionName")
    )
}

fun getLicenseRootPath(sn: String, packageID: String): String {
    return getPath(
        arrayOf(getProjectPath(), "license", sn, packageID)
    )
}


 fun getAdasInfo(sn: String,type : Int): String {
    // Only the serial folder is created; the file name is appended after getPath's trailing slash,
    // so type 0 gives <project>/SN1/adasinfo and any other type gives <project>/SN1/adasinfo_hd.
    return getPath(arrayOf(getProjectPath(), sn)) + if (type == 0) "adasinfo" else "adasinfo_hd"
}

/**
 * Package folder without creating it; getMaxVersion(serialNo, softPackageId) and
 * getPackageIDByECUAIDCFG only read from it.
 */
fun getVehiclesPathBySoft(sn: String, packId: String, type: Int = 0): String {
    return getPath(
        arrayOf(getProjectPath(type), sn, DIAGNOSTIC, VEHICLES_PATH, packId), false)
}

/**
 * The version is appended unchanged with no "V" added; getPackageIDByECUAIDCFG passes the folder
 * name from getMaxVersion, which already starts with V.
 */
fun getVehiclesPathBySoftVersion(sn: String, packId: String, version: String, type: Int = 1): String {
    return getPath(
        arrayOf(getProjectPath(type), sn, DIAGNOSTIC, VEHICLES_PATH, packId, version, "/")
    )
}
fun getLogsPath(): String{
    return getLogsPath(0)
}

fun getSpecificLogsPath(): String{
    return getPath(arrayOf(getProjectPath(), LOGS_SPE_PATH))
}
fun getLogsPath(type: Int): String {
    // Type 0 selects Log/DiagnoseLog; any other value selects Log/DiagnoseDataCollection.
    val path = if (type == 0) LOGS_PATH else DATA_COLLECTION_LOGS_PATH
    return getPath(arrayOf(getProjectPath(), path))
}

fun getAutoLogPath(): String {
    return getPath(arrayOf(getProjectPath(), AUTO_LOGS_PATH))
}

fun getSnPath(serialNo: String): String {
    return getPath(arrayOf(getProjectPath(), serialNo)).replace("//", "/")
}

fun getDIAGNOSTICPath(): String {
    return getPath(arrayOf(getProjectPath(),DIAGNOSTIC)).replace("//","/")
}

fun getTempPath(): String {
    return getPath(arrayOf(getProjectPath(), "temp")).replace("//", "/")
}

fun getImagesPath(): String {
    return getPath(arrayOf(getProjectPath(), IMAGES_PATH)).replace("//", "/")
}

fun getAssetsPath(path: String): String {
    val pathList = path.split("/", ignoreCase = true)
    // The serial is taken two segments after ROOT_PATH, skipping the package folder. With
    // ROOT_PATH "R", "/s/R/ThinkDiag/SN1/DIAGNOSTIC" splits to ["", "s", "R", "ThinkDiag", "SN1",
    // ...], R is at index 2, so segment 4 "SN1" gives /s/R/ThinkDiag/SN1/assets/. Without
    // ROOT_PATH, indexOf is -1 and segment 1 is used; too few segments throws
    // IndexOutOfBoundsException.
    return getPath(arrayOf(getProjectPathBySoftPath(path) ,pathList[pathList.indexOf(ROOT_PATH)+2], ASSETS_PATH)).replace("//", "/")
}


/**
 * Rebuilds the prefix of path up to and including the ROOT_PATH segment, then appends the current
 * PACKAGE_PATH rather than the folder named in path. The leading empty segment makes resultPath
 * start with "//", which getPath collapses; if ROOT_PATH is absent only "/" plus PACKAGE_PATH
 * remains.
 */
private fun getProjectPathBySoftPath(path: String): String {
    var resultPath = "/"
    val pathList = path.split("/", ignoreCase = true)
    val index = pathList.indexOf(ROOT_PATH)
    if(index >= 0) {
        for(i in pathList.indices) {
            resultPath += pathList[i] + "/"
            if(i == index) {
                break
            }
        }
    }
    return getPath(arrayOf(resultPath, PACKAGE_PATH))
}

/**
 * Assets folder directly under the project root, not under a serial.
 */
fun getAssetsPath(type: Int = 1): String {
    return getPath(arrayOf(getProjectPath(type), ASSETS_PATH))
}


fun getDownloadPath(sn: String): String {
    return getPath(arrayOf(getProjectPath(), sn, DIAGNOSTIC, "Configure/Download"), false)
}

fun deleteTempSo() {
    DiagnoseLogicBusiness.deleteTempSo()
}


/**
 * 通过电控助手筛选符合车系的软件包
 *
 *  PACK_YEAR_LIST=T:2021, L:2021， 1:2021， 2:2021 R:2021
 *  比较规则：VIN车架号第10位小于配置值时保留对应软件包ID，大于或等于配置值时追加ECUAID
 *
 *
 * @param serialNo
 * @param packageID
 * @param vin
 * @return String 返回VIN过滤后的软件包ID
 */
fun getPackageIDByECUAIDCFG(
    serialNo: String,
    packageID: String,
    vin: String,
): String {

    MLog.i(TAG, "---比较电控助手前的软件包ID---:" + packageID)

    // An empty package list or VIN, or a VIN shorter than 10 characters, is returned unchanged
    // because index 9 is the position compared below.
    if (CarSoftPackTools.isEmpty(packageID) || CarSoftPackTools.isEmpty(vin)) {
        return packageID
    }
    if (vin.length < 10) {
        return packageID
    }
    //获取第10位
    val curLetter = vin[9]
    var vinLetter = curLetter.toString()
    //转换大写
    vinLetter = vinLetter.uppercase(Locale.getDefault())
    var isRequire = false
    //获取小于配置文件中的配置值, 返回所有小于的ID
    val pound = ArrayList<String>()
    val packageIDs = ArrayList<String>()
    // IDs are split on commas without trimming, so "A, B" looks up " B" in the ini.
    if (packageID.contains(",")) {
        val data = packageID.split(",")
            .toTypedArray()
        for (i in data) {
            packageIDs.add(i)
        }
    } else {
        packageIDs.add(packageID)
    }
    // Funcfg.so is read from the highest V folder of the ECUAID package; if there is none, the
    // version is empty, getPath drops that level and the file is looked for in the package folder
    // itself.
    val ecu = getVehiclesPathBySoft(serialNo, "ECUAID", 0)
    val version = getMaxVersion(ecu)
    val path = getVehiclesPathBySoftVersion(serialNo, "ECUAID", version) + "/"+"Funcfg.so"
    val file = File(path)
    try {
        // A missing config file returns the input unchanged.
        if (!file.exists()) {
            MLog.e(TAG, "ECUAID Funcfg.so 配置文件不存在")
            return packageID
        }
        val iniFile = IniFile(file)
        for (packageId in packageIDs) {
            //根据软件包ID读取到的量产年份
            var productionYearList = ""
            // Only the first character of this ID's PACK_YEAR_LIST value is compared, e.g.
            // "T:2021" gives "T".
            if (iniFile.get("PACK_YEAR_LIST", packageId) != null) {
                productionYearList = iniFile.get(
                    "PACK_YEAR_LIST",
                    packageId
                ).toString().substring(0, 1)
            }
            if (!TextUtils.isEmpty(productionYearList)) {
                //转换大写
                productionYearList = productionYearList.uppercase(Locale.getDefault())
                // Single-character strings compare by character code, so digits rank below
                // letters. With config "T", VIN letter "L" keeps the ID, while "V" drops it and
                // sets isRequire.
                if (vinLetter < productionYearList) {
                    MLog.i(
                        TAG,
                        "当前VIN码第10位:$vinLetter 小于配置文件下${packageId}的：$productionYearList"
                    )
                    pound.add(packageId)
                } else {
                    MLog.e(
                        TAG,
                        "当前VIN码第10位:$vinLetter 大于或等于配置文件下${packageId}的：$productionYearList"
                    )
                    isRequire = true
                }
            } else {
                // IDs without a PACK_YEAR_LIST entry are always kept.
                pound.add(packageId)
                MLog.i(TAG, "配置文件没有定义:$packageId")
            }
        }
        // ECUAID is appended once, after the kept IDs, however many were dropped. Input "A,B" with
        // A configured "T", B absent and VIN letter "V" gives "B,ECUAID"; if every ID is dropped
        // the result is just "ECUAID".
        if (isRequire) {
            pound.add("ECUAID")
        }
    } catch (e: Exception) {
        // Any exception while reading the ini returns the original input unchanged.
        MLog.e(TAG, "getPackageIDByECUAID err:$e")
        return packageID
    }

    //判断用,把ID隔开
    var packageIDResult = ""
    for (i in pound.indices) {
        packageIDResult += if (i == pound.size - 1) {
            pound[i]
        } else {
            pound[i] + ","
        }
    }
    MLog.i(TAG, "通过电控助手配置文件，过滤后的软件报告ID是:$packageIDResult")
    return packageIDResult
}

/**
 * 对软件包ID进行专用通用软件包处理
 *
 * @param packageId
 * @return
 */
suspend fun getDealZyOrTyPackageID(context: Context?, packageId: String): String {
    Log.d("DiagPath", "将返回的PackageID进行专用通用逻辑处理：" + packageId)
    // Empty input is returned as is.
    if (TextUtils.isEmpty(packageId)) return packageId
    // Comma-separated IDs are handled one by one. A single ID takes the else branch, which calls
    // getCorrectSoftPackageId on the caller's dispatcher rather than Dispatchers.IO and throws if
    // context is null.
    if (packageId.contains(",")) {
        /*返回是逗号隔开的情况*/
        val packageIdList = packageId.split(",").toTypedArray()
        val packageReList: MutableList<String> = ArrayList<String>()
        val packagePcList = ArrayList<String>()
        /*遍历id集合,根据专用通用列表内容找出所有类型id*/
        for (packageID in packageIdList) {
            if (!TextUtils.isEmpty(packageID)) {
                val tempPackageID = packageID.uppercase(Locale.getDefault())
                //先判断这个packageid是不是通用或者专用
                val result = withContext(Dispatchers.IO){
                    getCorrectSoftPackageId(context!!,tempPackageID)
                }
                /*集合大于零,代表存在对应专用或通用车型,则取出对应值*/
                if (result.isNotEmpty()) {
                    /*存在专用或通用车型,加入对应集合*/
                    if (!packagePcList.contains(packageID)) {
                        // The ID keeps its original case while counterparts are uppercased, and
                        // contains() is case-sensitive, so duplicates are filtered only when their
                        // case matches.
                        packagePcList.add(packageID)
                    }
                    result.forEach {
                        if (!packagePcList.contains(it)) packagePcList.add(it)
                    }
                } else {
                    /*不存在专用或通用车型,则记录车型*/
                    packageReList.add(packageID ?: "")
                }
            }
        }
        /*找出已下载的专用通用packageID*/
        if (packagePcList.size > 0) {
            // getZYTYPackageIdByDownloaded returns an empty string, so this reaches the else
            // branch and returns the original packageId.
            val resultPackageID = getZYTYPackageIdByDownloaded(context!!, packagePcList)
            return if (!TextUtils.isEmpty(resultPackageID)) {
                // IDs without a counterpart keep their order and the downloaded ID goes last, e.g.
                // ["P1"] plus "Z1" gives "P1,Z1".
                if (packageReList.size > 0) {
                    //表明除了专用通用之外还有其他软件包ID的情况
                    packageReList.add(resultPackageID)
                    var zyOrTy = ""
                    var i = 0
                    while (i < packageReList.size) {
                        zyOrTy += if (i == packageReList.size - 1) {
                            packageReList[i]
                        } else {
                            packageReList[i] + ","
                        }
                        i++
                    }
                    Log.i("wxt", "--返回了专用通用和其他类型的软件包，重新组装的软件包ID---:${packageId}")
                    zyOrTy
                } else {
                    //表明只有专用通用的情况
                    Log.i("wxt", "--只返回了专用和通用软件包，其中已经下载的是---:" + packageId)
                    resultPackageID
                }
            } else {
                Log.i("wxt", "--专用和通用都没有下载，按原有逻辑走---:" + packageId)
                packageId
            }
        }
    } else {
        //判断下是专用,还是通用
        var vehicleslist = getCorrectSoftPackageId(context!!,packageId)
        //不存在专用和通用的情况
        if(vehicleslist?.size == 0){
            Log.i("wxt","不存在专用通用的车型,按原有逻辑处理---${packageId}")
            return packageId
        }
        //判断本地是否下载
        val downloadID = getZYTYPackageIdByDownloaded(context!!,vehicleslist)
        // Returns the reported downloaded ID when there is one, otherwise the original ID.
        return if(TextUtils.isEmpty(downloadID)){
            //表明没有下载，按原有逻辑组装
            Log.i("wxt","--只返回一个通用或专用软件包,都没下载，按原有逻辑走----:${packageId}")
            packageId
        }else{
            Log.i("wxt","--只返回一个通用或专用软件包,其中已经下载的是----:${downloadID}")
            downloadID
        }
    }
    // Reached only from the comma branch when no ID has a counterpart in the table.
    Log.i("wxt", "--没有专用和通用软件，按原有逻辑走---:${packageId}")
    return packageId
}
/**
 * 逐个记录未下载的专用通用软件包，返回空
 */
private fun getZYTYPackageIdByDownloaded(
    context: Context,
    zyOrTyList: List<String>
): String{
    // Only logs each ID as not downloaded; both callers read the empty return as none downloaded
    // and keep the original IDs.
    zyOrTyList.forEach {
        Log.i("DiagPath","$it 未下载--")
    }
    return ""
}
/**
 * Reads sheet 0 of the named asset with jxl; every row, including any header row, becomes a
 * ZyAndTyInfo with column 0 as zySoftPackageId and column 1 as tySoftPackageId.
 */
fun getXlsData(context: Context, xlsName: String?): ArrayList<ZyAndTyInfo>? {
    val mList = ArrayList<ZyAndTyInfo>()
    val manager = context.assets
    try {
        val inputStream = manager.open(xlsName!!)
        val book: Workbook = Workbook.getWorkbook(inputStream)
        val sheet = book.getSheet(0)
        for (i in 0 until sheet.rows) {
            val info = ZyAndTyInfo()
            /*专用软件包名称*/
            info.zySoftPackageId = sheet.getCell(0, i).contents
            /*通用软件包名称*/
            info.tySoftPackageId = sheet.getCell(1, i).contents
            mList.add(info)
        }
        book.close()
    } catch (e: Exception) {
        // Errors are only logged: a null name or unreadable file yields an empty list, rows read
        // before a failure stay in it, and the result is never null despite the nullable type.
        Log.e("yhx", e.toString())
    }
    return mList
}

suspend fun getCorrectSoftPackageId(context: Context,softPackageId: String): List<String> {
    val softPackageList = mutableListOf<String>()
    //读取assets中的专用通用对照表
    val dataList = getXlsData(context,"tyToZy.xls")
    //表明不存在
    if(TextUtils.isEmpty(softPackageId) || dataList == null || dataList.isEmpty()) return softPackageList
    // Maps an ID to counterparts in both directions, ignoring case: with a row (Z1, T1), "z1"
    // gives ["T1"] and "T1" gives ["Z1"]. Every matching row adds an entry and duplicates are not
    // removed.
    dataList.filterNotNull().forEach {
        //当前包位专用
        if (softPackageId?.equals(it.zySoftPackageId,true)==true){
            softPackageList.add(it.tySoftPackageId.uppercase(Locale.getDefault()))
        }else{
            //当前包位通用
            if (softPackageId?.equals(it.tySoftPackageId,true)==true){
                softPackageList.add(it.zySoftPackageId.uppercase(Locale.getDefault()))
            }
        }
    }
    return softPackageList
}

/**
 * 获取最大的版本。
 *
 * @param versionPath 要查找版本的路径
 * @return 返回查找到 的版本
 */
fun getMaxVersion(versionPath: String): String {
    // Picks the greatest subfolder name starting with "V" by case-insensitive string order, e.g.
    // V2.05 and V2.10 give V2.10; plain files are skipped. The result is "" when the path is
    // empty, missing or not a directory, or has no V folders.
    var versionType = ""
    if (!TextUtils.isEmpty(versionPath)) {
        val fileList = File(versionPath)
        if (fileList.exists() && fileList.isDirectory) {
            val files = fileList.listFiles() ?: emptyArray()
            for (file in files) {
                val currentVersion = file.name
                if (file.isDirectory && currentVersion.startsWith("V") && currentVersion.compareTo(
                        versionType,
                        ignoreCase = true
                    ) > 0
                ) {
                    versionType = currentVersion
                }
            }
        }
    }
    return versionType
}

fun getMaxVersion(serialNo: String, softPackageId: String): String {
    val vehiclesPath = getVehiclesPathBySoft(serialNo, softPackageId)
    val tboxPath = getVehiclesPathBySoft(serialNo, softPackageId, 1)
    // Tries getVehiclesPathBySoft with type 0, then type 1, using CarSoftPackTools.getMaxVersion;
    // the first non-empty version wins and "" means neither gave one. No directories are created.
    if (FileUtils.isFileExists(vehiclesPath)) {
        val version: String = CarSoftPackTools.getMaxVersion(vehiclesPath)
        if (!TextUtils.isEmpty(version)) {
            return version
        }
    }
    if (FileUtils.isFileExists(tboxPath)) {
        val version: String = CarSoftPackTools.getMaxVersion(tboxPath)
        if (!TextUtils.isEmpty(version)) {
            return version
        }
    }
    return ""
}

fun getDtcTempPath(dtcdsfilepath : String,temp: String, isNeedCreate: Boolean): String {
    return getPath(arrayOf(dtcdsfilepath, temp), isNeedCreate)
}

fun write(iniFileName: String?, section: String?, key: String?, value: String?) {
    // Builds one section with one key, e.g. section Info, key Ver, value 1 gives
    // "[Info]\nVer=1\n"; null arguments are written as the text "null".
    val sb = StringBuilder("")
    sb.append("[").append(section).append("]").append("\n")
    sb.append(key).append("=").append(value).append("\n")
    try {
        // A null file name makes File throw NullPointerException, which the IOException handler
        // below does not catch.
        val file = File(iniFileName)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (_: Exception) {
                // If the file cannot be created, for instance because its parent folder is
                // missing, the write is skipped silently.
                return
            }
        }
        // FileOutputStream without append replaces the whole file, so any sections or keys it held
        // before are lost.
        val out: OutputStream = FileOutputStream(file)
        out.write(sb.toString().toByteArray(Charset.forName("UTF-8")))
        out.flush()
        out.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

/**
 *
 * 根据类型获取报告地址
 * @param type
 * @return
 */
fun getReportPath(type: Int): String {
    // Type 7 selects an ADAS subfolder of images; every other type uses images itself. Both are
    // created.
    return if (type == 7) {
        getPath(mutableListOf(getImagesPath(), "ADAS").toTypedArray())
    } else {
        getImagesPath()
    }
}
/**
 * 生成升级用的加密DOWNLOAD.bin文件DOWNLOAD.ini文件
 *
 * @param binVersion 版本号
 * @param zipPath    下载1.bin路径—临时文件路径
 * @param unZipDir   解压 1.bin 文件路径
 * @return
 */
fun encryDownloadbinGenerate(binVersion: String?, zipPath: String?, unZipDir: String): Boolean {
    var result = false
    var stringBuilder = StringBuilder(unZipDir)
    if (!unZipDir.endsWith(File.separator)) {
        stringBuilder.append(File.separator)
    }
    val downloadBinPath = String.format(
        "%s%s%s",
        stringBuilder.toString(),
        File.separator,
        "DOWNLOAD.bin"
    )
    val downloadBinFile = File(downloadBinPath)
    val downloadIniPath = String.format(
        "%s%s%s",
        stringBuilder.toString(),
        File.separator,
        "DOWNLOAD.ini"
    )
    val downloadIniFile = File(downloadIniPath)
    try {
        if (!downloadBinFile.parentFile.exists()) {
            downloadBinFile.parentFile.mkdirs()
        }
        val unzipBin = File(zipPath)
        // renameTo moves zipPath to DOWNLOAD.bin rather than copying it, so on success the source
        // file is gone; failure shows as a false return, not an exception, and leaves result
        // false.
        val copyResult = unzipBin.renameTo(downloadBinFile)
        if (MLog.isDebug) {
            if (copyResult) {
                MLog.d(
                    "path", String.format(
                        "DownloadbinGenerate file rename success  source path：%1\$s target path：%2\$s", unzipBin.absolutePath, downloadBinFile.absolutePath
                    )
                )
            } else {
                MLog.d(
                    "path", String.format(
                        "DownloadbinGenerate file rename fail  source path：%1\$s  target path：%2\$s", unzipBin.absolutePath, downloadBinFile.absolutePath
                    )
                )
            }
        }
        if (copyResult) {
            // DOWNLOAD.ini is written only after a successful move, as
            // "[Info]\nVersion=<binVersion>" in US-ASCII with no trailing newline; a null version
            // is written as "Version=null".
            val outputStream = FileOutputStream(downloadIniFile)
            val outputStreamWriter = OutputStreamWriter(outputStream, Charset.forName("US-ASCII"))
            outputStreamWriter.write("[Info]\n")
            outputStreamWriter.write(String.format("Version=%s", binVersion))
            outputStreamWriter.close()
            outputStream.close()
            result = true
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // On any exception both outputs are deleted; because the bin was moved, not copied, a
        // failure while writing the ini leaves neither DOWNLOAD.bin nor the original zipPath file.
        if (downloadBinFile != null && downloadBinFile.exists()) {
            downloadBinFile.delete()
        }
        if (downloadIniFile != null && downloadIniFile.exists()) {
            downloadIniFile.delete()
        }
    }
    return result
}
/**
 * The same join for separate segments, as in getPath(a, b, c).
 */
fun getPath(vararg pathList: String): String = getPath(arrayOf(*pathList))

val tempPath: String
    @JvmName("tempPathValue") get() = getTempPath()

val imagesPath: String
    @JvmName("imagesPathValue") get() = getImagesPath()

val autoLogPath: String
    @JvmName("autoLogPathValue") get() = getAutoLogPath()

val diagLogCachePath: String
    @JvmName("diagLogCachePathValue") get() = getDiagLogCachePath()

/**
 * Joins non-empty segments with "/", optionally creates the directory, and returns the path with
 * "//" collapsed and a trailing "/". Inputs from other path functions already end in "/", so
 * ["/x/ThinkDiag/", "SN1"] becomes "/x/ThinkDiag//SN1" and then "/x/ThinkDiag/SN1/".
 */
fun getPath(pathList: Array<String>, isNeedCreate: Boolean = true): String {
    val sb = StringBuilder()
    try {
        for (i in pathList.indices) {
            // Empty segments are skipped entirely, e.g. an empty version in
            // getVehiclesPathBySoftVersion removes that level.
            if(!TextUtils.isEmpty(pathList[i])) {
                sb.append(pathList[i])
                if (i < pathList.size - 1) {
                    sb.append("/")
                }
            }
        }
        if (isNeedCreate) {
            // The collapsed form is used only for the log and the rename check; the directory
            // itself is created from the raw joined string.
            val pathResult = sb.toString().replace("//", "/")
            MLog.e("qdd", "获取文件路径, path = $pathResult")
            // Under a "ThinkDiag/9" or "DND/9" path, no directory is created only while the
            // serial folder is being renamed. Every other path is created or kept when
            // isNeedCreate is true.
            if ((pathResult.contains("ThinkDiag/9")||pathResult.contains("DND/9"))
                && PathUtils.hasDiagFile(CarIconUtils.getInstance().defaultSn) && CarIconUtils.getInstance().rename){
                //已存在诊断文件时不创建目录
            }else{
                FileUtils.createOrExistsDir(sb.toString())
            }
        }
    } catch (e: Exception) {
        // Creation failures are printed and swallowed, so the path is still returned even if the
        // directory does not exist.
        e.printStackTrace()
    }
    MLog.d("path", sb.toString())
    // The trailing "/" lets callers append a file name directly, as getAdasInfo does.
    return sb.toString().replace("//", "/") + "/"
}
