/*
 * Carries a software package from finished download to installed state. Aria's download callbacks
 * are mostly no-ops, while progress and failure are forwarded to the abstract hooks. Completion
 * starts the install chain: the package record is looked up by the task key and its zip is
 * extracted on an IO coroutine. Only after extraction succeeds is the database marked as
 * downloaded and a license fetched and written. Implementers supply the four hooks, which fire
 * from several threads: unzip progress and errors arrive on MainScope, and onInstallFinish comes
 * from the network scope's finally block.
 */
package com.evtavo.diagnosebase.utils

import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNet
import com.drake.net.utils.withIO
import com.mibevik.expedition.cto.CToJavaImplements
import com.evtavo.baisc.api.download.bean.OptionJsonBean
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.baisc.utils.UnZipListener
import com.evtavo.connect.physics.utils.MLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

interface DownloadSoftTaskListener : DownloadTaskListener {
    override fun onTaskPre(task: DownloadTask?) {
    }

    override fun onTaskStart(task: DownloadTask?) {
    }

    /**
     *  当任务停止时回调
     */
    override fun onTaskStop(task: DownloadTask?) {

    }



    override fun onNoSupportBreakPoint(task: DownloadTask?) {
    }

    override fun onTaskComplete(task: DownloadTask?) {
        MLog.e("weq", "下载进度完成")
        task?.apply {
            var key = task.key
             // The task key is used as the URL to find the SoftPackageEntity. The zip is expected
             // under the download zip directory as softPackId plus .zip, so softPackId A1 gives
             // A1.zip.
             EvtaVoDBManager.db.softPackageDao.getSoftInfoForUrl(key).apply {
                unzip(
                        PathUtils.getDownloadZipPath() + this.softPackId + ".zip",
                        this,
                        task
                )
            }

        }

    }




    override fun onTaskRunning(task: DownloadTask?) {
        MLog.e("weq", "下载进度---${task?.percent}")
        onDownLoadProgress(task)
    }


    override fun onTaskCancel(task: DownloadTask?) {

    }

    /**
     * Download failures and extraction failures both end in onDownLoadOrInstallFail, so the hook
     * alone does not tell them apart.
     */
    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        onDownLoadOrInstallFail(task)
    }


    /**
     * 生命周期：预处理
     * @param task 下载任务实体.
     */
    override fun onPre(task: DownloadTask?) {}
    /**
     * 生命周期：等待任务开始
     * @param task 下载任务实体.
     */
    override fun onWait(task: DownloadTask?) {}

    /**
     * 任务恢复下载
     * @param task 下载任务实体.
     */
    override fun onTaskResume(task: DownloadTask?) {}

    /**
     * 生命周期：下载或安装失败
     * @param task 下载任务实体.
     */
    fun onDownLoadOrInstallFail(task: DownloadTask?)

    /**
     * 生命周期：下载进度回调
     * @param task 下载任务实体.
     */
    fun onDownLoadProgress(task: DownloadTask?)

    /**
     * 解压进度
     *
     * @param progress
     */
    fun onUnZipProgress(task: DownloadTask?, progress: Int)


    /**
     * 安装完成
     */
    fun onInstallFinish(task: DownloadTask?)

   /**
    * Extraction runs in a new IO coroutine that belongs to no lifecycle, so it keeps going after
    * the caller is gone. The target directory comes from the serial stored under letter_sn.
    * Progress and error callbacks are relaunched on MainScope, while success calls
    * setOptionAndLicense directly on the extraction thread.
    */
   private fun unzip(zipPath: String, selectVehicleSoftInfo: SoftPackageEntity, task: DownloadTask) {
        CoroutineScope(Dispatchers.IO).launch {
            val SN = SPUtils.getInstance().getString("letter_sn")
            FileUtils.unZipEx(zipPath, getSNPath(SN), true, object : UnZipListener {
                override fun start() {

                }

                override fun progress(step: Int, total: Int) {
                    MainScope().launch {
                        // Integer division keeps step / total at 0 until step equals total, so
                        // every report before the last passes and the final step (100) is not
                        // reported.
                        if (step / total * 100 <= 98) {
                            // The reported percent uses double division: step 3 of total 8 gives
                            // 37.5, truncated to 37.
                            onUnZipProgress(task, ((step / total.toDouble()) * 100).toInt())
                            MLog.e("weq", "进度---" + ((step / total.toDouble()) * 100).toInt())
                        }
                    }

                }

                override fun success() {
                    setOptionAndLicense(task, selectVehicleSoftInfo)
                }

                override fun error(code: Int, e: Throwable?) {
                    MainScope().launch {
                        onDownLoadOrInstallFail(task)
                    }
                }

                override fun finished() {

                }

            })
        }


    }

    private fun setOptionAndLicense(
        task: DownloadTask,
        selectVehicleSoftInfo: SoftPackageEntity
    ) {
        var softPackageDao = lazy { EvtaVoDBManager.db.softPackageDao }
        var cur_version = getPublicVehiclesPath(
            selectVehicleSoftInfo.sn,
            selectVehicleSoftInfo.softPackId,
            selectVehicleSoftInfo.cur_version
        )
        // The package is marked downloaded before the license request, so a failed license fetch
        // still leaves it recorded. The stored version value is the path built from cur_version,
        // not versionNo.
        softPackageDao.value.setIsDownloadSoft(
            selectVehicleSoftInfo.softPackId,
            selectVehicleSoftInfo.versionNo,
            cur_version
        )
        val sn = SPUtils.getInstance().getString("letter_sn")
        var deferred = scopeNet {
            val deferred = Post<OptionJsonBean>("") {
                setClient {
                    // Drake Net's RetryInterceptor is added with a count of 3 for this request's
                    // client only.
                    addInterceptor(RetryInterceptor(3))
                }
                this@Post.param("method", "dndcore.encryptinfo.getLicense")
                this@Post.param("sn", sn)
                this@Post.param("softName", selectVehicleSoftInfo?.softPackId)
                this@Post.param("versionNo", selectVehicleSoftInfo?.versionNo)

            }
            val await = deferred.await()
            // The hex info field becomes bytes written as LICENSE.DAT in the public path for
            // versionNo. That directory is then copied to the license path, so the copy must
            // follow the write.
            withIO {
                MLog.e("weq", "写LICENSE")
                val licenseByte = CToJavaImplements.hex2bytes(await.info)
                FileUtils.whiteFileText(
                    licenseByte,
                    getPublicVehiclesPath(
                        sn,selectVehicleSoftInfo.softPackId,
                        selectVehicleSoftInfo.versionNo
                    ), "LICENSE.DAT"
                )
                FileUtils.copyLicense(
                    getPublicVehiclesPath(sn, selectVehicleSoftInfo.softPackId,selectVehicleSoftInfo.versionNo),
                    getLicensePath(
                        sn,
                        selectVehicleSoftInfo.softPackId,
                        selectVehicleSoftInfo.versionNo
                    )
                )
            }
            MLog.e("weq", "LICENSE完成")
        }
        // Any failure in the request or file steps goes to handleError. The finally block calls
        // onInstallFinish whether or not the license step succeeded.
        deferred.catch {
            handleError(it)
        }.finally {
            onInstallFinish(task)
        }


    }
}
