/*
 * Forwards download progress and, on finish, hands the shared Ref's file path to the result
 * callback.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * @description pdf下载请求监听
 */
internal class DtcHelpPdfProgressListener(
    private val result: (String) -> Unit,
    private val file: Ref.ObjectRef<File>,
    private val progress: (Int) -> Unit
) : ProgressListener() {
    override fun onProgress(p: Progress) {
        // An unset Ref yields an empty path, and progress is still reported after result.
        if (p.finish) result(file.element?.absolutePath ?: "")
        // 回调下载进度
        progress(p.progress())
    }
}
