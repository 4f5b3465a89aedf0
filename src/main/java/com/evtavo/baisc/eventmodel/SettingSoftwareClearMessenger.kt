/*
 * Handles a clear-software message on the IO dispatcher and then sends the same message back as
 * the result. For each listed entry, it deletes the entry's folder, the entry's database rows and,
 * when a parent record exists, that parent's download task. onHandle passes the message to the
 * base handler before starting this work. The result is sent only after the whole list has been
 * processed.
 */
package com.evtavo.baisc.eventmodel

import androidx.lifecycle.scopeLife
import com.drake.net.utils.withIO
import com.evtavo.baisc.api.download.service.DownloadService
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.utils.FileUtils
import com.xiaojinzi.component.impl.service.ServiceManager
import java.io.File

class SettingSoftwareClearMessenger : MviDispatcher<SettingSoftClearMessage>() {
    override fun onHandle(intent: SettingSoftClearMessage) {
        super.onHandle(intent)
        delSoft(intent)
    }

    /**
     * 删除软件
     */
    fun delSoft(intent: SettingSoftClearMessage) {
        scopeLife {
            withIO {
                // clearSofts must be non-null here, because a null list throws before any result
                // is sent.
                intent.clearSofts!!.forEach {
                    //删除本地文件夹
                    FileUtils.deleteDirectory(File(it.softwarePath).parentFile)
                    //删除数据库中的儿
                    EvtaVoDBManager.db.carLogoDao.deleteCarLogoEntity(it)
                    // Also removes rows whose serial number and parent id match this entry, on top
                    // of the entry itself deleted just above.
                    EvtaVoDBManager.db.carLogoDao
                        .deleteAllCarLogoEntityBySnAndParentId(it.serialNo, it.softPackageId)
                    //查询数据库中父
                    val carSoftwareBean =
                        EvtaVoDBManager.db.carSoftwareDao
                            .selectBySoftPackageId(it.softPackageId)
                    // The download task is removed only when a parent with this package id is
                    // found; otherwise the entry is still cleared from disk and database.
                    carSoftwareBean?.run {
                        //删除下载任务
                        ServiceManager.get(DownloadService::class.java)?.deleteDownloadTask(
                            carSoftwareBean.getTag()
                        )
                    }
                }
            }
            sendResult(intent)
        }
    }
}
