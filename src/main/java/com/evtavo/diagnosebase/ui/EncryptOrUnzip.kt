/*
 * Processes a downloaded firmware file for sn. When encrypted download bins are in use, it builds
 * the encrypted bin from the file into the download path, tagged with the package's versionNo.
 * Otherwise it unzips the file.
 */
package com.evtavo.diagnosebase.ui

import com.blankj.utilcode.util.ZipUtils
import com.evtavo.diagnosebase.DiagnoseMode
import com.evtavo.diagnosebase.bean.net.DownLoadBean
import com.evtavo.diagnosebase.utils.encryDownloadbinGenerate
import com.evtavo.diagnosebase.utils.getDownloadPath
import com.evtavo.diagnosebase.utils.getSNPath
import com.evtavo.diagnosebase.utils.getTpmsModuleDownloadDir

import java.io.File

internal suspend fun FirmwareFixScene.encryptOrUnzip(padSoftBean: DownLoadBean.X431PadSoftBean?, file: File) =
    if (isEncryptDownloadBin()) {
        encryDownloadbinGenerate(
            padSoftBean?.versionNo,
            file.absolutePath,
            getDownloadPath(sn)
        )
    } else {
        // TPMS serial-port mode unzips into the TPMS module directory; other modes unzip into the
        // serial-number path.
        val downloadPath = if (mDiagnoseMode == DiagnoseMode.TPMS_SERIALPORT) {
            getTpmsModuleDownloadDir(sn)
        } else {
            getSNPath(sn)
        }

        ZipUtils.unzipFile(
            file.absolutePath,
            downloadPath
        )
    }
