/*
 * Stores carVinArray[p1] in the shared finalPackageId holder and ignores the CarIcon; p1 must be a
 * valid index.
 */
package com.evtavo.diagnosebase

import com.evtavo.diagnosebase.bean.CarIcon
import kotlin.jvm.internal.Ref

internal class DiagEnterLogicVinSuccessCallback(
    private val finalPackageId: Ref.ObjectRef<String>,
    private val carVinArray: List<String>
) : Function2<Int, CarIcon, Unit> {
    override fun invoke(p1: Int, p2: CarIcon) {
        finalPackageId.element = carVinArray[p1]
    }
}
