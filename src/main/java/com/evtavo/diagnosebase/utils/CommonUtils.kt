/*
 * Static helpers for diagnosis code, all @JvmStatic so Java can call them on the class.
 * getCarName, getUuId and openGooglePlay forward to com.evtavo.baisc.utils.CommonUtils, and
 * isNetworkConnected asks ConnectivityManager. The rest filter strings, reset the shared OBD state
 * in DiagnoseConstants and DiagnoseCreate, read connector hardware info and switch keys in an ini
 * file.
 */
package com.evtavo.diagnosebase.utils

import android.content.Context
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils
import com.evtavo.connect.physics.downloadbin.DownloadBinUpdate
import com.evtavo.connect.physics.impl.IPhysics
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagserver.server.OBDFunctionError
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import java.io.File

object CommonUtils {

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        // A null context, or a service that is not a ConnectivityManager, ends here with false.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }

    @JvmStatic
    fun getCarName(softPackageId: String?, context: Context?): String =
        com.evtavo.baisc.utils.CommonUtils.getCarName(softPackageId, context)

    /**
     * 按软件包 id 取车型名称；没有对应字符串时返回包 id
     */
    @JvmStatic
    fun getCarNameByPackageID(softPackageId: String?): String =
        getCarName(softPackageId ?: "", Utils.getApp())

    @JvmStatic
    fun getUuId(): String = com.evtavo.baisc.utils.CommonUtils.getUuId()

    @JvmStatic
    fun openGooglePlay(context: Context) = com.evtavo.baisc.utils.CommonUtils.openGooglePlay(context)

    @JvmStatic
    fun getPCBUByDTCID(strFCx: String, strFCy: String): String =
        ByteHexHelper.getPCBUByDTCID(strFCx, strFCy)

    /**
     * 去掉字符串中的特殊字符，只留字母和数字
     */
    @JvmStatic
    fun replaceSpecialChar(str: String?): String {
        // Only ASCII letters and digits survive, so 'WVW-ZZZ 1K' becomes 'WVWZZZ1K' and Chinese
        // characters are dropped too; null gives an empty string.
        return str?.replace(Regex("[^a-zA-Z0-9]"), "") ?: ""
    }

    /**
     * 清除上一次 OBD 检测留下的状态
     */
    @JvmStatic
    fun clearOBDState() {
        // These fields are static and shared, so whatever one run leaves here is seen by the next
        // run until this is called.
        DiagnoseConstants.EOBD_UI_TYPE = "-1"
        DiagnoseConstants.EOBD_HAS_SENSOR = false
        DiagnoseConstants.EOBD_FUNCTION_TYPE = -1
        DiagnoseCreate.setOBDFunctionError(OBDFunctionError.NONE)
    }

    /**
     * 读取连接器硬件信息，读到时返回 true
     */
    @JvmStatic
    fun readDPUHardwareInfo(physics: IPhysics?, serialNo: String?, dir: String?): Boolean {
        // Without a connector interface nothing can be read, so the result is false.
        if (physics == null) {
            return false
        }
        return DownloadBinUpdate.readDPUHardwareInfo(physics)
    }

    /**
     * StdCfg.ini 中打开或关闭某开关（1 开 0 关），没有此键时追加
     */
    @JvmStatic
    fun setStdConfigEnable(filePath: String, key: String, enable: Boolean) {
        val file = File(filePath)
        val value = if (enable) "1" else "0"
        val lines = if (file.exists()) file.readLines().toMutableList() else mutableListOf()
        var found = false
        for (i in lines.indices) {
            val index = lines[i].indexOf('=')
            // Matches the trimmed text before the first '=', so enabling turns ' SysFunSrv = 0'
            // into 'SysFunSrv=1'. Every duplicate of the key is rewritten, and a line that starts
            // with '=' never matches.
            if (index > 0 && lines[i].substring(0, index).trim() == key) {
                lines[i] = "$key=$value"
                found = true
            }
        }
        if (!found) {
            // A missing file gives an empty list, so the file becomes '[StdCfg]' then 'key=1'.
            // When any section header already exists, the new key goes after the last line.
            if (lines.none { it.trim().startsWith("[") }) {
                lines.add(0, "[StdCfg]")
            }
            lines.add("$key=$value")
        }
        file.parentFile?.mkdirs()
        file.writeText(lines.joinToString("\n") + "\n")
    }

    /**
     * StdCfg.ini 中系统功能服务开关
     */
    @JvmStatic
    fun setStdConfigSysFunSrvEnable(filePath: String, enable: Boolean) {
        setStdConfigEnable(filePath, "SysFunSrv", enable)
    }
}
