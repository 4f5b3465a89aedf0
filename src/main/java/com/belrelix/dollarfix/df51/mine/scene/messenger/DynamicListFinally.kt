/*
 * Takes a scope and an optional error and ignores both.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.drake.net.scope.AndroidScope

internal object DynamicListFinally : (AndroidScope, Throwable?) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable?) = Unit
}
