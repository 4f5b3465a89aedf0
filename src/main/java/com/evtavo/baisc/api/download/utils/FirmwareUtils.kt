/*
 * Maps a soft package id to one of three firmware types, then uses that type to pick a download
 * folder under the current device's SN path. getFirmwareVersion reads the Version key from that
 * folder's DOWNLOAD.ini and adds a leading V when it is missing, while deleteFirmware removes the
 * whole folder. isEncryptDownloadBin separately checks an SN against the configured match2505
 * prefix rule.
 */
package com.evtavo.baisc.api.download.utils

import com.blankj.utilcode.util.FileUtils
import com.evtavo.baisc.utils.DeviceUtils
import com.evtavo.baisc.utils.MainProjectConfigProperties
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.connect.physics.utils.Tools
import java.io.File
import java.io.FileInputStream
import java.util.Properties

object FirmwareUtils {

    /**
     * 根据 多语言包文件名软件包类型
     */
    @JvmStatic
    fun getFirmwareType(softPackageId: String): Int {
        var firmwareType = 0
        // Type 1 is for ids containing TMPS or TSGUN, and type 2 is for SMARTLINK ids without
        // DOWNLOAD; everything else stays 0, so SMARTLINK_DOWNLOAD gives 0.
        if (softPackageId.contains("TMPS") || softPackageId.contains("TSGUN")) {
            firmwareType = 1
        } else if (softPackageId.contains("SMARTLINK") && !softPackageId.contains("DOWNLOAD")) {
            firmwareType = 2
        }
        return firmwareType
    }

    /**
     * 如果 SN 匹配到规则：MainProjectConfigProperties.match2505 里面的，则认为是加密 bin 下载版， true；否则认为不是加密 bin 下载版， false
     */
    @JvmStatic
    fun isEncryptDownloadBin(sn: String): Boolean {
        // Delegates the prefix check entirely to Tools.isMatchPrefixRule with the configured rule.
        return Tools.isMatchPrefixRule(
            sn,
            MainProjectConfigProperties.getInstance().match2505
        )
    }

    /**
     * 根据 softPackageId 获取固件版本
     */
    @JvmStatic
    fun getFirmwareVersion(softPackageId: String): String {
        var version = ""
        val rootPath = PathUtils.getSnPath(DeviceUtils.getCurrentSn())
        var downloadIniPath = ""
        when (getFirmwareType(softPackageId)) {
            1 -> downloadIniPath =
                "${rootPath}DOWNLOADTPMS/Diagnostic/Configure/Download/DOWNLOAD.ini"
            2 -> downloadIniPath =
                "${rootPath}DOWNLOAD_SMARTLINK/Diagnostic/Configure/Download/DOWNLOAD.ini"
            else -> downloadIniPath =
                "${rootPath}Diagnostic/Configure/Download/DOWNLOAD.ini"
        }
        // Any failure opening or parsing the ini is printed and leaves version empty.
        try {
            val fileInputStream =
                FileInputStream(File(downloadIniPath))
            val ps = Properties()
            ps.load(fileInputStream)
            if (ps.get("Version") != null) {
                version = ps["Version"].toString()
                val buffer = StringBuffer(version)
                // Version=1.02 becomes V1.02, while v1.02 stays unchanged and an empty value stays
                // empty.
                if (buffer.isNotEmpty() && buffer[0] != 'V' && buffer[0] != 'v') {
                    buffer.insert(0, 'V')
                }
                version = buffer.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return version
    }

    /**
     * 根据 softPackageId 删除固件
     */
    fun deleteFirmware(softPackageId: String): Boolean {
        val rootPath = PathUtils.getSnPath(DeviceUtils.getCurrentSn())
        var binPath = ""
        when (getFirmwareType(softPackageId)) {
            1 -> binPath = "${rootPath}DOWNLOADTPMS/Diagnostic/Configure/Download/"
            2 -> binPath =
                "${rootPath}DOWNLOAD_SMARTLINK/Diagnostic/Configure/Download/"
            else -> binPath = "${rootPath}Diagnostic/Configure/Download/"
        }
        // Deletes the whole Download folder for the chosen type, not just bin files, and returns
        // the success flag from FileUtils.
        return FileUtils.delete(binPath)
    }
}
