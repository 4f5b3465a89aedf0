/*
 * Handles a failed verification-code login. It first uploads a user_login_status event with type
 * "1". It then hands networking errors to the scope's own handleError. For any other error, it
 * hides the loading indicator and shows a wrong-code toast.
 */
package com.belrelix.dollarfix.df51.mine.scene

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.exception.NetworkingException
import com.drake.net.scope.AndroidScope
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils

internal class LoginErrorHandler(private val scene: AccountCancellationGetVerifyCodeScene) :
    (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, it: Throwable) {
        StatisticsUtils.getInstance().getDataJsonBaseParams().apply {
            this["type"] = "1"
        }.also {
            StatisticsUtils.getInstance()
                .clickAndUploadNow("user_login_status", it,StatisticsState.SYSTEM_TYPE)
        }
        when (it) {
            is NetworkingException -> {
                scope.handleError(it)
            }
            else -> {
                hideLoading(scene)
                ToastUtils.showShort(com.evtavo.baseres.R.string.verification_incorrect)
            }
        }
    }
}
