/*
 * Tracks software-package downloads run through the Aria library, keyed by download URL, and
 * passes Aria's callbacks on to listeners registered per URL. Aria delivers task callbacks to this
 * singleton after registerAria. Each callback updates the shared progress and unzip-state maps,
 * then forwards the event to that URL's listeners. The unzip state moves to wait when a task
 * starts or resumes, and to running when the download completes. It moves to success or failure
 * when install finishes or fails. load chooses to create, resume or retry a task from Aria's
 * stored entity state, and the other controls find that entity by URL and act on it by id.
 */
package com.evtavo.diagnosebase.utils

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.task.DownloadTask
import com.evtavo.baisc.utils.PathUtils

/**
 * 下载任务管理单例类
 */
object DownloadSoftTaskManager : DownloadSoftTaskListener {
    /**
     * Download status codes; none of them is read inside this object, whose state checks use
     * Aria's IEntity states instead.
     */
    const val DOWNLOADSTAT_START = 0//开始下载
    const val DOWNLOADSTAT_PAUSE = 1//暂停下载
    const val DOWNLOADSTAT_COMPLETE = 2//下载完成
    const val DOWNLOADSTAT_RETRY = 3//下载重试
    const val DOWNLOADSTAT_START_DISABLE = 4//链接无效，不能下载

    /**
     * Unzip status codes kept in unzipMap; a URL with no entry reads as UNZIPSTAT_NONE through
     * getUnzipStat.
     */
    const val UNZIPSTAT_NONE = 0//无操作
    const val UNZIPSTAT_RUNNING = 1//解压中
    const val UNZIPSTAT_SUCC = 2//解压成功
    const val UNZIPSTAT_FAIL = 3//解压失败
    const val UNZIPSTAT_WAIT = 4//等待下载
    /**
     * Listeners per download URL; a list is created on the first listen and stays in the map,
     * possibly empty, after unlisten.
     */
    private var listeners = mutableMapOf<String, MutableList<DownloadSoftTaskListener>>()

    private val unzipMap = mutableMapOf<String, Int>()
    /**
     * Latest percentage per URL: download percent while downloading, then unzip progress, cleared
     * on install finish, failure or removeRecord.
     */
    private val progressMap = mutableMapOf<String, Int>()
    /**
     * Each map has its own lock and no method holds two locks at once, so the maps can be briefly
     * out of step with one another.
     */
    private val listenerLock = Object()
    private val unzipLock = Object()

    private val progressLock = Object()

    override fun onDownLoadProgress(task: DownloadTask?) {
        task?.run {
            synchronized(progressLock) {
                progressMap[downloadEntity.url] = percent
            }

            // Listeners run while listenerLock is held, so listen and unlisten calls on other
            // threads wait until this dispatch returns.
            synchronized(listenerLock) {
                listeners[downloadEntity.url]?.let { list ->
                    for (listener in list) {
                        listener.onDownLoadProgress(this)
                    }
                }
            }
        }
    }

    override fun onUnZipProgress(task: DownloadTask?, progress: Int) {
        task?.run {
            synchronized(progressLock) {
                // Unzip progress reuses the URL's download-progress slot, so getProgress reports
                // whichever phase wrote last.
                progressMap[downloadEntity.url] = progress
            }

            synchronized(listenerLock) {
                listeners[downloadEntity.url]?.let { list ->
                    for (listener in list) {
                        listener.onUnZipProgress(this, progress)
                    }
                }
            }
        }
    }

    override fun onInstallFinish(task: DownloadTask?) {
        task?.run {
            synchronized(progressLock) {
                progressMap.remove(downloadEntity.url)
            }

            synchronized(unzipLock) {
                // Only a URL that is already tracked gets the success state; an entry cleared by
                // removeRecord is not recreated here.
                if (unzipMap[downloadEntity.url] != null)
                    unzipMap[downloadEntity.url] = UNZIPSTAT_SUCC
            }

            synchronized(listenerLock) {
                listeners[downloadEntity.url]?.let { list ->
                    for (listener in list) {
                        listener.onInstallFinish(this)
                    }
                }
            }
        }
    }

