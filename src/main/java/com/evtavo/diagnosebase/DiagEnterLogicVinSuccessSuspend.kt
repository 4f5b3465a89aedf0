/*
 * Returns dealAIPackageID's result for the VIN and for finalPackageId's value at call time, so a
 * value stored beforehand is picked up.
 */
package com.evtavo.diagnosebase

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class DiagEnterLogicVinSuccessSuspend(
    private val logic: DiagEnterLogic,
    private val finalPackageId: Ref.ObjectRef<String>,
    private val vin: String
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        return logic.dealAIPackageID(finalPackageId.element, vin)
    }
}
