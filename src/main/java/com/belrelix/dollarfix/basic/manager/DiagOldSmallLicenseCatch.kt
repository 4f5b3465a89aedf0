/*
 * Error handler for an AndroidScope: it ignores the throwable, sets state 1 and code -1 on the
 * bean held in the shared Ref, then hands that bean to manager.sendResult.
 */
package com.belrelix.dollarfix.basic.manager

import com.drake.net.scope.AndroidScope
import com.evtavo.baisc.entity.LicenseNewBean
import kotlin.jvm.internal.Ref

internal class DiagOldSmallLicenseCatch(
    val licenseBean: Ref.ObjectRef<LicenseNewBean>,
    val manager: LicenseManager
) :
    Function2<AndroidScope, Throwable, Unit> {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        licenseBean.element.state = 1
        licenseBean.element.code = -1
        manager.sendResult(licenseBean.element)
    }

}
