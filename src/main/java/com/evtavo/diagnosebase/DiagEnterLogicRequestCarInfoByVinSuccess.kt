/*
 * Finishes the VIN lookup by resolving the soft package id and opening AutoDiagnoseFragment with
 * the car result. dealAIPackageID first processes the package id on the IO dispatcher. If the
 * result holds several comma-separated ids, or else if carBrand holds several brands, a chooser
 * from showSelectCarBrand settles the value before navigation. Otherwise the bundle is filled and
 * the fragment opened at once. Every path puts the same three keys into the caller's bundle: the
 * car bean, softPackageId and the VIN success flag.
 */
package com.evtavo.diagnosebase

import android.os.Bundle
import android.text.TextUtils
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.ui.AutoDiagnoseFragment
import com.evtavo.diagnosebase.utils.isEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根据Vin码请求车型成功
 */
internal suspend fun DiagEnterLogic.requestCarInfoByVinSuccess(
    autoCarBean: AutoCarBean,
    vinCode: String,
    packageId: String?,
    carBrand: String?,
    bundle: Bundle
) {
    // Starts from the caller's package id; the IO lookup below may replace it.
    var finalPackageId: String? = packageId

    // dealAIPackageID runs on the IO dispatcher, and its result is read back on the calling
    // context.
    finalPackageId = withContext(Dispatchers.IO) {
        // The lambda writes the captured variable and also returns it, so the outer assignment
        // stores the same value.
        finalPackageId = dealAIPackageID(finalPackageId, vinCode)
        finalPackageId
    }
    // A comma-separated result means several candidate package ids, so the user picks one before
    // the fragment opens. For example, "A,B" gives a two-item chooser.
    if (finalPackageId?.isEmpty() == false && finalPackageId?.contains(",") == true) {
        // Each piece becomes one chooser item, and the chosen index is read back from this same
        // list.
        val brandId = finalPackageId?.split(",") as MutableList<String>

        // In this branch the fragment opens only from this callback, after a selection.
        showSelectCarBrand(brandId) { position, value -> //brand id select
            finalPackageId = brandId[position]
            // The chosen id also replaces the bean's auto code, so the bean in the bundle matches
            // softPackageId.
            autoCarBean.ctAutoCodeResult?.autoCode = finalPackageId
            bundle.putParcelable("AUTO_DIAGNOSE_RESULT", autoCarBean)
            bundle.putString("softPackageId", finalPackageId)
            bundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
            deleteAndAddFragment(
                AutoDiagnoseFragment(), bundle,
                false
            )
        }
    } else {
        // A null or empty carBrand skips the chooser and opens the fragment directly.
        if (!TextUtils.isEmpty(carBrand)) {
            if (carBrand!!.contains(",")) {
                val itemStrings: MutableList<String> = mutableListOf()
                val carBrands = carBrand.split(",")
                for (c in carBrands) {
                    itemStrings.add(c.toString())
                }
                showSelectCarBrand(itemStrings) { position, value ->
                    autoCarBean.ctAutoCodeResult?.autoCode = carBrands[position]
                    bundle.putParcelable("AUTO_DIAGNOSE_RESULT", autoCarBean)
                    bundle.putString("softPackageId", finalPackageId)
                    bundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
                    deleteAndAddFragment(
                        AutoDiagnoseFragment(), bundle,
                        false
                    )
                }
                // Returning here skips the direct navigation below, so only the chooser callback
                // opens the fragment.
                return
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

}
