/*
 * Handles a QueryUserFans intent; the empty body sends nothing to the messenger.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.scene.message.QueryUserFans
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.queryUserFans( messenger: MineMessenger ,intent: QueryUserFans){

}
