/*
 * Hides the ChangePswScene's loading indicator when invoked, ignoring the scope and any error it
 * receives.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.scope.AndroidScope
import com.evtavo.baisc.utils.hideLoading

class HideLoadingOnFinally(private val scene: ChangePswScene) : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable?) {
        hideLoading(scene)
    }
}
