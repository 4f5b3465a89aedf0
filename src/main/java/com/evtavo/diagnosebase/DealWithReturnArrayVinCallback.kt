/*
 * Handles the reply to a VIN lookup. On a success code it copies the stored licence plate into the
 * result. It then either asks for a plate by VIN first, on CN config with no stored plate, or
 * reports success right away. Every other reply ends in the manual VIN dialog. softIDs is read
 * through the shared reference only when success is reported, so the value it holds at that moment
 * is used.
 */
package com.evtavo.diagnosebase

import android.text.TextUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest
import com.evtavo.diagnosebase.bean.AutoCarBean
import kotlin.jvm.internal.Ref

/**
 * Callback for VIN autosearch in the array fallback flow.
 */
internal class DealWithReturnArrayVinCallback(
    private val netDataRequest: DiagnoseNetDataRequest,
    private val logic: DiagEnterLogic,
    private val softIDs: Ref.ObjectRef<String>
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        MLog.d(DiagEnterLogic.TAG, "response:$result")
        if (result is AutoCarBean) {
            // A null ctAutoCodeResult makes this null == 0, which is false, so it falls through to
            // the dialog like a failing code.
            if (result.ctAutoCodeResult?.code == CODE_SUCCESS) {
                // The stored plate is copied even when empty; the plate lookup below may replace
                // it.
                result.ctAutoCodeResult?.carPlate = DiagnoseConstants.LICENSEPLATE
                if (DiagnoseConstants.API_CONFIG_CN && TextUtils.isEmpty(DiagnoseConstants.LICENSEPLATE)) {
                    val vin = DiagnoseConstants.VIN_CODE
                    netDataRequest.getPlateByVin(
                        vin,
                        DealWithReturnArrayVinPlateCallback(result, logic, softIDs)
                    )
                } else {
                    logic.requestCarInfoByVinSuccess(
                        DiagnoseConstants.VIN_CODE,
                        softIDs.element,
                        result
                    )
                }
                // Without this return, a success would also open the VIN input dialog.
                return
            }
        }
        logic.showInputVinDialog()
    }

    private companion object {
        const val CODE_SUCCESS = 0
    }
}
