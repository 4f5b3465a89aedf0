/*
 * After a re-login succeeds, it sends the first multi-file download bean to the shared network
 * request under the multi-file download request code. If login fails, it sends diagnose byte
 * message "82" with an empty payload.
 */
package com.evtavo.diagnosebase.basic.logic

import android.os.Bundle
import com.renvenix.diagnosemodule.bean.BasicBean
import com.renvenix.diagnosemodule.bean.BasicMultFileDownLoadBean
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.IReLoginResultCallback
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.utils.RequestCode

class MultiFileDownloadLoginCallback (
    private val listdata: ArrayList<BasicBean>,
    private val listener: DiagnoseCallback
) : IReLoginResultCallback {
    override fun loginSuccess(dbKey: Any?) {
        // This cast throws if the list is empty or its first element is another bean type.
        val mulFileQuery = listdata[0] as BasicMultFileDownLoadBean
        val bundle = Bundle()
        bundle.putInt(
            "RequestCode",
            RequestCode.DIAGNOSE_TRANSDIAGInfo_Multi_FILE_DL_REQUEST
        )
        bundle.putSerializable("data", mulFileQuery)
        // A null netRequest skips the request without reporting anything.
        val diagnoseRequest: DiagnoseNetDataRequest? = DiagnoseCreate.netRequest
        diagnoseRequest?.setDiagDataForRequsetWebService(bundle, listener)
    }

    override fun loginFailure(dbKey: Any?) {
        DiagnoseCreate.sendDiagnoseByteMessage("82", byteArrayOf())
    }
}