    override fun onDownLoadOrInstallFail(task: DownloadTask?) {
        task?.run {
            synchronized(progressLock) {
                progressMap.remove(downloadEntity.url)
            }

            synchronized(unzipLock) {
                // As with success, failure is recorded only for a URL that still has an unzip
                // entry.
                if (unzipMap[downloadEntity.url] != null)
                    unzipMap[downloadEntity.url] = UNZIPSTAT_FAIL
            }

            synchronized(listenerLock) {
                listeners[downloadEntity.url]?.let { list ->
                    for (listener in list) {
                        listener.onDownLoadOrInstallFail(this)
                    }
                }
            }
        }
    }

    override fun onTaskComplete(task: DownloadTask?) {
        task?.let {
            synchronized(unzipLock) {
                // A finished download means unzipping starts next, so the state becomes running,
                // which makes load ignore this URL until install ends.
                unzipMap[it.downloadEntity.url] = UNZIPSTAT_RUNNING
            }
        }
        super.onTaskComplete(task)
    }

    override fun onTaskStart(task: DownloadTask?) {
        super.onTaskStart(task)
        task?.let {
            synchronized(unzipLock) {
                // Starting or resuming marks the URL as waiting for its download to finish before
                // any unzip.
                unzipMap[it.downloadEntity.url] = UNZIPSTAT_WAIT
            }
        }
    }

    override fun onTaskResume(task: DownloadTask?) {
        super.onTaskResume(task)
        task?.let {
            synchronized(unzipLock) {
                unzipMap[it.downloadEntity.url] = UNZIPSTAT_WAIT
            }
        }
    }

    /**
     * Call this before starting downloads so that Aria delivers task callbacks to this object;
     * unregisterAria detaches it again.
     */
    fun registerAria() {
        Aria.download(this).register()
    }

    fun unregisterAria() {
        Aria.download(this).unRegister()
    }

    /**
     * Adds the listener at most once per URL; a repeat call with an equal listener changes
     * nothing.
     */
    fun listen(link: String, listener: DownloadSoftTaskListener) {
        synchronized(listenerLock) {
            var l = listeners[link]
            if (l == null) {
                l = mutableListOf()
                listeners[link] = l
            }

            if (!l.contains(listener))
                l.add(listener)
        }
    }

    fun unlisten(link: String, listener: DownloadSoftTaskListener) {
        synchronized(listenerLock) {
            val l = listeners[link]
            if (l != null && l.contains(listener))
                l.remove(listener)
        }
    }

    /**
     * 加载链接添加下载任务
     * @param link 下载链接
     */
    fun load(link: String, softPackId: String) {
        // While the URL is unzipping, a load request is ignored.
        if (!isUnzipRunning(link)) {
            if (!isLoad(link)) {
                // No Aria record yet, so a new task is created that saves to the download zip
                // folder as softPackId plus .zip; for example, id 123 gives <zip path>123.zip.
                Aria.download(this).load(link).ignoreFilePathOccupy()
                    .setFilePath(PathUtils.getDownloadZipPath() + softPackId + ".zip")
                    .ignoreCheckPermissions().create()
            } else {
                // A stopped task resumes instead of starting over.
                if (isStop(link)) {
                    resume(link)
                } else {
                    // Tasks that are waiting, preparing or running are left alone; any other
                    // recorded state, such as failed, cancelled or complete, is retried.
                    if (!isWait(link) && !isRunning(link)) {
                        reTry(link)//暂停状态下就resume，其它者重试
                    }
                }
            }
        }
    }

    /**
     * Null means Aria holds no record for this URL.
     */
    private fun getFirstDownloadEntity(link: String): DownloadEntity? {
        return Aria.download(this).getFirstDownloadEntity(link)
    }

    /**
     * 获取下载状态
     * @return
     */
    fun getDownState(link: String): Int {
        val entity = getFirstDownloadEntity(link)
        // Returns -1 when no record exists for the URL.
        return entity?.state ?: -1
    }

    /**
     * Null when no progress has been reported for the URL, or after it finished, failed or was
     * removed.
     */
    fun getProgress(link: String): Int? {
        synchronized(progressLock) {
            return progressMap[link]
        }
    }

