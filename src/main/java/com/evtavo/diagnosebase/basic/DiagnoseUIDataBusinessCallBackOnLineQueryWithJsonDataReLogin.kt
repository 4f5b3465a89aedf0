/*
 * Re-login callback for an online JSON query. Success resends the query with its request code and
 * JSON, and failure reports a no-login error for the data type.
 */
package com.evtavo.diagnosebase.basic

import android.os.Bundle

import com.renvenix.diagnosemodule.bean.SysListTopViewData.SysListTopViewUtils
import com.evtavo.diagnosebase.DiagnoseCreate

import kotlin.jvm.internal.Ref

/**
 *
 * 在线查询
 */
class DiagnoseUIDataBusinessCallBackOnLineQueryWithJsonDataReLogin(
    private val requestCode: Ref.IntRef,
    private val jsonData: String,
    private val callBack: DiagnoseUIDataBusinessCallBack,
    private val dataType: Int
) : IReLoginResultCallback {

    override fun loginSuccess(obj: Any?) {
        val bundle = Bundle()
        // The code is read from the shared IntRef only when login succeeds, so a change to element
        // made before then is what gets sent.
        bundle.putInt(
            "RequestCode",
            requestCode.element
        )
        // The JSON text goes unchanged under "data".
        bundle.putString("data", jsonData)
        val netRequest = DiagnoseCreate.netRequest
        // With no network request object set, a successful login sends nothing.
        if (null != netRequest) {
            netRequest.setDiagDataForRequsetWebService(bundle, callBack.mListener)
        }
    }

    override fun loginFailure(obj: Any?) {
        // A failed login reports the no-login error for this data type back to the diagnosis.
        SysListTopViewUtils.getInstance()
            .retDiagWhenFailure(
                dataType,
                SysListTopViewUtils.QUERY_WITH_JSON_ERROR_NO_LOGIN,
                null
            )
    }
}
