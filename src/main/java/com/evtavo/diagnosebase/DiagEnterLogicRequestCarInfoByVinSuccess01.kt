/*
 * Variant of the VIN-success handler without a brand list. The bean's auto code, when present,
 * replaces the passed package id, and dealAIPackageID then processes it on the IO dispatcher.
 * AutoDiagnoseFragment opens with the bean and softPackageId. When the processed id holds several
 * comma-separated ids, navigation waits for the user's choice.
 */
package com.evtavo.diagnosebase

import android.os.Bundle
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.bean.CarIcon
import com.evtavo.diagnosebase.ui.AutoDiagnoseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根据Vin码请求车型成功
 */
internal suspend fun DiagEnterLogic.requestCarInfoByVinSuccess01(
    autoCarBean: AutoCarBean,
    vinCode: String,
    packageId: String?,
    bundle: Bundle
) {
    var finalPackageId: String? = packageId

    // The auto code from the VIN result takes precedence over the passed-in package id.
    finalPackageId = autoCarBean.ctAutoCodeResult?.autoCode ?: finalPackageId

    // 对包进行处理，需要拆包的进行拆包，不需要拆包的进行显示
    withContext(Dispatchers.IO) {
        // Runs on IO, and the result may be a comma-separated list of ids.
        finalPackageId = dealAIPackageID(finalPackageId, vinCode)
    }
    // With several ids the user chooses one, and that id becomes softPackageId.
    if (finalPackageId?.contains(",") == true){
        // The chooser shows these pieces, and the chosen index is read back from the same list.
        var brandId = finalPackageId!!.split(",")
        showSelectCarBrand(brandId as MutableList<String>){position: Int, value: CarIcon ->
            finalPackageId = brandId[position]
            // For ids "A,B" and an auto code "X,Y", choosing position 1 sends softPackageId "B"
            // and auto code "Y".
            autoCarBean.ctAutoCodeResult?.autoCode?.let {
                if (it.contains(",")) {
                    val ids = it.split(",")
                    // The auto code is replaced only when it has an entry at the chosen position.
                    // A shorter list keeps the original value.
                    if (ids.size > position){
                        autoCarBean.ctAutoCodeResult?.autoCode = ids[position]
                    }
                }
            }
            bundle.putParcelable("AUTO_DIAGNOSE_RESULT", autoCarBean)
            bundle.putString("softPackageId", finalPackageId)
            bundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
            deleteAndAddFragment(
                AutoDiagnoseFragment(), bundle,
                false
            )
        }
    } else {
        // With a single id the bundle is filled and the fragment opened at once, with no chooser.
        bundle.putParcelable("AUTO_DIAGNOSE_RESULT", autoCarBean)
        bundle.putString("softPackageId", finalPackageId)
        bundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
        deleteAndAddFragment(
            AutoDiagnoseFragment(), bundle,
            false
        )
    }
}
