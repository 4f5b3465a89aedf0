/*
 * Copies a directory tree in the background and reports percentage progress to a listener on the
 * UI thread. copyDirectory checks the paths and hands off to a pool job, which can size the tree
 * first and then walks it with directoryCopy. directoryCopy creates subfolders on that thread and
 * queues one FileCopyTask per file on the same shared pool. totalBytes, copiedBytes and
 * lastTickTime are shared by every task and guarded by the class lock, so concurrent copies mix
 * their counts.
 */
package com.evtavo.baisc.utils

import android.app.Activity

import com.blankj.utilcode.util.LogUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileCopyUtils {
    private const val TAG = "FileCopyUtils"
    var totalBytes : Long = 0 //待复制文件总大小 后期用于计算已完成进度
    var copiedBytes : Long = 0 //已复制大小
    private var lastTickTime:Long = 0 //更新进度 节流使用
    // 复制文件夹
    fun copyDirectory(activity: Activity, source: String, destination: String, isCalculate: Boolean, progressListener: CopyProgressListener?): Boolean {
        // Returns false only when the source is missing. True means the copy was scheduled, not
        // finished; completion shows up only as a progress update of 100.
        val sourceFolder = File(source)
        val targetFolder = File(destination)

        if (!sourceFolder.exists()) {
            return false
        }

        if (!targetFolder.exists()) {
            targetFolder.mkdirs()
        }

        val files = sourceFolder.listFiles()

        // 没有内容为空文件夹  主动设置100%进度
        if(files.isNullOrEmpty()){
            activity.runOnUiThread {progressListener?.onProgressUpdate(100)}
            return true
        }else{
            FileCopyThreadPool.getInstance().submit(Runnable {
               // -2 signals that sizing is under way, before any real percentage is sent.
               activity . runOnUiThread { progressListener?.onProgressUpdate(-2) }
                // When isCalculate is false, totalBytes keeps the previous run's value and
                // copiedBytes is not reset.
                if(isCalculate){
                    synchronized(FileCopyUtils::class.java) {
                        totalBytes = com.blankj.utilcode.util.FileUtils.getLength(sourceFolder)
                        copiedBytes = 0
                    }
                }
                directoryCopy(activity,sourceFolder,targetFolder,progressListener)
            })
            return true
        }
    }


    private fun copyFileByFileStream(activity:Activity,sourceFile: File, targetFile: File, progressListener: CopyProgressListener?) {
        val fis = FileInputStream(sourceFile)
        val fos = FileOutputStream(targetFile)
        // Each running task holds its own 3 MiB buffer, so five pool threads can hold up to 15 MiB
        // at once.
        val buffer = ByteArray(3 * 1024 * 1024) // 使用合适的缓冲区大小
        var bytesRead: Int
        while (fis.read(buffer).also { bytesRead = it } > 0) {
            fos.write(buffer, 0, bytesRead)
            synchronized(FileCopyUtils::class.java) {
                copiedBytes += bytesRead
                // 在UI线程中更新进度
                if (totalBytes != 0L && System.currentTimeMillis() - lastTickTime > 1000) {
                    val progress = (copiedBytes * 100 / totalBytes).toInt()
                    activity . runOnUiThread {
                        progressListener?.onProgressUpdate(progress)
                        if(progress >= 100){ lastTickTime = 0}
                    }
                    LogUtils.e(TAG,"当前线程数量:${Thread.activeCount()}")
                    lastTickTime = System.currentTimeMillis()
                }else{
                    // 因为性能有限可能导致最终到达100%的时候   达不到1000ms的绝对值
                    if(totalBytes != 0L && (copiedBytes * 100 / totalBytes).toInt() >= 100){
                        activity . runOnUiThread {progressListener?.onProgressUpdate(100)}
                        lastTickTime = 0
                    }
                }
            }
        }
        fis.close()
        fos.close()
    }
    /**
     * Subfolders are recreated and walked on the calling thread while files are copied
     * asynchronously, so this returns before the copies finish. A null listFiles result copies
     * nothing.
     */
    private fun directoryCopy(activity: Activity, sourceFolder: File, targetFolder: File, progressListener: CopyProgressListener?){
        val files = sourceFolder.listFiles()
        files?.forEach { file ->
            val targetFile = File(targetFolder, file.name)
            if (file.isDirectory) {
                if (!targetFile.exists()) {
                    targetFile.mkdirs()
                }
                directoryCopy(activity, file, targetFile, progressListener)
                LogUtils.e("复制2"+ Thread.currentThread().name);
            } else {
                LogUtils.e("复制1"+ Thread.currentThread().name);
                FileCopyThreadPool.getInstance().submit(
                    FileCopyTask(activity,file, targetFile,progressListener)
                )
            }
        }
    }
    class FileCopyTask( // 定义一个内部任务类来执行复制操作
        private val activity: Activity,
        private val sourceFile: File,
        private val targetFile: File,
        private val progressListener: CopyProgressListener?
    ) : Runnable {

        override fun run() {
            try {
                copyFileByFileStream(activity,sourceFile, targetFile,progressListener)
            } catch (e: Exception) {
                // A failure is logged and passed to onCopyError on the UI thread; the other queued
                // files keep copying.
                LogUtils.e(TAG, "复制失败: ${sourceFile.absolutePath}", e)
                activity . runOnUiThread { progressListener?.onCopyError(e) }
            }
        }
    }

    // 获取文件或文件夹总数
    private fun getTotalFiles(files: Array<File>): Int {
        // Counts only regular files, so an empty subfolder adds zero.
        var totalFiles = 0
        for (file in files) {
            if (file.isDirectory) {
                totalFiles += getTotalFiles(file.listFiles())
            } else {
                totalFiles++
            }
        }
        return totalFiles
    }

    // 获取文件或文件夹总字节数
    private fun getTotalBytes(files: Array<File>): Long {
        // Sums file lengths recursively; folder entries themselves add nothing.
        var totalBytes:Long = 0
        for (file in files) {
            if (file.isDirectory) {
                totalBytes += getTotalBytes(file.listFiles())
            } else {
                totalBytes += file.length()
            }
        }
        return totalBytes
    }
    // 回调接口
    interface CopyProgressListener {
        /**
         * Receives -2 while the tree is being sized, and otherwise copiedBytes*100/totalBytes.
         */
        fun onProgressUpdate(progress: Int)
        /**
         * The default body is empty, so a listener that does not override it ignores failures.
         */
        fun onCopyError(e: Exception) {}
    }

}
