/*
 * Suspends the calling coroutine for 120,000 ms (two minutes), then returns.
 */
package com.evtavo.diagnosebase

import kotlinx.coroutines.delay

internal suspend fun startWaitTimer() {

    delay(120 * 1000L) //加载两分钟
}
