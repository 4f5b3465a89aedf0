/*
 * Handles a VIN lookup reply in the entry flow. On a success code it copies the stored plate into
 * the result. It then either looks up a plate by VIN, on CN config with no stored plate, or
 * reports success with the vin and softId it was built with. Any other reply, including a
 * non-AutoCarBean result or a null or nonzero code, goes to requestCarInfoByVinFail with the
 * search result, model, year and brand held for that fallback.
 */
package com.evtavo.diagnosebase

import android.text.TextUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.bean.ResultFromAutoSearch

/**
 * Callback for VIN autosearch API responses in entry flow.
 */
internal class GetAutoSearchByVinCallback(
    private val netDataRequest: DiagnoseNetDataRequest,
    private val logic: DiagEnterLogic,
    private val vin: String,
    private val softId: String,
    private val resultAutoSearch: ResultFromAutoSearch,
    private val model: String,
    private val year: String,
    private val carBrand: String
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        MLog.d(DiagEnterLogic.TAG, "response:$result")
        if (result is AutoCarBean) {
            if (result.ctAutoCodeResult?.code == CODE_SUCCESS) {
                result.ctAutoCodeResult?.carPlate = DiagnoseConstants.LICENSEPLATE
                if (DiagnoseConstants.API_CONFIG_CN && TextUtils.isEmpty(DiagnoseConstants.LICENSEPLATE)) {
                    // The plate lookup uses the global VIN_CODE, while success is reported with
                    // the constructor's vin, so the two can differ.
                    val vinCode = DiagnoseConstants.VIN_CODE
                    netDataRequest.getPlateByVin(
                        vinCode,
                        GetAutoSearchByVinPlateCallback(result, logic, vin, softId)
                    )
                } else {
                    logic.requestCarInfoByVinSuccess(vin, softId, result)
                }
                // Without this return, a success would also trigger the failure path.
                return
            }
        }
        logic.requestCarInfoByVinFail(resultAutoSearch, softId, model, year, carBrand)
    }

    private companion object {
        const val CODE_SUCCESS = 0
    }
}
