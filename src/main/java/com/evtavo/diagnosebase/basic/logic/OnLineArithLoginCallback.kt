/*
 * Re-login callback for an online arithmetic request. On success it wraps the bean in a Bundle
 * with the online arith request code and submits it through DiagnoseCreate.netRequest. On failure
 * it reports "82" through the listener rather than through DiagnoseCreate.
 */
package com.evtavo.diagnosebase.basic.logic

import android.os.Bundle
import com.renvenix.diagnosemodule.bean.BasicOnlineArithBean
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.IReLoginResultCallback
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.utils.RequestCode

class OnLineArithLoginCallback(private val bean: BasicOnlineArithBean, private val listener: DiagnoseCallback?) :
    IReLoginResultCallback {
    override fun loginSuccess(dbKey: Any?) {
        val bundle = Bundle()
        bundle.putInt(
            "RequestCode",
            RequestCode.DIAGNOSE_TRANSDIAGInfo_ONLINE_ATITH
        )
        bundle.putSerializable("data", bean)
        val netRequest = DiagnoseCreate.netRequest

        netRequest?.setDiagDataForRequsetWebService(bundle, listener)
    }

    override fun loginFailure(dbKey: Any?) {
        // With a null listener, the failure is not reported at all.
        listener?.SendByteDataFeedbackMessage("82", byteArrayOf())
    }
}
