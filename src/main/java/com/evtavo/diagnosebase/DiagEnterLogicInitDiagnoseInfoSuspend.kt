/*
 * Stores the running diagnosis's package id, uppercased with the default locale, in
 * softPath/APPDATA.INI under SOFT_NAME and MAKE; throws if diagnoseRunningInfo is null.
 */
package com.evtavo.diagnosebase

import com.evtavo.diagnosebase.utils.write
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

internal class DiagEnterLogicInitDiagnoseInfoSuspend(
    private val softPath: String,
    private val logic: DiagEnterLogic
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = "$softPath/APPDATA.INI"
        write(path, "SOFT_NAME", "MAKE", logic.diagnoseRunningInfo!!.softPackageid.uppercase(Locale.getDefault()))
    }
}
