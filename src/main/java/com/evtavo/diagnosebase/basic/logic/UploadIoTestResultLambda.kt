/*
 * Fills in a test-result GET: sets GsonConverter for the response and adds the converted serial,
 * errorData as testItem and isSuccess as testResult.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.request.UrlRequest

internal class UploadIoTestResultLambda(private val sn: String,private val errorData: String,private val isSuccess: String): (UrlRequest) -> Unit{
    override fun invoke(request: UrlRequest) {
        request.converter = GsonConverter()
        request.param("",DiagnoseNetDataRequest.getDiagnoseSn(sn))
        request.param("testItem",errorData)
        request.param("testResult",isSuccess)
    }

}
