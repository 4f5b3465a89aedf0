/*
 * Gathers device and app helpers for an Android build: locale and currency checks, storage and
 * memory sizes as display strings, system properties and package installs reached by reflection or
 * a shell, version comparison, launching and listing launcher apps, and a factory-reset broadcast.
 * The object keeps no state of its own besides the mutable shell command strings and a user config
 * loaded on first access. Many methods catch their own exceptions and return a fallback such as
 * "", "0GB" or false, so callers get no error. getResolveByAppname builds on
 * getInstalledApplication, which calls isSysApp for each entry when system apps are excluded.
 */
package com.evtavo.baisc.utils

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.text.TextUtils
import android.text.format.Formatter
import com.blankj.utilcode.util.StringUtils
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import com.evtavo.baisc.config.UserInfoConfig
import com.evtavo.baisc.utils.lang.LangManager
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.ceil

object AppUtils {
    /**
     * The three shell strings are public vars, and installPackage reads them at call time, so a
     * change here changes the next install command.
     */
    var COMMAND_SH = "sh"
    var COMMAND_LINE_END = "\n"
    var COMMAND_EXIT = "exit\n"
    /**
     * Read once from KeyValueProvider when AppUtils is first accessed, not on every use.
     */
    var user: UserInfoConfig = KeyValueProvider.get(UserInfoConfig::class.java)

    fun getMoneyUnit(): String? {
        // The yuan sign is chosen whenever isChineseLocal is true, which covers both the CN and TW
        // cases.
        return if (!isChineseLocal) "$" else "￥"
    }

    val isChineseLocal: Boolean
        get() {
            // The default locale must match exactly; a locale whose toString has extra parts can
            // still count as Chinese through the LangManager country checks.
            val localeStr: String = Locale.getDefault().toString()
            return localeStr.equals(
                "zh_CN", ignoreCase = true
            ) || localeStr.equals(
                "zh_TW",
                ignoreCase = true
            ) || LangManager.getCountry()
                .equals("CN", ignoreCase = true) || LangManager.getCountry()
                .equals("TW", ignoreCase = true)
        }

    /**
     * 获取外部存储的总容量
     */
    val totalStorage: String
        get() {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            // Holds megabytes here; if the GB branch runs, it is reused to hold whole gigabytes
            // after ceil.
            var totalStorage = stat.blockSizeLong * stat.blockCountLong / 1024.0 / 1024.0
            val doubleGB = totalStorage / 1024.0
            if (doubleGB > 1) {
                // Rounding up maps the usable size to a marketed capacity: for example 29.5 GB
                // becomes 30, which falls in 18..33 and returns "32.0GB".
                totalStorage = ceil(doubleGB)
                if (totalStorage > 1 && totalStorage < 3) {
                    return "2.0GB"
                } else if (totalStorage > 2 && totalStorage < 5) {
                    return "4.0GB"
                } else if (totalStorage >= 5 && totalStorage < 10) {
                    return "8.0GB"
                } else if (totalStorage >= 10 && totalStorage < 18) {
                    return "16.0GB"
                } else if (totalStorage >= 18 && totalStorage < 34) {
                    return "32.0GB"
                } else if (totalStorage >= 34 && totalStorage < 50) {
                    return "48.0GB"
                } else if (totalStorage >= 50 && totalStorage < 66) {
                    return "64.0GB"
                } else if (totalStorage >= 66 && totalStorage < 130) {
                    return "128.0GB"
                }
            } else {

                if (totalStorage >= 515 && totalStorage < 1024) {
                    return "1GB"
                } else if (totalStorage >= 260 && totalStorage < 515) {
                    return "512MB"
                } else if (totalStorage >= 130 && totalStorage < 260) {
                    return "256MB"
                } else if (totalStorage > 70 && totalStorage < 130) {
                    return "128MB"
                } else if (totalStorage > 50 && totalStorage < 70) {
                    return "64MB"
                }
            }
            // Reached when no bucket matches, such as 200 GB, which gives "200.0GB" from the
            // ceiled value.
            return "$totalStorage" + "GB"
        }


