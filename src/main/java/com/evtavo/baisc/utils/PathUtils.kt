/*
 * Builds the app's storage paths for diagnosis data. Most builders pass a list of segments to
 * getPath, which joins them with "/", collapses doubled slashes, adds a trailing "/" and by
 * default creates the directory on disk. The usual layout is a storage base, then ROOT_PATH, then
 * PACKAGE_PATH (recomputed on every read), then a serial number, then folders such as
 * DIAGNOSTIC/VEHICLES. The storage base is the app's external files directory, another mounted
 * card, or the external storage root. getPath and hasDiagFile share CarIconUtils' rename flag so
 * that a serial folder being renamed is not created a second time. Smaller helpers write simple
 * INI files, turn a downloaded zip into DOWNLOAD.bin plus DOWNLOAD.ini, find the highest "V"
 * version folder and delete old version folders.
 */
package com.evtavo.baisc.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SDCardUtils
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.api.diagnose.bean.IniFile
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.utils.lang.Lang
import com.evtavo.connect.physics.utils.MLog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import java.util.Locale

object PathUtils {


    const val DIVISION = "Division"
    const val VEHICLES_PATH = "VEHICLES"
    private const val LOGS_PATH = "Log/DiagnoseLog"
    private const val LOGZIP = "LogZip"
    private const val SPELOGZIP = "SpeLogZip"
    private const val LOGS_SPE_PATH = "Log/SpecificDiagnoseLog"
    private const val DATA_COLLECTION_LOGS_PATH = "Log/DiagnoseDataCollection"
    private const val DATA_COLLECT_LOGZIP = "DataCollectZip"
    private const val ASSETS_PATH = "assets"
    private const val IMAGES_PATH = "images"
    private const val REPAIRINFO_PATH = "repairinfo"
    private const val UPGRADE_PATH = "upgrade"
    private const val UNZIP_PATH = "unZip"
    private const val FILEZIP_PATH = "zipFile"
    private const val REMOTE_REPORT_PATH = "remotediag"
    private const val APKDOWNLOAD = "apkDownLoad"
    private const val CHECK_SERVER_PATH = "checkServer"
    const val TAG = "DiagPath"
    private const val DOWNLOADZIP_PATH = "downloadZip"
    private const val DIAGNOSTIC = "DIAGNOSTIC"
    private const val CLOUD_REPORT_CACHE = "cloud_report_cache"


    /**
     * Read once from ProjectConfigProperties when the object is first used. Because it is a var
     * that builders read at call time, reassigning it moves every path built afterwards.
     */
    var ROOT_PATH: String = ProjectConfigProperties.getInstance().rootPath

    private var packagePath: String = "ThinkDiag"

    /**
     * The getter checks LinkManager.isSupportDndMode() on every access and returns "DND" or
     * "ThinkDiag". Paths built before and after a mode change can therefore sit under different
     * package folders.
     */
    var PACKAGE_PATH: String
        get() = if (LinkManager.isSupportDndMode()) {
            "DND"
        } else {
            "ThinkDiag"
        }
        set(value) {
            packagePath = value
        }

    fun getDiagLogCachePath(): String {
        // Lives under the temp folder, so it inherits the project path and is created on disk like
        // any getPath result.
        return getPath(arrayOf(getTempPath(), CLOUD_REPORT_CACHE))
    }

