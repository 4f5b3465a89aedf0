/*
 * Handles a delete request by removing each listed software entry's local data off the main
 * thread, then sending the same message back as the result. onHandle passes the message to
 * delSoft. delSoft walks softs on the IO dispatcher inside a lifecycle-bound scope. sendResult
 * runs only after the whole loop finishes.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeLife
import com.blankj.utilcode.util.FileUtils
import com.drake.net.utils.withIO
import com.evtavo.baisc.api.download.service.DownloadService
import com.evtavo.baisc.api.download.utils.FirmwareUtils
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.db.EvtaVoDBManager
import com.xiaojinzi.component.impl.service.ServiceManager

class DiagnoseSoftDelMessenger : MviDispatcher<DiagnoseSoftDelMessage>() {


    override fun onHandle(intent: DiagnoseSoftDelMessage) {
        super.onHandle(intent)


        delSoft(intent)
    }

    private fun delSoft(intent: DiagnoseSoftDelMessage) {
        scopeLife {
            withIO {
                // softs must be set before dispatch; a null list throws here, and sendResult is
                // then never reached.
                intent.softs!!.forEach {
                    when (it.softType) {
                        1004 -> {
                            FirmwareUtils.deleteFirmware(it.softPackageID)
                        }
                        // nothing to delete for this soft type
                        1003 -> {

                        }
                        else -> {
                            //查询当前serNo字段 清楚诊断文件
                            val localDiagSoft =
                                EvtaVoDBManager.db.carLogoDao.getCarIconBySoftId(
                                    it.serialNo, it.softPackageID
                                )
                            // Cleanup happens only when a matching database record exists;
                            // otherwise the entry is skipped with nothing deleted.
                            localDiagSoft?.let { entity ->
                                EvtaVoDBManager.db.carLogoDao.deleteAllCarLogoEntityBySnAndPid(
                                    it.serialNo, it.softPackageID
                                )
                                // Also removes rows whose parent id equals this package id, beyond
                                // the rows matched directly above.
                                EvtaVoDBManager.db.carLogoDao.deleteAllCarLogoEntityBySnAndParentId(
                                    it.serialNo, it.softPackageID
                                )
                                // The entity was read before its rows were deleted, so its
                                // softwarePath is still available for removing the file.
                                FileUtils.delete(entity.softwarePath)

                                val downloadService =
                                    ServiceManager.get(DownloadService::class.java)
                                downloadService?.deleteDownloadTask(it.getTag())
                            }

                        }
                    }
                }
            }



            // Runs after withIO returns, so listeners get the message only once every entry has
            // been processed.
            sendResult(intent)
        }
    }
}