    /**
     * 获取内存总量
     */
    fun getMemory(): String? {
        return try { //系统内存信息文件
            val localFileReader = FileReader("/proc/meminfo")
            val localBufferedReader = BufferedReader(
                localFileReader, 8 * 1024
            )
            // Only the first line of /proc/meminfo is read, and the loop keeps the last digit run
            // in it.
            val memTotal = localBufferedReader.readLine() //读取meminfo的第一行
            val m = Pattern.compile("(\\d+)").matcher(memTotal) //使用正则读取出其中的数字
            var memTotalKb = ""
            while (m.find()) {
                memTotalKb = m.group(1)
            }
            // An empty or unreadable line leaves memTotalKb empty, toLong throws, and the catch
            // returns "0GB".
            val amount: Long = memTotalKb.toLong()
            // Worked example: "MemTotal: 3891234 kB" gives 3800.03 MB, which is at least 1024, so
            // the result is 3.71 "GB"; String.format follows the default locale, so the decimal
            // separator may be a comma.
            val amountMb = amount / 1024.0
            if (amountMb < 1024.0) {
                String.format("%.2f", amountMb) + "MB"
            } else {
                String.format(
                    "%.2f",
                    amountMb / 1024.0
                ) + "GB"
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            "0GB"
        }
    }

    /**
     * 获取ADB调试状态
     *
     * @return true为打开，false为关闭
     */
    fun getADBState(context: Context): Boolean {
        // A missing setting reads as the default -1, so it reports false just like an explicit 0.
        return Settings.Global.getInt(
            context.contentResolver, Settings.Global.ADB_ENABLED, -1
        ) == 1
    }

    fun getOTAVersion(): String? {
        var ver = ""
        try {
            @SuppressLint("PrivateApi") val systemProperties =
                Class.forName("android.os.SystemProperties")
            //参数类型
            val type = arrayOf<Class<*>>(String::class.java)
            //参数
            val params = arrayOf<Any>("ro.fota.version")
            // SystemProperties.get(String) is static, so the class object passed as receiver to
            // invoke is ignored; any failure leaves ver as "".
            val getBoolean = systemProperties.getDeclaredMethod("get", *type)
            ver = getBoolean.invoke(systemProperties, *params) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ver
    }

    /**
     * 获取外部存储的可用空间
     *
     * @param context context上下文
     */
    fun getAvailableExternalMemorySize(context: Context): String? {
        val path = Environment.getExternalStorageDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        // formatFileSize turns the byte count into a short, context-localized string such as a few
        // GB.
        return Formatter.formatFileSize(context, availableBlocks * blockSize)
    }

    fun downloadAppFileName(appname: String?, appversion: String?): String? {
        // A null argument is written as the text "null" in the name; for example ("demo", "1.2")
        // gives "demo_1.2.apk".
        return "$appname" + "_" + appversion + ".apk"
    }


    fun downloadPatchFileName(appname: String?, appversion: String?): String? {
        return "$appname" + "_" + appversion + ".patch"
    }

    /**
     * 获取应用APK的下载路径
     */
    fun makeDownloadAppPath(): String {
        // The directory is created on demand, and the path is returned either way.
        val path = Environment.getExternalStorageDirectory().path + "/DownLoadapp"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return path
    }

    //不同Android版本安装APK也大有不同
    fun silentInstall(packageManager: PackageManager, apkPath: String?): Boolean {
        var result = false
        val pmService = packageManager.javaClass
        try {
            // From Lollipop on, the hidden installPackage is looked up with PackageInstallObserver
            // as its observer type, and an instance is built through its private no-arg
            // constructor; earlier releases look it up with IPackageInstallObserver and pass a
            // null observer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val packInsObserverClazz =
                    Class.forName("android.app.PackageInstallObserver")
                val packInsObserverConstructor =
                    packInsObserverClazz.getDeclaredConstructor()
                //允许访问私有构造方法
                packInsObserverConstructor.isAccessible = true
                val pkgIns = packInsObserverConstructor.newInstance()
                val installPackageMethod = pmService.getDeclaredMethod(
                    "installPackage",
                    Uri::class.java,
                    packInsObserverClazz,
                    Int::class.javaPrimitiveType,
                    String::class.java
                )
                installPackageMethod.isAccessible = true
                val fileUri = Uri.fromFile(File(apkPath))
                installPackageMethod.invoke(
                    packageManager, fileUri, pkgIns, 2,
                    null
                )
            } else {
                val installPackageMethod = pmService.getDeclaredMethod(
                    "installPackage",
                    Uri::class.java,
                    Class.forName("android.content.pm.IPackageInstallObserver"),
                    Int::class.javaPrimitiveType,
                    String::class.java
                )
                installPackageMethod.isAccessible = true
                val fileUri = Uri.fromFile(File(apkPath))
                installPackageMethod.invoke(packageManager, fileUri, null, 2, null)
            }
            // True only means the reflective call returned without throwing; the install outcome
            // is not reported back to this method.
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 升级应用
     *
     * @param path
     */
    fun installPackage(path: String) {
        var startInstallTime = System.currentTimeMillis()
        var process: Process? = null
        var os: DataOutputStream? = null
        var br: BufferedReader? = null
        try {
            process = Runtime.getRuntime().exec(COMMAND_SH)
            os = DataOutputStream(process.outputStream)
            // 路径以单引号包裹，防止被shell解释
            os.writeBytes("/system/bin/pm install -r '" + path.replace("'", "'\\''") + "'\n")
            os.writeBytes(COMMAND_LINE_END)
            // The exit line ends the shell, which lets the waitFor below return.
            os.writeBytes(COMMAND_EXIT)
            os.flush()
            process.waitFor()
            br = BufferedReader(InputStreamReader(process.inputStream))
            val br1 = BufferedReader(
                InputStreamReader(
                    process.errorStream, "UTF-8"
                )
            )
            var line: String? = null
            // Standard output and then standard error are read to the end and thrown away; the
            // method does not report whether pm succeeded.
            while (br.readLine().also { line = it } != null) {
            }
            while (br1.readLine().also { line = it } != null) {
            }
            try {
                os.close()
                br.close()
                br1.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (ex: Exception) {
            try {
                os?.close()
                br?.close()
                process!!.destroy()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 比较版本号的大小
     *
     * @param maxOldVersion
     * @param versionNo
     * @return maxOldVersion为空或versionNo大于maxOldVersion时返回true，否则返回false
     */
    fun comparedString(maxOldVersion: String, versionNo: String): Boolean {
        if (TextUtils.isEmpty(maxOldVersion)) {
            return true
        }
        // Only uppercase V is stripped, anywhere in the string; after that both values must be
        // dot-separated digit runs, or the method returns false.
        val version1 = versionNo.replace("V", "")
        val version2 = maxOldVersion.replace("V", "")
        val pattern = Pattern.compile("\\d+(\\.\\d+)*")
        if (pattern.matcher(version1).matches() && pattern.matcher(version2)
                .matches()
        ) {
            // The common prefix of segments is compared first; extra non-zero segments in the new
            // version make it newer, so "1.2.5" beats "1.2", and equal versions give false.
            val version1Array = version1.split(".")
            val version2Array = version2.split(".")
            val index = if (version1Array.size < version2Array.size) version1Array.size else version2Array.size
            for (i in 0 until index) {
                // Segments are compared as numbers, so "1.10" beats "1.9" (10 - 9 > 0); a segment
                // too large for Int makes toInt throw NumberFormatException, which this method
                // does not catch.
                val diff = version1Array[i].toInt() - version2Array[i].toInt()
                if (diff != 0) {
                    return diff > 0
                }
            }
            // Worked example: "1.2.0" against "1.2" has only a zero segment left over and gives
            // false, while "1.2.5" gives true.
            return version1Array.drop(index).any { it.toInt() > 0 }
        }
        return false
    }

    fun getSystemVersion(): String? {
        var ver = ""
        try {
            val clazz = Class.forName("android.os.SystemProperties")
            val getMethod = clazz.getDeclaredMethod("get", String::class.java)
            getMethod.apply {
                val result =  //调用invoke方法
                    invoke(clazz, "ro.build.display.id")
                if (result != null) {
                    ver = result.toString() //返回的结果
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ver
    }

    fun startOtherApp(packageName: String?, className: String?, mContext: Context): Boolean {
        // With no class name, the package's own launch intent is used; otherwise an explicit
        // MAIN/LAUNCHER intent is aimed at the given component.
        if (StringUtils.isEmpty(className)) {
            try {
                // 获取Package包管理器
                val pckManager: PackageManager = mContext.getPackageManager()
                // 这里的packageName是要打开的应用的包名
                // 直接调用这个包名其实就是调用主activity
                val openAppIntent: Intent? = pckManager.getLaunchIntentForPackage(
                    packageName!!
                )
                // 使用startActivity方法直接打开。
                mContext.startActivity(openAppIntent)
            } catch (e: Exception) {
                // 处理启动失败情况
                e.printStackTrace()
                // Any failure during lookup or launch, including a null packageName hitting !!,
                // ends here as false instead of throwing.
                return false
            }
        } else {
            try {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                val cn =
                    ComponentName(packageName!!, className!!)
                intent.component = cn
                mContext.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return true
    }


    /**
     * 判断存储空间是否不足
     */
    val isNotMemory: Boolean
        get() {
            val availableSDCardSize = FileUtils.getAvailableSDCardSize()
            // The boundary is inclusive: a reported size of exactly 300 already counts as not
            // enough space.
            return availableSDCardSize <= 300
        }

    /**
     * 根据系统语言，国际化语言
     */
    fun getMatchedLanguage(): String =
        try {
            val country = LangManager.countryByLan()
                .uppercase(Locale.getDefault())
            val lan = LangManager.getLanguage()
                .uppercase(Locale.getDefault())
            // For Chinese the country code is passed on instead of "ZH", so CN and TW stay apart;
            // other languages pass the upper-cased language code.
            AndroidToLan.toLan(if (lan == "ZH") country else lan)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    /**
     * 根据包名获取ResolveInfo
     */
    fun getResolveByAppname(pContext: Context, appname: String?): ResolveInfo? {
        // System apps are included, and every call queries the package manager again; the first
        // launcher entry whose package name equals appname wins, and a null appname always gives
        // null.
        val installedApps = getInstalledApplication(pContext, true)
        for (ri in installedApps) {
            if (appname != null && appname == ri.activityInfo.packageName) {
                return ri
            }
        }
        return null
    }

    /**
     * 获取已安装的桌面应用列表
     *
     * @param needSysAPP 是否需要系统级应用，true是需要，false是不需要
     */
    fun getInstalledApplication(context: Context, needSysAPP: Boolean): MutableList<ResolveInfo> {
        val packageManager = context.packageManager
        val mainIntent = Intent(Intent.ACTION_MAIN)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // The result lists launcher activities rather than packages, so a package with several
        // launcher entries appears more than once.
        val installedApps = packageManager.queryIntentActivities(mainIntent, 0)
        if (!needSysAPP) {
            val allAppInfo: MutableList<ResolveInfo> = ArrayList<ResolveInfo>()
            var i = 0
            val size = installedApps.size
            while (i < size) {
                val ri = installedApps[i]
                try {
                    // A package that can no longer be looked up is logged and left out of the
                    // filtered list.
                    if (!isSysApp(context, ri.activityInfo.packageName)) {
                        allAppInfo.add(ri)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                i++
            }
            return allAppInfo
        }
        return installedApps
    }

    /*
     *  判断是否为系统应用 true，系统应用，false非系统应用
     *  ApplicationInfo info.flags 中 FLAG_SYSTEM 位为1是系统应用  反之是非系统应用
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun isSysApp(context: Context, packageName: String?): Boolean {
        val packageManager = context.packageManager
        // 通过包名，得到包信息
        val packageInfo = packageManager.getPackageInfo(packageName!!, 0)
        // 得到应用信息
        val applicationInfo = packageInfo.applicationInfo
        // FLAG_SYSTEM is the lowest bit, so the masked value is either 0 or 1, and the comparison
        // with 1 works as a bit test.
        return applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 1
    }

    /**
     * 获取应用程序版本名称信息
     *
     * @return 指定应用的版本名称
     */
    fun getVersionName(context: Context, packageName: String?): String {
        try {
            // A null package name returns "" without asking the package manager.
            val versionName: String = if (packageName != null) {
                context.packageManager.getPackageInfo(packageName, 0).versionName
            } else {
                ""
            }
            return versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // 未找到应用时返回空字符串
        }
        return ""
    }

    fun systemReset(context: Context) {
        // Before Android O the MASTER_CLEAR action is broadcast; from O on, FACTORY_RESET is
        // limited to the "android" framework package and sent as a foreground broadcast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            context.sendBroadcast(Intent("android.intent.action.MASTER_CLEAR"))
        } else {
            val intent = Intent("android.intent.action.FACTORY_RESET")
            intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            intent.setPackage("android")
            context.sendBroadcast(intent)
        }
    }
}