    /**
     * Segments may already end in "/", because they often come from earlier getPath calls. Joining
     * can therefore produce "//", which is collapsed before the check and on return.
     */
    fun getPath(pathList: Array<String>, isNeedCreate: Boolean = true): String {
        val sb = StringBuilder()
        try {
            for (i in pathList.indices) {
                if (!TextUtils.isEmpty(pathList[i])) { // 判断为空则跳过
                    sb.append(pathList[i])
                    if (i < pathList.size - 1) {
                        sb.append("/")
                    }
                }
            }
            // With isNeedCreate false the path is only built as a string: nothing is touched on
            // disk and hasDiagFile is not consulted.
            if (isNeedCreate) {
                //重命名
                val e = sb.toString().replace("//", "/")
                MLog.e("qdd", "获取文件路径, path = $e")
                // Skips creating the directory only while the path sits under a serial folder
                // starting with "9" and that folder is being renamed. hasDiagFile may
                // itself rename that folder, so the check runs before createOrExistsDir to avoid
                // making a second, empty serial folder.
                if ((e.contains("ThinkDiag/9") || e.contains("DND/9")) && hasDiagFile(CarIconUtils.getInstance().defaultSn) && CarIconUtils.getInstance().rename) {

                } else {
                    com.blankj.utilcode.util.FileUtils.createOrExistsDir(sb.toString())
                }
            }
        } catch (e: Exception) {
            // Failures are only printed, so the string is still returned even if directory
            // creation threw.
            e.printStackTrace()
        }
        LogUtils.d("path", sb.toString())
        // Worked example: segments ["base/", "ThinkDiag"] join to "base//ThinkDiag", collapse to
        // "base/ThinkDiag", and "base/ThinkDiag/" is returned. Callers can rely on the trailing
        // slash.
        return sb.toString().replace("//", "/") + "/"
    }

    fun getDeviceIconPath(): String {
        return getPath(arrayOf(getProjectPath(), "icon"))
    }

    /**
     * Returns true while a rename is in progress, or when a serial folder was found (and renamed
     * to sn if its name differed). Returns false when the project folder is missing or holds no
     * such folder.
     */
    fun hasDiagFile(sn: String): Boolean {
        MLog.e("qdd", "修改文件路径, sn = $sn")
        val projectPath = getProjectPath()
        val fil = File(projectPath)

        //正在重命名

        if (CarIconUtils.getInstance().rename) {
            return true
        }

        if (fil.exists()) {
            val fileArray = fil.listFiles()!!
            if (fileArray.isNotEmpty()) {
                for (f in fileArray) {
                    // A serial folder here is a 12-character name starting with "9". Only the
                    // first match in listFiles order is considered, because both branches return.
                    if (f.name.startsWith("9") && f.name.length == 12) {
                        return if (f.name == sn) {
                            true
                        } else {
                            // The flag is raised before getSNPath runs. That call goes through
                            // getPath with a "ThinkDiag/9…" or "DND/9…" path, sees the flag, and
                            // skips creating the target folder before renameTo moves the old one
                            // there.
                            CarIconUtils.getInstance().rename = true
                            f.renameTo(File(getSNPath(sn)))
                            CarIconUtils.getInstance().rename = false
                            // Returns true even when renameTo reports failure.
                            true
                        }
                    }
                }
            }
        }
        return false
    }

    //根据车系ID、车序列号、版本名获取授权码文件的路径
    fun getLicensePath(sn: String, packageID: String, versionName: String): String {
        return getPath(
            arrayOf(
                getProjectPath(),
                "license",
                sn,
                packageID,
                "V$versionName"
            )
        )
    }


    /**
     * A blank versionName drops the last segment, so the license folder ends at packageID. Unlike
     * getLicensePath, no "V" prefix is added to the version.
     */
    fun getDiagLicensePath(sn: String, packageID: String, versionName: String): String {
        if (TextUtils.isEmpty(versionName)) {
            return getPath(
                arrayOf(
                    getProjectPath(),
                    "license",
                    sn,
                    packageID
                )
            )
        } else {
            return getPath(
                arrayOf(
                    getProjectPath(),
                    "license",
                    sn,
                    packageID,
                    versionName
                )
            )
        }
    }


    fun getSDCardPath(): String {

        // Passing an empty type gives the root of the app-specific external files directory rather
        // than a named subfolder.
        val sdcardDir = BaseApplication.instance.getExternalFilesDir("")
        return sdcardDir!!.absolutePath
    }


