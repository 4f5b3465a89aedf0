package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * Posts to the given scope and waits for the string response.
 */
class TabHomeSceneUiOtaProgressWork(private val scene: TabHomeScene) {
    suspend fun run(scope: CoroutineScope) {
        // The response body is requested but not used further
        val json = scope.Post<String>("") {
        }.await()
    }
}
