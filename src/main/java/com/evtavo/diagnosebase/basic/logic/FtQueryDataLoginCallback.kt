/*
 * After a re-login succeeds, it resubmits a web-service query. The first bean's title and value go
 * into a Bundle along with the data type and the query request code, and the Bundle is passed to
 * the shared network request. Login failure sends diagnose byte message "82" with an empty
 * payload.
 */
package com.evtavo.diagnosebase.basic.logic

import android.os.Bundle
import com.renvenix.diagnosemodule.bean.BasicBean
import com.renvenix.diagnosemodule.bean.BasicQueryWebSiteBean
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.IReLoginResultCallback
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.utils.RequestCode

class FtQueryDataLoginCallback(
    private val listdata: ArrayList<BasicBean>?,
    private val dataType: String,
    private val listener: DiagnoseCallback
) : IReLoginResultCallback {
    override fun loginSuccess(dbKey: Any?) {
        // Only the first element is used. A null list, an empty list or an element of another type
        // makes this line throw before anything is sent.
        val basicFileQuery = listdata?.get(0) as BasicQueryWebSiteBean

        val bundle = Bundle()
        bundle.putInt(
            "RequestCode",
            RequestCode.DIAGNOSE_TRANSDIAGInfo_QUERY
        )
        bundle.putString("data_type", dataType)
        bundle.putString("db_key", basicFileQuery.title)
        bundle.putString(
            "filePathBWM_FP_download",
            basicFileQuery.value
        )
        // When DiagnoseCreate.netRequest is null, nothing is sent and no failure message goes out.
        val diagnoseRequest: DiagnoseNetDataRequest? = DiagnoseCreate.netRequest
        diagnoseRequest?.setDiagDataForRequsetWebService(bundle, listener)
    }

    override fun loginFailure(dbKey: Any?) {
        DiagnoseCreate.sendDiagnoseByteMessage("82", byteArrayOf())
    }
}
