/*
 * Runs the PDF download on the IO dispatcher and stores the returned file in the shared Ref, which
 * the progress listener reads when it reports completion.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.internal.NetDeferred
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * @description 下载故障码帮助pdf
 */
internal suspend fun CoroutineScope.downLoadDtcHelpPdf(
    request: DiagnoseNetDataRequest,
    file: Ref.ObjectRef<File>,
    result: (String) -> Unit,
    progress: (Int) -> Unit
) {
    // await rethrows download failures, and file.element is assigned only on success.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getDownloadedFile(
            request.pdfUrl ?: "",
            null,
            DtcHelpPdfRequestBlock(result, file, progress)
        )
    }).await().let { file.element = it }
}
