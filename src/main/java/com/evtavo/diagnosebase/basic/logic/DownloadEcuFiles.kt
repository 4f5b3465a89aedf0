/*
 * Downloads every ECU file in the request in turn. For each file it adds 0x00 to
 * arrECUDownloadStatus when the return code is "0", and 0x01 otherwise; a success also advances
 * the file counter and the progress text. Afterwards, on the main thread, the last file's code
 * picks the purchase handler or endDownloadDiagMultFile, and then checkRetCode runs.
 */
package com.evtavo.diagnosebase.basic.logic

import com.blankj.utilcode.util.ThreadUtils
import com.drake.net.utils.withMain
import com.evtavo.diagnosebase.listenter.DiagnoseCallback

/**
 * 下载ECU文件
 */
internal suspend fun downloadEcuFiles(request: DiagnoseNetDataRequest, listener: DiagnoseCallback) {
    // Starts as "0", so an empty list ends in endDownloadDiagMultFile(true).
    var retCodeForDownloadFile = "0"
    for (item in request.arrayListECUDownload!!) {
        item.softID = item.softID
        retCodeForDownloadFile = request.download_ECU_file(
            DiagnoseNetDataRequest.getDiagnoseSn(listener.diagnoseRunningInfo!!.serialNum), item,
            { percent_ -> //onProgress
                ThreadUtils.runOnUiThread {
                    if (request.waitDialog != null && request.waitDialog?.horiBar != null) {
                        // A null percent shows as 0.
                        request.waitDialog?.horiBar?.progress = percent_ ?: 0
                    }
                }
            }, { percent_ ->

            })
        if ("0" == retCodeForDownloadFile) {
            request.currECUFileDownloadNo =
                request.currECUFileDownloadNo + 1
            ThreadUtils.runOnUiThread { request.updateProgressTxt() }
            request.arrECUDownloadStatus.add(0x00)
        } else {
            request.arrECUDownloadStatus.add(0x01)
        }
    }
    withMain {
        // Only the last code counts: codes "0" then "812" give 812 and the purchase handler.
        when (retCodeForDownloadFile.toInt()) {
            800, 812 -> {
                request.doSthForFinlishOneFileDownloadNeedBuy(listener)
            }
            820, 821, 822
            -> {
                request.doSthForFinlishOneFileDownloadNeedBuy(listener)
            }

            else -> {
                request.endDownloadDiagMultFile(true, listener)
            }
        }
        request.checkRetCode(retCodeForDownloadFile.toInt())
    }
}