    /**
     * Returns "" when no card is mounted or only one path is mounted.
     */
    fun getOutSDCardPath(): String {
        if (SDCardUtils.getMountedSDCardPath().isNullOrEmpty()) {
            return ""
        } else if (SDCardUtils.getMountedSDCardPath().size > 1) {
            val mountedSDCardPath = SDCardUtils.getMountedSDCardPath()
            // With two or more mounts, the primary storage path is removed first. Example:
            // [primary, card] becomes [card] and card is returned. If three or more remain, the
            // second remaining entry wins.
            if (mountedSDCardPath.contains(SDCardUtils.getSDCardPathByEnvironment())) {
                mountedSDCardPath.remove(SDCardUtils.getSDCardPathByEnvironment())
            }
            return if (mountedSDCardPath.size > 1) {
                mountedSDCardPath[1]
            } else {
                mountedSDCardPath[0]
            }
        } else {
            return ""
        }
    }


    fun getEvtaVoPath(path: String = getSDCardPath()): String {
        return getPath(arrayOf(path, ROOT_PATH))
    }

    fun getProjectPath(type: Int = 0, path: String = getSDCardPath()): String {
        return getPath(arrayOf(getEvtaVoPath(path), PACKAGE_PATH))
    }

    //按类型获取不同的项目文件夹路径
    fun getProjectPath(logType: LogType, path: String = getSDCardPath()): String {
        // Only TYPE_DIAGNOSE_LOG maps to "EvtaVo"; every other LogType maps to "DND", whatever
        // the current PACKAGE_PATH is.
        return getPath(arrayOf(getEvtaVoPath(path), if (logType == LogType.TYPE_DIAGNOSE_LOG) "EvtaVo" else "DND"))
    }

    fun getSNPath(sn: String): String {
        return getPath(arrayOf(getProjectPath(), sn, "/"))
    }

    fun downloadAppFileName(appname: String, appversion: String): String {
        return "${appname}_$appversion.apk"
    }

    fun getVehiclesPath(sn: String, type: Int = 0, path: String = getSDCardPath()): String {
        return getPath(
            arrayOf(
                getProjectPath(type, path),
                sn,
                "DIAGNOSTIC",
                "VEHICLES"
            )
        )
    }

    fun getVehiclesPath(
        sn: String,
        path: String = getSDCardPath()
    ): String {
        // A 64-bit app build inserts a "64" folder between the serial number and DIAGNOSTIC, so
        // 32-bit and 64-bit vehicle data never share a folder.
        return if (PhoneInfoUtils.getAppBit() == "64")
            getPath(
                arrayOf(
                    getProjectPath(0, path),
                    sn,
                    "64",
                    "DIAGNOSTIC",
                    "VEHICLES"
                )
            ) else getPath(
            arrayOf(
                getProjectPath(0, path),
                sn,
                "DIAGNOSTIC",
                "VEHICLES"
            )
        )
    }

    fun getDownloadZipPath(type: Int = 0): String {
        return getPath(arrayOf(getEvtaVoPath(), PACKAGE_PATH, DOWNLOADZIP_PATH))
    }

    fun getDownloadFileName(carIcon: SoftPackageEntity): String {
        // packageID_versionNo_sn_language.zip
        val versionNo = carIcon.versionNo.replace(".", "_")
        return carIcon.parentSoftPackId + "_" +
                versionNo + "_" +
                carIcon.sn + "_" +
                Lang.EN +
                ".zip"
    }

    fun getSpecificLogsPath(type: Int): String {
        return getPath(arrayOf(getProjectPath(type), LOGS_SPE_PATH))
    }

    //按类型获取不同的项目文件夹路径下的日志
    fun getLogsPath(type: Int, isOldPath: Int = 0): String {
        // type 0 selects Log/DiagnoseLog; any other value selects Log/DiagnoseDataCollection.
        val path = if (type == 0) LOGS_PATH else DATA_COLLECTION_LOGS_PATH
        return getPath(arrayOf(getProjectPath(isOldPath), path))
    }

    //按类型获取不同的项目文件夹路径下的日志
    fun getLogsPath(logType: LogType, type: Int, isOldPath: Int = 0): String {
        // The project folder comes from logType, so diagnose logs go under "EvtaVo" and all other
        // log types go under "DND".
        val path = if (type == 0) LOGS_PATH else DATA_COLLECTION_LOGS_PATH
        return getPath(arrayOf(getProjectPath(logType), path))
    }

