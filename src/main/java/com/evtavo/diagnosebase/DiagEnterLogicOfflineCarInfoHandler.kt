/*
 * Applies a VIN lookup result to the offline EOBD preferences and the running diagnosis state.
 * Only an AutoCarBean whose result code is 0 is used; any other input is ignored. Each field is
 * handled on its own and skipped when null: model and year go to preferences, the running info and
 * DiagnoseInfo; the make goes to preferences and the OBD state callback; the brand goes to the
 * running info, DiagnoseInfo and CAR_BRAND.
 */
package com.evtavo.diagnosebase

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.evtavo.diagnosebase.bean.AutoCarBean

internal object DiagEnterLogicOfflineCarInfoHandler : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        if (p1 is AutoCarBean) {
            if (p1.ctAutoCodeResult?.code == 0) {
                LogUtils.e("VIN 码解析" + p1.ctAutoCodeResult?.autoCode)
                p1.ctAutoCodeResult?.carModel?.let {
                    SPUtils.getInstance()
                        .put(DiagnoseConstants.EOBD_OFFLINE_MODEL, it)
                    DiagnoseCreate.getDiagnoseRunningInfo()?.car_series = it
                    DiagnoseInfo.getInstance().model = it
                }
                p1.ctAutoCodeResult?.year?.let {
                    SPUtils.getInstance()
                        .put(DiagnoseConstants.EOBD_OFFLINE_YEAR, it)
                    DiagnoseCreate.getDiagnoseRunningInfo()?.year = it
                    DiagnoseInfo.getInstance().year = it
                }
                p1.ctAutoCodeResult?.autoCode?.let {
                    // Only the part before the first comma is kept, so "A,B" becomes "A"; a value
                    // without a comma is used whole.
                    val strMake = if (!it.contains(",")) it else it.split(",")[0]
                    SPUtils.getInstance()
                        .put(DiagnoseConstants.EOBD_OFFLINE_MAKE, strMake)
                    DiagnoseCreate.getOBDStateFunction()?.onCarInfo(strMake)
                }
                p1.ctAutoCodeResult?.carBrand?.let {
                    DiagnoseCreate.getDiagnoseRunningInfo()?.carSoftName = it
                    DiagnoseInfo.getInstance().make = it
                    DiagnoseConstants.CAR_BRAND = it
                }
            }
        }
    }
}
