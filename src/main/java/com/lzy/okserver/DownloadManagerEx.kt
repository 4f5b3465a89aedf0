/*
 * Turns a single download action on a SoftPackageEntity into the matching operation on an
 * OkDownload task, keyed by the entity's sn joined to its versionDetailId. downSoft checks for an
 * existing task through hasTask and then getTask, and branches on its saved progress status:
 * resume, restart, pause, or leave it alone. When no task exists, or the status branch does not
 * return (FINISH, for example), downSoft builds a new request with the folder, file name, unzip
 * flag and package metadata, registers the listener, saves the task and starts it.
 */
package com.lzy.okserver

import com.lzy.okgo.exception.OkGoException
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import com.lzy.okserver.download.DownloadTask
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.utils.PathUtils
import java.io.File

object DownloadManagerEx {

    /**
     * 获取下载任务，存在下载任务的时候调用（该方法必须在下载队列中存在的时候才能调用）
     *
     * @return DownloadTask
     */
    fun getTask(bean: SoftPackageEntity): DownloadTask {
        // The key is plain string concatenation, so sn "SN01" with versionDetailId "42" gives the
        // tag "SN0142"; hasTask, downSoft and removeListener all use this same form.
        return OkDownload.getInstance().getTask(bean.sn + bean.versionDetailId)
    }

    /**
     * 是否存在任务
     *
     * @return 返回是否存在任务
     */
    fun hasTask(carIcon: SoftPackageEntity): Boolean {
        // Uses the same tag as getTask, so a true result here is the precondition for calling
        // getTask.
        return OkDownload.getInstance().hasTask(carIcon.sn + carIcon.versionDetailId)
    }

    /**
     * 移除任务 tag（sn + versionDetailId）上以同一 tag 注册的监听
     */
    fun removeListener(tag: String) {
        // The safe call makes this a no-op when no task is registered under the tag.
        OkDownload.getInstance().getTask(tag)?.unRegister(tag)
    }

    /**
     * 点击下载
     */

    fun downSoft(
        carIcon: SoftPackageEntity,
        listener: DownloadListener?
    ){
        //已存在task
        if (hasTask(carIcon)) {
            // Safe to call here because hasTask has just confirmed the task exists.
            val downloadTask = getTask(carIcon)
            // A task without progress is left untouched, and no new task is created for it.
            if (downloadTask.progress == null){
                return
            }
            //更新request
            downloadTask.progress.request = OkDownload.getRequest(carIcon.downloadLink)
            //下载状态
            if (downloadTask.progress.status == Progress.NONE || downloadTask.progress.status == Progress.ERROR) {
                //异常状态
                if (downloadTask.progress.exception == null || downloadTask.progress.exception !is OkGoException) {
                    // With no exception, or one that is not an OkGoException, the task resumes
                    // through start.
                    downloadTask.start()
                } else {
                    // An OkGoException sends the task through restart instead of resuming.
                    downloadTask.restart()
                }
            } else if (downloadTask.progress.status == Progress.PAUSE) {
                //暂停状态
                downloadTask.start()
                // Returns so that a paused task is only resumed and no new task is built.
                return
            } else if (downloadTask.progress.status == Progress.LOADING || downloadTask.progress.status == Progress.WAITING) {
                //等待或下载中状态
                downloadTask.pause()
                // The same click toggles a running or waiting task into pause.
                return
            } else if (downloadTask.progress.status == Progress.FINISH) {
                //已完成，重新创建下载任务
            } else if (downloadTask.progress.status == Progress.UNZIP_ERROR) {
                //重新下载
                downloadTask.save().restart()
                // UNZIP_ERROR saves the task and restarts it; UNZIP_WAITING, UNZIPPING and
                // UNZIP_FINISH return without any change.
                return
            } else if (downloadTask.progress.status == Progress.UNZIP_WAITING || downloadTask.progress.status == Progress.UNZIPPING || downloadTask.progress.status == Progress.UNZIP_FINISH) {
                //解压、解码相关状态，不处理
                return
            }
        }

        //创建并开始下载任务
        val request =
            OkDownload.getRequest<com.lzy.okgo.model.Response<File>>(carIcon.downloadLink) ?: return
        // Reached when no task exists or when the status branch above did not return; if
        // getRequest yields null, the method exits silently without creating anything.
        OkDownload.request(carIcon.sn + carIcon.versionDetailId, request)
            .folder(PathUtils.getDownloadZipPath())
            .fileName(PathUtils.getDownloadFileName(carIcon))
            .sn(carIcon.sn)
            .needUnzip(true)
            .version(carIcon.versionNo)
            .softPackId(carIcon.parentSoftPackId)
            .extra1(carIcon.sn)
            .extra2(carIcon)
            .register(listener)
            .save()
            .start()
    }

}
