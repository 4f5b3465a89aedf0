/*
 * A WaitDialog for the connection stage whose tip can change while it is shown. It can also read
 * the firmware version saved under a serial number and record the connector's downloadbin version.
 * When context is null, the callback's context is used instead.
 */
package com.evtavo.diagnosebase.view

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.connect.physics.DPUDownloadbinVersionManager
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.downloadbin.DownloadBinUpdate
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.utils.getProjectPath
import java.io.File
import java.io.FileInputStream
import java.util.Properties

/**
 * 诊断连接过程中的等待框：标题固定，提示随连接进度更新
 */
class DiagnoseWaitDialog(
    context: Context?,
    canNotCancel: Boolean,
    title: String?,
    tipMsg: String?,
    private val callback: DiagnoseCallback?
) : WaitDialog(context ?: callback?.context, canNotCancel, title, tipMsg) {

    companion object {
        /**
         * 序列号目录下已下载固件（DOWNLOAD.ini）的版本，如 "V1.02"；读不到时为空串
         */
        @JvmStatic
        fun getFirmwareVersion(sn: String): String {
            var version = ""
            // Version is read as a Java property from DOWNLOAD.ini under the serial number's
            // folder.
            val iniPath = "${PathUtils.getSnPath(sn)}Diagnostic/Configure/Download/DOWNLOAD.ini"
            try {
                FileInputStream(File(iniPath)).use {
                    val ps = Properties()
                    ps.load(it)
                    version = ps.getProperty("Version", "")
                }
                // A bare number gains the prefix, so "1.02" becomes "V1.02" while "v1.02" is kept
                // as it is. A missing file or key leaves the empty string.
                if (version.isNotEmpty() && version[0] != 'V' && version[0] != 'v') {
                    version = "V$version"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return version
        }
    }

    /**
     * 更新提示信息；对话框还未创建时，创建后显示
     */
    fun updateMessage(msg: String?) {
        tipMsg = msg
        setTvMessage(msg)
    }

    /**
     * 在后台读取接头的 downloadbin 版本并按序列号记录
     */
    fun getDownloadBinVersion(sn: String) {
        // The connector read runs on ThreadUtils' IO pool, off the calling thread.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<String?>() {
            override fun doInBackground(): String? {
                // With no current device the task returns null, so nothing is recorded.
                val device = DeviceFactoryManager.getInstance().currentDevice ?: return null
                return DownloadBinUpdate.readDPUDownloadbinVersion(device)
            }

            override fun onSuccess(result: String?) {
                // Null or empty reads skip the call, so nothing is written for sn.
                if (!TextUtils.isEmpty(result)) {
                    DPUDownloadbinVersionManager.getInstance(getProjectPath())
                        .setDownloadbinVersion(sn, result)
                }
            }
        })
    }
}
