/*
 * Downloads a URL to a file path through FileDownloader and passes progress, completion and errors
 * on to an optional DownListener. The library's pending, paused and warn callbacks are only logged
 * or ignored, so the listener hears about completion, progress and errors only. When the file
 * already exists, the listener gets onComplete alone, with no onProgress calls.
 */
package com.evtavo.thinkim.core.im.helper

import com.blankj.utilcode.util.FileUtils
import com.elvishew.xlog.XLog
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.evtavo.thinkim.core.im.listener.DownListener

object DownHelper {
    /**
     * 下载文件
     */
    fun downloadFile(url: String, path: String, listener: DownListener? = null) {
        val file = FileUtils.getFileByPath(path)
        // An existing file at the path counts as already downloaded, so onComplete is reported
        // straight away without starting a download.
        if (!file.exists()) {
            // The task is created, configured with the target path and listener, and started in
            // one chain, so each call to downloadFile starts a new task.
            FileDownloader.getImpl()
                .create(url)
                .setPath(path)
                .setListener(object : FileDownloadListener() {
                    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        XLog.e("down pending ")
                    }

                    // The byte counts are forwarded to the listener exactly as the library reports
                    // them, as Int values.
                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        listener?.let {
                            it.onProgress(soFarBytes, totalBytes)
                        }
                    }

                    override fun completed(task: BaseDownloadTask?) {
                        listener?.let {
                            it.onComplete()
                        }
                        XLog.e("down completed ")
                    }

                    // The listener is not told about a pause, so a caller waiting for onComplete
                    // or onError receives neither while the task is paused.
                    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                        XLog.e("down paused ")
                    }

                    // Errors are logged first and then passed to the listener with the original
                    // Throwable.
                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        XLog.e("down error $e")
                        listener?.let {
                            it.onError(e)
                        }
                    }

                    override fun warn(task: BaseDownloadTask?) {

                    }

                }).start()
        } else {
            listener?.onComplete()
        }
    }
}
