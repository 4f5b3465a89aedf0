/*
 * Error callback that marks the shared bean as failed, with state 2, code -1 and the throwable's
 * message, then passes it to LicenseManager.sendResult. The ObjectRef must already hold a bean, or
 * the !! calls throw.
 */
package com.belrelix.dollarfix.basic.manager

import com.drake.net.scope.AndroidScope
import com.evtavo.baisc.entity.LicenseNewBean
import kotlin.jvm.internal.Ref

internal class DiagBigLicenseErrorHandler(
    private val licenseBean: Ref.ObjectRef<LicenseNewBean>,
    private val manager: LicenseManager
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(p1: AndroidScope, p2: Throwable) {
        licenseBean.element!!.state = 2
        licenseBean.element!!.code = -1
        licenseBean.element!!.message = p2.message.toString()
        //通知各页面
        manager.sendResult(licenseBean.element!!)
    }
}