    fun getUnzipStat(link: String): Int {
        synchronized(unzipLock) {
            return unzipMap[link] ?: UNZIPSTAT_NONE
        }
    }

    fun isUnzipNone(link: String): Boolean {
        return getUnzipStat(link) == UNZIPSTAT_NONE
    }

    fun isUnzipRunning(link: String): Boolean {
        return getUnzipStat(link) == UNZIPSTAT_RUNNING
    }

    fun isUnzipSucc(link: String): Boolean {
        return getUnzipStat(link) == UNZIPSTAT_SUCC
    }

    fun isUnzipWait(link: String): Boolean {
        return getUnzipStat(link) == UNZIPSTAT_WAIT
    }

    fun isUnzipFail(link: String): Boolean {
        return getUnzipStat(link) == UNZIPSTAT_FAIL
    }

    /**
     * 是否已经加载了
     * @return *
     */
    fun isLoad(link: String): Boolean {
        return getFirstDownloadEntity(link) != null
    }

    /**
     * 下载是否停止
     * @return *
     */
    fun isStop(link: String): Boolean {
        return getDownState(link) == IEntity.STATE_STOP
    }

    /**
     * 下载是否进行中
     * @return *
     */
    fun isRunning(link: String): Boolean {
        return getDownState(link) == IEntity.STATE_RUNNING
    }

    /**
     * 是否完成
     * @return *
     */
    fun isComplete(link: String): Boolean {
        return getDownState(link) == IEntity.STATE_COMPLETE
    }

    /**
     * 是否已经取消
     * @return *
     */
    fun isCancel(link: String): Boolean {
        return getDownState(link) == IEntity.STATE_CANCEL
    }

    /**
     * 是否等待中
     * @return *
     */
    fun isWait(link: String): Boolean {
        val state = getDownState(link)
        // Waiting covers Aria's queued state and both of its pre-start states.
        return state == IEntity.STATE_WAIT || state == IEntity.STATE_PRE || state == IEntity.STATE_POST_PRE
    }

    /**
     * 是否失败
     * @return *
     */
    fun isFail(link: String): Boolean {
        return getDownState(link) == IEntity.STATE_FAIL
    }

    /**
     * 取消下载
     */
    fun cancel(link: String) {
        // The controls below act on the task by entity id, so each does nothing when the URL has
        // no record.
        val entity = getFirstDownloadEntity(link)
        if (entity != null) {
            Aria.download(this).load(entity.id).ignoreCheckPermissions()
                .cancel(true)
        }
    }

    /**
     * 简单的继续下载
     */
    fun resume(link: String) {
        val entity = getFirstDownloadEntity(link)
        if (entity != null) {
            Aria.download(this).load(entity.id).ignoreCheckPermissions().resume()
        }

    }

    /**
     * 重试下载
     */
    fun reTry(link: String) {
        val entity = getFirstDownloadEntity(link)
        if (entity != null) {
            Aria.download(this).load(entity.id).ignoreCheckPermissions().reTry()
        }
    }

    /**
     * 移除下载任务
     */
    fun removeRecord(link: String) {
        // Local unzip and progress entries are dropped first, so getUnzipStat reads NONE from then
        // on, before Aria's record is removed.
        val entity = getFirstDownloadEntity(link)
        if (entity != null) {
            synchronized(unzipLock) {
                unzipMap.remove(entity.url)
            }

            synchronized(progressLock) {
                progressMap.remove(entity.url)
            }

            Aria.download(this).load(entity.id)
                .ignoreCheckPermissions().removeRecord()
        }
    }

    /**
     * 简单的开始下载(没有下载记录)
     */
    fun reStart(link: String) {
        val entity = getFirstDownloadEntity(link)
        if (entity != null) {
            Aria.download(this).load(entity.id)
                .ignoreCheckPermissions().reStart()
        }
    }

    /**
     * 简单的停止下载(不删除下载信息)
     */
    fun stop(link: String) {
        val entity = getFirstDownloadEntity(link)
        if (entity != null) {
            Aria.download(this).load(entity.id)
                .ignoreCheckPermissions().stop()
        }
    }
}
