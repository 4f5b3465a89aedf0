/*
 * Narrows the response's model list to entries whose carModel matches the picked index, leaving
 * finalPackageId unchanged, then opens AutoDiagnoseFragment with the existing id.
 */
package com.evtavo.diagnosebase

import android.os.Bundle
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.bean.CarIcon
import com.evtavo.diagnosebase.ui.AutoDiagnoseFragment
import kotlin.jvm.internal.Ref

internal class RemainingModelSelectCallback(
    private val response: AutoCarBean?,
    private val bundle: Bundle,
    private val finalPackageId: Ref.ObjectRef<String>,
    private val logic: DiagEnterLogic
) : (Int, CarIcon) -> Unit {
    override fun invoke(i: Int, carIcon: CarIcon) {
        val model = response?.ctAutoCodeResult?.modelInfos?.get(i)
        // With a null response or model list, the iterator is null, so the loop never runs and
        // nothing is filtered.
        val iterator = response?.ctAutoCodeResult?.modelInfos?.iterator()
        while (iterator?.hasNext() == true) {
            val modelInfo = iterator.next()
            if (model?.carModel != modelInfo.carModel) {
                // Removes the model from the response's own list
                (iterator as MutableIterator<*>).remove()
            }
        }
        bundle.putParcelable("AUTO_DIAGNOSE_RESULT", response)
        bundle.putString("softPackageId", finalPackageId.element)
        bundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
        // The bundle carries the response, with its model list narrowed to the chosen model.
        logic.deleteAndAddFragment(AutoDiagnoseFragment(), bundle, false)
    }
}
