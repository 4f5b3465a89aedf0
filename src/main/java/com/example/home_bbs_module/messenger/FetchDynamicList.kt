/*
 * Loads a dynamic list for a GetDynamicList message and passes the result to the messenger. The
 * message's type picks the endpoint, the POST runs on the IO dispatcher, and the awaited
 * DynamicListBean is then delivered through sendResult.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.internal.NetDeferred
import com.example.home_bbs_module.bean.DynamicListBean
import com.example.home_bbs_module.message.GetDynamicList
import com.evtavo.baisc.http.url.BBS_DYNAMIC_LIST_FOR_FOLLOW
import com.evtavo.baisc.http.url.BBS_DYNAMIC_LIST_FOR_RANKINGS
import com.evtavo.baisc.http.url.BBS_GET_DYNAMIC_LIST
import com.evtavo.baisc.http.url.BBS_QUERT_COMMUNITY_NEWS_FEED_PAGE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.fetchDynamicList(getDynamicList: GetDynamicList, messenger: DynamicMessenger) {
    //根据不同的动态类型切换api请求
    val path = when(getDynamicList.type) {
        10001 -> {
            BBS_DYNAMIC_LIST_FOR_RANKINGS
        }
        10002 -> {
            BBS_DYNAMIC_LIST_FOR_FOLLOW
        }
        10009 -> {
            BBS_QUERT_COMMUNITY_NEWS_FEED_PAGE
        }
        else -> {
            // Any type other than 10001, 10002 or 10009 falls back here; for example, type 0 posts
            // to BBS_GET_DYNAMIC_LIST.
            BBS_GET_DYNAMIC_LIST
        }
    }
    // Adding a SupervisorJob to the context makes it the parent of this async in place of the
    // scope's job, so the request is not a child of the caller's job.
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postDynamicList<DynamicListBean>(url = path, setup = DynamicListBlock(getDynamicList))
    })
    // An exception from the request is rethrown by await, so sendResult runs only after the bean
    // has been produced.
    val dynamicListBean =  deferred.await()
    messenger.sendResult(dynamicListBean)
}
