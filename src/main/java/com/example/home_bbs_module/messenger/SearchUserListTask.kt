/*
 * Runs one user search: it picks the endpoint from the search type, posts the search body on the
 * IO dispatcher and passes the parsed FollowUserBean to the messenger.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.request.BodyRequest
import com.example.home_bbs_module.message.GetSearchUserList
import com.evtavo.baisc.http.url.BBS_GET_COMMUNITY_USERS_DETAIL
import com.evtavo.baisc.http.url.BBS_GET_SEARCH_USER

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class SearchUserListTask(private val search: GetSearchUserList,
                          private val messenger: DynamicMessenger) {
    suspend fun execute(scope: CoroutineScope) {
        // type 0 searches all users, any other type lists the users of a community
        val url = if (search.type == 0) BBS_GET_SEARCH_USER else BBS_GET_COMMUNITY_USERS_DETAIL

        val body: (BodyRequest.() -> Unit)? = SearchUserBeanBody(search)
        // Because a new SupervisorJob is the parent, this async is not a child of scope, so
        // cancelling scope does not cancel it; a failure is rethrown by await, and sendResult is
        // then skipped.
        val deferred = scope.async(Dispatchers.IO + SupervisorJob()) {
            postSearchFollowUser(url, null, body)
        }
        val bean = deferred.await()
        messenger.sendResult(bean)
    }
}
