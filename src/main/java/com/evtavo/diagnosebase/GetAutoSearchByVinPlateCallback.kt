/*
 * Completes the entry flow after the plate lookup. It fills the model only when it is empty and
 * sets the plate from a PlateBean. Success is then reported with the constructor's vin and softId,
 * even when the plate reply is not a PlateBean.
 */
package com.evtavo.diagnosebase

import android.text.TextUtils
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.bean.PlateBean

/**
 * Callback for reading plates after successful VIN autosearch.
 */
internal class GetAutoSearchByVinPlateCallback(
    private val response: Any,
    private val logic: DiagEnterLogic,
    private val vin: String,
    private val softId: String
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        if (result is PlateBean) {
            // response must be an AutoCarBean; the cast throws otherwise.
            if (TextUtils.isEmpty((response as AutoCarBean).ctAutoCodeResult?.diagCarModel)) {
                response.ctAutoCodeResult?.diagCarModel = result.models
            }
            response.ctAutoCodeResult?.carPlate = result.plate_number
        }
        logic.requestCarInfoByVinSuccess(vin, softId, response as AutoCarBean)
    }
}
