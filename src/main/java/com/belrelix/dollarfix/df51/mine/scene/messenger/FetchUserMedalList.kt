/*
 * Loads a user's medal list on the IO dispatcher through getUserMedal, flags whether it is the
 * caller's own list, and passes the bean to the messenger. The userId parameter and that flag use
 * the same emptiness test on intent.id.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import android.text.TextUtils
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserMedalList
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.internal.NetDeferred
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.BBS_GET_USER_MEDAL_LIST
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchUserMedalList(messenger: MineMessenger, intent: GetUserMedalList) {
    // The new SupervisorJob takes the place of the scope's job as parent, so the request does not
    // run as a child of the calling scope.
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getUserMedal(BBS_GET_USER_MEDAL_LIST, null) {
            setClient {
                addInterceptor(RetryInterceptor(3))
            }
            if (!TextUtils.isEmpty(intent.id)) {
                param("userId", intent.id)
            }
            converter = SerializationConverter1(ConverterEnum.THINK_BBS)
        }
    })
    val bean = deferred.await()
    // Without a user id the list belongs to the current user.
    bean.isMySelf = TextUtils.isEmpty(intent.id)
    messenger.sendResult(bean)
}
