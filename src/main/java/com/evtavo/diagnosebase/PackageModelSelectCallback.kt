/*
 * Handles a pick in a package-model chooser: one index selects both the package id and a model
 * entry. The response's model list is then cut down to entries with that carModel before the
 * response goes into the bundle and AutoDiagnoseFragment is shown.
 */
package com.evtavo.diagnosebase

import android.os.Bundle
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.bean.CarIcon
import com.evtavo.diagnosebase.ui.AutoDiagnoseFragment
import kotlin.jvm.internal.Ref

internal class PackageModelSelectCallback(
    private val finalPackageId: Ref.ObjectRef<String>,
    private val packageArray: List<String>,
    private val response: AutoCarBean?,
    private val bundle: Bundle,
    private val logic: DiagEnterLogic
) : (Int, CarIcon) -> Unit {
    override fun invoke(i: Int, carIcon: CarIcon) {
        finalPackageId.element = packageArray[i]
        // Read before filtering, since removals shift positions. Every entry sharing the chosen
        // carModel stays: models [A,B,A] with i=0 leave [A,A].
        val model = response?.ctAutoCodeResult?.modelInfos?.get(i)
        val iterator = response?.ctAutoCodeResult?.modelInfos?.iterator()
        while (iterator?.hasNext() == true) {
            val modelInfo = iterator.next()
            if (model?.carModel != modelInfo.carModel) {
                // Removes the entry from the response's own list
                (iterator as MutableIterator<*>).remove()
            }
        }
        bundle.putParcelable("AUTO_DIAGNOSE_RESULT", response)
        bundle.putString("softPackageId", finalPackageId.element)
        bundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
        logic.deleteAndAddFragment(AutoDiagnoseFragment(), bundle, false)
    }
}