    fun getSnPath(
        serialNo: String,
        type: Int = 0,
        path: String = getSDCardPath(),
        isNeedCreate: Boolean = true
    ): String {
        // isNeedCreate is passed through, so callers can compute a serial path without creating
        // it.
        return getPath(arrayOf(getProjectPath(type, path), serialNo), isNeedCreate).replace("//", "/")
    }

    fun getSnPath(serialNo: String): String {
        return getSnPath(serialNo, 0)
    }

    fun getTempPath(): String {
        return getPath(arrayOf(getProjectPath(), "temp")).replace("//", "/")
    }

    fun getImagesPath(path: String = getSDCardPath()): String {
        return getPath(arrayOf(getProjectPath(0, path), IMAGES_PATH)).replace("//", "/")
    }


    fun getImageCompressPath(): String {
        return getPath(arrayOf(getProjectPath(), "imagecompress"))
    }

    //日志压缩文件存放路径
    fun getLogZipPath(): String {

        // Places LogZip directly under base/ROOT_PATH, outside any package folder.
        return getPath(arrayOf(getLaunchPath() ?: "", LOGZIP))
    }

    //发射枪路径公式
    private fun getLaunchPath(): String {
        return getPath(arrayOf(getSDCardPath(), ROOT_PATH))
    }

    /**
     * Returns "" when either argument is null or empty. Otherwise, a package id containing "reset"
     * in any letter case maps to VEHICLES/RESET_DIVISION; example: "ab_Reset_2" goes there. Any
     * other id maps to VEHICLES/<softPackageId>/Division.
     */
    fun getTheSoftDivisionPath(serialNo: String?, softPackageId: String): String {
        var divisionPath = ""
        if (!TextUtils.isEmpty(serialNo) && !TextUtils.isEmpty(softPackageId)) {
            var softPackagePath = ""
            val noMatchCaseDivisionPath = softPackageId.uppercase(Locale.getDefault()).contains("RESET")
            divisionPath = if (noMatchCaseDivisionPath) {
                getPath(arrayOf(getVehiclesPath(serialNo), "RESET_DIVISION"))
            } else {
                if (TextUtils.isEmpty(softPackagePath)) {
                    softPackagePath = getPath(arrayOf(getVehiclesPath(serialNo), softPackageId))
                }
                getPath(arrayOf(softPackagePath, DIVISION))
            }
        }
        return divisionPath
    }

    fun getVehiclesPath(serialNo: String?): String {
        // The !! throws a NullPointerException for a null serial. The base is the app external
        // files dir, then ROOT_PATH, then PACKAGE_PATH.
        val launchPath = getNewPackagePath(serialNo!!)
        return getPath(arrayOf(launchPath, serialNo, "DIAGNOSTIC", "VEHICLES"))
    }

    fun getVehiclesPathSD(serialNo: String, isNeedCreate: Boolean = true): String {
        // Uses the shared external storage root instead of the app's own directory. isNeedCreate
        // only controls the two inner getPath calls; the outer call always creates the full
        // VEHICLES folder.
        return getPath(
            arrayOf(
                getPath(
                    arrayOf(
                        getPath(arrayOf(Environment.getExternalStorageDirectory().path, ROOT_PATH), isNeedCreate),
                        PACKAGE_PATH
                    ), isNeedCreate
                ), serialNo, "DIAGNOSTIC", "VEHICLES"
            )
        )
    }

    //发射枪路径公式
    private fun getNewPackagePath(serialNo: String): String {
        val launchPath = getLaunchPath()
        return getPath(arrayOf(launchPath, PACKAGE_PATH))
    }

