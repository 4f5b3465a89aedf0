package com.evtavo.diagnosebase.basic.logic

import com.renvenix.diagnosemodule.bean.BasicQueryArgToWebSiteBean
import com.drake.net.internal.NetDeferred
import com.evtavo.diagnosebase.bean.net.BaseResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 异步请求
 * 上传数据
 * @param reqUrl ObjectRef<String>
 * @param isZip Boolean
 * @param filePath String
 * @param fileNum Int
 * @param dataDir ObjectRef<String>
 * @param args BasicQueryArgToWebSiteBean
 * @param funName ObjectRef<String>
 * @param result Function1<BaseResponse?, Unit>
 */
suspend fun CoroutineScope.zipFileByKeyCoroutine(
    reqUrl: Ref.ObjectRef<String>,
    result: (BaseResponse?) -> Unit,
    isZip: Boolean,
    filePath: String,
    fileNum: Int,
    dataDir: Ref.ObjectRef<String>,
    args: BasicQueryArgToWebSiteBean,
    funName: Ref.ObjectRef<String>
) {
    // SupervisorJob keeps a failure here from cancelling the caller's scope; the exception still
    // surfaces at await.
    val await = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        zipFileByKeyPost(
            reqUrl.element,
            block = ZipFileByKeyResponseBody(isZip, filePath, fileNum, dataDir, args, funName)
        )
    }).await()
    // A successful await already has type BaseResponse, so the null branch does not run after a
    // normal return.
    if (await is BaseResponse) {
        result.invoke(await)
    } else {
        result.invoke(null)
    }
}
