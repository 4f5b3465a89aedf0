/*
 * Loads the tag list for either dynamics or the community and hands the DynamicTagListBean to the
 * messenger. The POST runs on the IO dispatcher under a separate SupervisorJob and is awaited
 * before sendResult.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.internal.NetDeferred
import com.example.home_bbs_module.message.GetDynamicTagList
import com.evtavo.baisc.http.url.BBS_GET_COMUNITY_TAG_LIST
import com.evtavo.baisc.http.url.BBS_GET_DYNAMIC_TAG_LIST
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 获取动态类型标签
 */
suspend fun CoroutineScope.fetchDynamicTagList(getDynamicTagList: GetDynamicTagList, messenger: DynamicMessenger) {
    // When isDynamic is true, BBS_GET_DYNAMIC_TAG_LIST is used; when it is false,
    // BBS_GET_COMUNITY_TAG_LIST is used.
    val path = if(getDynamicTagList.isDynamic) BBS_GET_DYNAMIC_TAG_LIST else BBS_GET_COMUNITY_TAG_LIST
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        // The inline overload supplies the type from DynamicTagListTypeToken, and
        // DynamicTagListBlock sets the client and converter before the call is built.
        postDynamicTagList(path = path,block = DynamicTagListBlock)
    })
    val tagListBean =  deferred.await()
    messenger.sendResult(tagListBean)
}