    /**
     *
     * @param iniFileName 文件绝对路径
     * @param section 节点名称
     * @param key key名称
     * @param value Value
     * 生成Division ini文件
     *
     */
    fun writeOrUpdateDivisionIni(iniFileName: String?, section: String?, key: String, value: String) {
        try {
            val file = File(iniFileName)
            // A new file gets exactly one section header and one key line. An existing file is
            // edited through IniFile instead, so its other sections and keys are kept.
            if (!file.exists()) {
                file.createNewFile()

                //把字符串信息写入ini文件
                val fos = FileOutputStream(file)
                val sSection = "[$section]\n"
                fos.write(sSection.toByteArray(Charset.forName("UTF-8")))
                val sKey = "$key=$value\n"
                fos.write(sKey.toByteArray(Charset.forName("UTF-8")))
                fos.flush()
                fos.close()
            } else {
                val iniFile = IniFile(file)
                iniFile[section, key] = value
                iniFile.save()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    fun getAssetsPath(path: String): String {
        // Takes the segment two places after ROOT_PATH as the serial, skipping the package folder.
        // Example: ".../<root>/ThinkDiag/SN1/x" yields "SN1". A path too short after ROOT_PATH
        // makes the index lookup throw.
        val segments = path.split("/", ignoreCase = true)
        val rootPathPos = segments.indexOf(ROOT_PATH)
        val snSegment = segments[rootPathPos + 2]
        return getPath(arrayOf(getProjectPath(0), snSegment, ASSETS_PATH)).replace("//", "/")
    }

    fun getAssetsPath(type: Int = 1): String {
        return getPath(arrayOf(getProjectPath(type), ASSETS_PATH))
    }

    fun getAssetsPath(type: Int = 1, sn: String): String {
        return getPath(arrayOf(getProjectPath(type), sn, ASSETS_PATH))
    }

    //获取车系路径下的下载configure.ini最后一层的路径
    fun getDownloadPath(sn: String): String {
        // "Configure/Download" is passed as one segment and the folder is not created, so the
        // result may point at a folder that does not exist.
        return getPath(arrayOf(getProjectPath(0), sn, DIAGNOSTIC, "Configure/Download"), false)
    }

    /**
     * 获取车型路径的最大版本号
     * @param versionPath 车型版本号的上一级路径
     * @return 返回最大版本号
     */
    fun getMaxVersion(versionPath: String): String {
        // Returns "" for an empty or missing path, or when no subfolder name starts with "V".
        var max = ""
        if (!TextUtils.isEmpty(versionPath)) {
            val pathFile = File(versionPath)
            if (pathFile.exists() && pathFile.isDirectory) {
                val subFileArr = pathFile.listFiles() ?: emptyArray()
                for (tmp in subFileArr) {
                    val name = tmp.name
                    // 判断是文件夹
                    if (!tmp.isDirectory) {
                        continue
                    }
                    if (!name.startsWith("V")) {
                        continue
                    }
                    // The comparison is alphabetical and ignores case, not numeric. Example:
                    // "V9.0" beats "V10.0" because '9' sorts after '1'.
                    if (name.compareTo(max, true) > 0) {
                        max = name
                    }
                }
            }
        }
        return max
    }

    fun getAssetsPathByNew(
        context: Context?,
        sn: String
    ): String {
        // Unlike getAssetsPath, this path skips PACKAGE_PATH and sits directly under
        // base/ROOT_PATH.
        return getPath(arrayOf(getSDCardPath(), ROOT_PATH, sn, ASSETS_PATH))
    }

    /**
     * ini文件的写操作
     * @param iniFileName 文件绝对路径
     * @param section 节点名称
     * @param key key名称
     * @param value Value
     */
    fun write(iniFileName: String?, section: String?, key: String?, value: String?) {
        val sbBuf = StringBuffer("")

        // A null section, key or value is written as the text "null" by StringBuffer.append.
        sbBuf.append("[").append(section).append("]").append("\n").append(key).append("=").append(value).append("\n")
        try {
            val file = File(iniFileName)
            if (!file.exists()) {
                try {
                    file.createNewFile()
                } catch (e: Exception) {
                    return
                }

            }


            //把字符串信息写入ini文件
            val fos = FileOutputStream(file)
            val sInfo = sbBuf.toString()

            fos.write(sInfo.toByteArray(Charset.forName("UTF-8")))
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * 生成bin 文件和OTA 文件
     *
     * @param binVersion 版本
     * @param zipPath    zip文件路径
     * @param unZipDir   压缩解压缩路径
     * @return 是否成功
     */
    fun encryDownloadbinGenerate(binVersion: String?, zipPath: String?, unZipDir: String): Boolean {

        val builder = StringBuilder(unZipDir)

        // A trailing separator is ensured, and the format below adds another. java.io.File
        // collapses the doubled separator when it normalizes the path.
        if (!unZipDir.endsWith(File.separator)) {

            builder.append(File.separator)
        }

        //bin 文件地址
        val binFile = File(String.format("%s%s%s", builder.toString(), File.separator, "DOWNLOAD.bin"))
        //ini文件路径
        val iniFile = File(String.format("%s%s%s", builder.toString(), File.separator, "DOWNLOAD.ini"))

        var isSuccessful = false

        try {
            // 创建新文件前递归创建父目录
            if (!binFile.parentFile.exists()) {
                binFile.parentFile.mkdirs()
            }
            val zip = File(zipPath)
            // The zip is moved, not copied. If renameTo returns false, for example across file
            // systems, no INI file is written and false is returned.
            if (zip.renameTo(binFile)) {

                val iniOut = FileOutputStream(iniFile)
                val iniWriter = OutputStreamWriter(iniOut, Charset.forName("US-ASCII"))
                iniWriter.write("[Info]\n")
                // No newline follows the Version line. The file holds exactly "[Info]" and one
                // Version entry in US-ASCII.
                iniWriter.write(String.format("Version=%s", binVersion))
                iniWriter.close()
                iniOut.close()
                isSuccessful = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On an exception both outputs are deleted, so no DOWNLOAD.bin is left without its
            // DOWNLOAD.ini.
            if (binFile.exists()) {
                binFile.delete()
            }

            if (iniFile.exists()) {
                iniFile.delete()
            }
        }

        return isSuccessful
    }

    fun getSnBySDPath(sn: String, newPath: Int): String {
        // With more than one mounted card, the second mounted path is used as the base; otherwise
        // the app external files dir is used.
        return if (SDCardUtils.getMountedSDCardPath() != null && SDCardUtils.getMountedSDCardPath().size > 1) {
            getSnPath(sn, newPath, SDCardUtils.getMountedSDCardPath()[1])
        } else {
            getSnPath(sn, newPath)
        }
    }

    fun deleteOldVersionFile(path: String, version: String) {
        if (com.blankj.utilcode.util.FileUtils.isFileExists(path)) {
            val array = File(path).listFiles()
            if (array != null) {
                for (file in array) {
                    // Only subfolders whose name differs from version are deleted. Plain files and
                    // the folder named exactly version are kept.
                    if (file.isDirectory && file.name != version) {
                        com.blankj.utilcode.util.FileUtils.delete(file)
                    }
                }
            }
        } else {
            com.blankj.utilcode.util.FileUtils.delete(path)
        }
    }

    fun deleteOldVersionFolder(sn: String, pathName: String, softPackId: String, version: String) {
        if (pathName.contains(softPackId)) {
            // Keeps the part from DIAGNOSTIC through the last occurrence of softPackId. Example:
            // ".../SN/DIAGNOSTIC/VEHICLES/PKG/V1.00" with "PKG" gives "DIAGNOSTIC/VEHICLES/PKG".
            // pathName must contain DIAGNOSTIC before softPackId, otherwise substring throws.
            val folder = pathName.substring(pathName.indexOf(DIAGNOSTIC), pathName.lastIndexOf(softPackId) + softPackId.length)
            if (SDCardUtils.getMountedSDCardPath() != null && SDCardUtils.getMountedSDCardPath().size > 1) {
                // The same relative folder is pruned for both type 0 and type 1 serial paths,
                // first on the second mounted card when there is one, then on the default base.
                deleteOldVersionFile(getSnPath(sn, 0, SDCardUtils.getMountedSDCardPath()[1]) + "/" + folder, version)
                deleteOldVersionFile(getSnPath(sn, 1, SDCardUtils.getMountedSDCardPath()[1]) + "/" + folder, version)
            }
            deleteOldVersionFile(getSnPath(sn, 0) + "/" + folder, version)
            deleteOldVersionFile(getSnPath(sn, 1) + "/" + folder, version)
        }
    }

    fun getADASFilePath(sn: String): String {
        // getSnPath already ends in "/", so the fixed suffix is added straight after it.
        return PathUtils.getSnPath(sn) + "/adasinfo"
    }

}
