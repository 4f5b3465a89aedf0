/*
 * Resolves a package id from the holder and VIN; null becomes an empty string.
 */
package com.evtavo.diagnosebase

import kotlin.jvm.internal.Ref

internal suspend fun requestDealAiPackageId(
    logic: DiagEnterLogic,
    finalPackageId: Ref.ObjectRef<String>,
    vin: String
): String {
    return logic.dealAIPackageID(finalPackageId.element, vin) ?: ""
}
