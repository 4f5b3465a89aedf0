package com.evtavo.baisc.api.download.service

interface DownloadService {

    /**
     * 删除下载任务
     *
     * @param taskKey key
     */
    fun deleteDownloadTask(taskKey: String?)

    /**
     * 暂停所有的下载任务
     */
    fun pauseAll()
}
