/*
 * Suspend block that forwards its stored license bean to manager.sendResult and does not use the
 * scope argument.
 */
package com.belrelix.dollarfix.basic.manager

import com.evtavo.baisc.entity.LicenseNewBean
import kotlinx.coroutines.CoroutineScope

private class OldLicenseSend(val manager: LicenseManager, val licenseNewBean: LicenseNewBean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.sendResult(licenseNewBean)
    }

}
