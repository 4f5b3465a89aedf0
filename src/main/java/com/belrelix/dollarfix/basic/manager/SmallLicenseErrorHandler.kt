/*
 * Error callback that sets the shared bean to state 1 and code -1 and sends it to LicenseManager.
 * Unlike DiagBigLicenseErrorHandler, it leaves the message as it was.
 */
package com.belrelix.dollarfix.basic.manager

import com.drake.net.scope.AndroidScope
import com.evtavo.baisc.entity.LicenseNewBean
import kotlin.jvm.internal.Ref

internal class SmallLicenseErrorHandler(
    private val licenseBean: Ref.ObjectRef<LicenseNewBean>,
    private val manager: LicenseManager
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(p1: AndroidScope, p2: Throwable) {
        licenseBean.element!!.state = 1
        licenseBean.element!!.code = -1
        //通知各页面
        manager.sendResult(licenseBean.element!!)
    }
}
