/*
 * Suspend block that only passes its license bean to manager.sendResult and ignores the coroutine
 * scope it is given.
 */
package com.belrelix.dollarfix.basic.manager

import com.evtavo.baisc.entity.LicenseNewBean
import kotlinx.coroutines.CoroutineScope

private class NewLicenseSend(val manager: LicenseManager, val licenseNewBean: LicenseNewBean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.sendResult(licenseNewBean)
    }
}
