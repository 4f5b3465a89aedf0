/*
 * Finishes the array fallback after the plate lookup. It fills the model only when the lookup left
 * it empty, sets the plate, and then reports success with the held response. A reply that is not a
 * PlateBean still reports success, with the existing data.
 */
package com.evtavo.diagnosebase

import android.text.TextUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.bean.PlateBean
import kotlin.jvm.internal.Ref

/**
 * Callback for reading plates after VIN success in the array fallback.
 */
internal class DealWithReturnArrayVinPlateCallback(
    private val response: Any,
    private val logic: DiagEnterLogic,
    private val softIDs: Ref.ObjectRef<String>
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        if (result is PlateBean) {
            // response is cast to AutoCarBean here and below; any other type throws
            // ClassCastException.
            if (TextUtils.isEmpty((response as AutoCarBean).ctAutoCodeResult?.diagCarModel)) {
                response.ctAutoCodeResult?.diagCarModel = result.models
            }
            // The looked-up plate replaces the one copied from DiagnoseConstants.
            response.ctAutoCodeResult?.carPlate = result.plate_number
        }
        logic.requestCarInfoByVinSuccess(
            DiagnoseConstants.VIN_CODE,
            softIDs.element,
            response as AutoCarBean
        )
    }
}
