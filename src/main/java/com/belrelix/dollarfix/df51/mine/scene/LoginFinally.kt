/*
 * Hides the loading indicator and ignores both the scope and the throwable.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.scope.AndroidScope
import com.evtavo.baisc.utils.hideLoading

fun ChangePswScene.onLoginFinally(scope: AndroidScope, throwable: Throwable?) {
    hideLoading()
}
