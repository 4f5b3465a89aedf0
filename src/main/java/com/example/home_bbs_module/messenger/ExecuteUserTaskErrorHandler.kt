/*
 * Singleton function taking an AndroidScope and a Throwable; its invoke returns without acting on
 * either.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.scope.AndroidScope

object ExecuteUserTaskErrorHandler : (AndroidScope, Throwable) -> Unit{
    override fun invoke(scope: AndroidScope, throwable: Throwable) {

    }

}
