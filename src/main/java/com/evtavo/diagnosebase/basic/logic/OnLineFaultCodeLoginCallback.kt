/*
 * Re-login callback for online fault-code lookups. On success it submits the whole bean list and
 * the data type to the network request under the fault query code. On failure it either reports
 * "82" or falls back to TransDiagInfoLogic's no-login handling of the same data.
 */
package com.evtavo.diagnosebase.basic.logic

import android.os.Bundle
import com.renvenix.diagnosemodule.bean.BasicOnlineCodeLib
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.IReLoginResultCallback
import com.evtavo.diagnosebase.listenter.DiagnoseCallback
import com.evtavo.diagnosebase.utils.RequestCode

class OnLineFaultCodeLoginCallback(
    private val beanList: ArrayList<BasicOnlineCodeLib>,
    private val dataType: String,
    private val listener: DiagnoseCallback
) :
    IReLoginResultCallback {
    override fun loginSuccess(dbKey: Any?) {
        val bundle = Bundle()
        bundle.putInt(
            "RequestCode",
            RequestCode.DIAGNOSE_TRANSDIAGInfo_QUERY_FAULT
        )
        // The whole list is stored, not just its first element.
        bundle.putSerializable("data", beanList)
        bundle.putString("data_type", dataType)
        val diagnoseRequest: DiagnoseNetDataRequest? = DiagnoseCreate.netRequest
        diagnoseRequest?.setDiagDataForRequsetWebService(bundle, listener)
    }

    override fun loginFailure(dbKey: Any?) {
        // The flag is read through FuncfgUtil for the diagnose library path, and it decides which
        // failure path runs.
        val versionSupSomeFunBoolean =
            FuncfgUtil.getVersionSupSomeFunBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH, "")
        // Only data type "86" with the flag set reports "82". For example, type "86" with the flag
        // false, or any other type, goes to the no-login handling.
        if (dataType == "86" && versionSupSomeFunBoolean) {
            DiagnoseCreate.sendDiagnoseByteMessage("82", byteArrayOf())
        } else {
            TransDiagInfoLogic.doWithNoLoginOnLineFaultCodeData(dataType, beanList, listener)
        }
    }
}
