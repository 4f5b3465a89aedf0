/*
 * Handles the user's pick in a car-brand chooser: stores the chosen package id and its paired
 * brand in the shared Ref holders, then writes the brand into the response. It packs the response
 * and id into the bundle and replaces the current screen with AutoDiagnoseFragment.
 */
package com.evtavo.diagnosebase

import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.bean.CarIcon
import com.evtavo.diagnosebase.ui.AutoDiagnoseFragment
import kotlin.jvm.internal.Ref

internal class CarBrandSelectCallback(
    private val finalPackageId: Ref.ObjectRef<String>,
    private val packageIdArray: List<String>,
    private val carBrand: Ref.ObjectRef<String>,
    private val carBrandList: List<String>?,
    private val response: AutoCarBean,
    private val bundle: Bundle,
    private val logic: DiagEnterLogic
) : (Int, CarIcon) -> Unit {
    override fun invoke(i: Int, carIcon: CarIcon) {
        finalPackageId.element = packageIdArray[i]
        
        if (carBrandList.isNullOrEmpty()) {
            carBrand.element = ""
        } else {
            // Brands pair with package ids by position: with ids "A,B,C" and brands "X,Y", picking
            // index 2 gives an empty brand instead of an out-of-range read.
            if (i < carBrandList.size) {
                carBrand.element = carBrandList[i]
            } else {
                carBrand.element = ""
            }
        }
        
        response.ctAutoCodeResult?.carBrand = carBrand.element
        LogUtils.d(DiagEnterLogic.TAG, "final packageId:" + finalPackageId.element)
        
        bundle.putParcelable("AUTO_DIAGNOSE_RESULT", response)
        bundle.putString("softPackageId", finalPackageId.element)
        bundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
        logic.deleteAndAddFragment(AutoDiagnoseFragment(), bundle, true)
    }
}
