package com.belrelix.dollarfix.df51.mine.scene

import com.drake.net.scope.AndroidScope

/** Error handler for the agreement GET chain — swallows failures (no-op). */
internal object AgreementCatchHandler : (AndroidScope, Throwable) -> Unit {
    /**
     * Failures are dropped on purpose, so a failed load shows nothing and raises no error.
     */
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
    }
}
