/*
 * Finishes a VIN lookup by resolving the package id off the main thread through dealAIPackageID.
 * If several ids come back, it lets the user choose; otherwise it opens AutoDiagnoseFragment at
 * once. Both paths fill the same three bundle keys. In the chooser path, CarBrandSelectCallback
 * fills them later through the same Ref holders.
 */
package com.evtavo.diagnosebase

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.ui.AutoDiagnoseFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun handleCarInfoByVinSuccess(
    logic: DiagEnterLogic,
    finalPackageId: Ref.ObjectRef<String>,
    carBrand: Ref.ObjectRef<String>,
    response: AutoCarBean,
    bundle: Bundle,
    vin: String
) {
    // The resolved id overwrites the holder, so both the code below and the callback read the new
    // value.
    finalPackageId.element = withContext(Dispatchers.IO) {
        logic.dealAIPackageID(finalPackageId.element, vin)
    }
    // Several comma-separated package ids: let the user pick one
    if (!TextUtils.isEmpty(finalPackageId.element) && 
        finalPackageId.element?.contains(",") == true) {
        val packageIdArray = finalPackageId.element?.split(",") ?: emptyList()
        
        // The brand is split only when it also holds a comma, so a single brand gives an empty
        // list and the callback stores an empty brand for every pick.
        val carBrandList = if (carBrand.element?.contains(",") == true) {
            carBrand.element?.split(",")
        } else {
            arrayListOf<String>()
        }
        
        logic.showSelectCarBrand(
            packageIdArray as MutableList<String>,
            CarBrandSelectCallback(finalPackageId, packageIdArray, carBrand, carBrandList, response, bundle, logic)
        )
        // Skips the direct navigation below; the callback navigates after the pick.
        return
    }
    
    LogUtils.d(DiagEnterLogic.TAG, "final packageId:" + finalPackageId.element)
    response.ctAutoCodeResult?.carBrand = carBrand.element
    
    bundle.putParcelable("AUTO_DIAGNOSE_RESULT", response)
    bundle.putString("softPackageId", finalPackageId.element)
    bundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
    logic.deleteAndAddFragment(AutoDiagnoseFragment(), bundle, true)
}
