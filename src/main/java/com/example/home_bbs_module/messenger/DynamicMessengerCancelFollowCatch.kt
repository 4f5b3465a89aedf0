/*
 * Error handler for coroutine scopes that passes each caught Throwable to handleError.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.scope.AndroidScope

internal val dynamicMessengerCancelFollowCatch: AndroidScope.(Throwable) -> Unit = {
    handleError(it)
}
