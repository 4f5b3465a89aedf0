/*
 * Configures each PDF download request: its converter, target directory, fixed file name and the
 * listener that feeds progress and the result back to the caller.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.request.UrlRequest
import com.evtavo.diagnosebase.utils.getProjectPath
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * @description pdf下载请求配置
 */
internal class DtcHelpPdfRequestBlock(
    private val result: (String) -> Unit,
    private val file: Ref.ObjectRef<File>,
    private val progress: (Int) -> Unit
) : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        request.converter = DownloadConverter()
        // A null project path becomes an empty directory string.
        request.setDownloadDir(getProjectPath(1) ?: "")
        request.setDownloadFileName("temp.pdf")
        request.addDownloadListener(DtcHelpPdfProgressListener(result, file, progress))
    }

}
