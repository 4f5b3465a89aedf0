/*
 * Downloads several library files as one archive from the diagnose server and shows transfer
 * progress. It then extracts the archive into a folder under the diagnose library directory and
 * deletes the archive. The POST is awaited in the caller's scope and extraction runs on the IO
 * dispatcher. The dialog is dismissed and an empty "82" message sent only after both stages
 * succeed; an exception from either stage propagates and skips them.
 */
package com.evtavo.diagnosebase.basic.logic

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import com.renvenix.diagnosemodule.bean.BasicMultFileDownLoadBean
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.interfaces.ProgressListener
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.tt.diagnosebases.R
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun CoroutineScope.downloadMultiFileTask(
    progressDialog: DownloadMultiFileProgressDialog,
    listener: DiagnoseCallback?,
    path: Ref.ObjectRef<String>,
    serialNo: String,
    softPackageId: String,
    sign: String,
    userId: String,
    fileName: String,
    multFileDownLoadBean: BasicMultFileDownLoadBean?
) {
    val file = Post<File>(DiagnoseNetDataRequest.download_multi_files_url) {
        // Archives can be large, so read and write timeouts are raised to three minutes and a
        // retry interceptor is added.
        setClient {
            readTimeout(3, TimeUnit.MINUTES)
            writeTimeout(3, TimeUnit.MINUTES)
            addInterceptor(RetryInterceptor())
        }
        param("filePaths", path.element)
        param("serialNo", serialNo)
        param("softPackageId", softPackageId)
        param("sign", sign)
        param("cc", userId)
        converter = DownloadConverter()
        downloadDir = PathUtils.getExternalDownloadsPath()
        downloadFileName = fileName
        addDownloadListener(object : ProgressListener() {
            override fun onProgress(p: Progress) {
                // Each progress callback pushes the current transfer progress into the dialog.
                progressDialog.setProgress(p.progress())
            }
        })
    }.await()
    progressDialog.setState(R.string.diag_down_state_7)
    withContext(Dispatchers.IO) {
        val baseDir = File(DiagnoseConstants.DIAGNOSE_LIB_PATH).canonicalFile
        val destDir =
            File("${DiagnoseConstants.DIAGNOSE_LIB_PATH}${multFileDownLoadBean?.localMenu}").canonicalFile
        val basePrefix = baseDir.path.trimEnd(File.separatorChar) + File.separator
        // Canonical paths resolve ".." segments before the check. The trailing separator stops a
        // sibling such as /lib2 from counting as inside /lib. With a base of /lib, a localMenu of
        // /../x resolves to /x, so the archive is deleted and extraction refused.
        if (destDir != baseDir && !destDir.path.startsWith(basePrefix)) {
            FileUtils.delete(file)
            throw IOException("Extraction directory is outside the library folder")
        }
        ZipUtils.unzipFile(
            file.path,
            destDir.path
        )
        FileUtils.delete(file)
    }
    progressDialog.dismiss()
    listener?.SendByteDataFeedbackMessage("82", byteArrayOf())
}
