/*
 * Each function here adds no logic of its own and returns whatever its delegate returns. Scope
 * bodies take the calling CoroutineScope as receiver, and request setups apply to the UrlRequest
 * or BodyRequest they are called on. Error handlers receive the AndroidScope that failed along
 * with the thrown error.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.drake.net.scope.AndroidScope
import com.example.home_bbs_module.message.CancelFollow
import com.example.home_bbs_module.message.CancelLike
import com.example.home_bbs_module.message.ClickFollow
import com.example.home_bbs_module.message.ClickLike
import com.example.home_bbs_module.message.DelComment
import com.example.home_bbs_module.message.DelDynamic
import com.example.home_bbs_module.message.ExecuteUserTask
import com.example.home_bbs_module.message.GetDynamicCommentList
import com.example.home_bbs_module.message.GetDynamicDetail
import com.example.home_bbs_module.message.GetDynamicList
import com.example.home_bbs_module.message.GetDynamicTagList
import com.example.home_bbs_module.message.GetRecommendUserList
import com.example.home_bbs_module.message.GetSearchUserList
import com.example.home_bbs_module.message.SetDynamicStates
import com.example.home_bbs_module.message.SignNewsFeed
import kotlinx.coroutines.CoroutineScope

/*
 * The request bodies, request setups and error handlers of DynamicMessenger, by the names its
 * handlers call them; each hands over to the block or handler written for that request.
 */

internal suspend fun CoroutineScope.getDynamicListBody(getDynamicList: GetDynamicList, messenger: DynamicMessenger) =
    fetchDynamicList(getDynamicList, messenger)

internal suspend fun CoroutineScope.getDynamicTagListBody(getDynamicTagList: GetDynamicTagList, messenger: DynamicMessenger) =
    fetchDynamicTagList(getDynamicTagList, messenger)

/**
 * Applies DynamicDetailBlock to the request it is called on, so it belongs inside that request's
 * setup block, before the call is built.
 */
internal fun UrlRequest.dynamicDetailBean(getDynamicDetail: GetDynamicDetail) =
    DynamicDetailBlock(getDynamicDetail).invoke(this)

/**
 * The receiver scope goes to handleClickLike as its first argument, so the like runs in the
 * caller's scope.
 */
internal suspend fun CoroutineScope.clickLikeBody(clickLike: ClickLike, dispatcher: DynamicMessenger) =
    dispatcher.handleClickLike(this, clickLike)

/**
 * The failing scope and the throwable are both passed on to ClickLikeErrorHandler.
 */
internal fun AndroidScope.clickLikeError(throwable: Throwable) = ClickLikeErrorHandler(this, throwable)

internal suspend fun CoroutineScope.cancelLikeBody(cancelLike: CancelLike, dispatcher: DynamicMessenger) =
    cancelLike(cancelLike, dispatcher)

internal fun AndroidScope.cancelLikeError(throwable: Throwable) = CancelLikeErrorHandler(this, throwable)

/**
 * A BodyRequest setup, unlike the UrlRequest setups for the detail and the two deletions.
 */
internal fun BodyRequest.followBean(clickFollow: ClickFollow) = ClickFollowBlock(clickFollow).invoke(this)

internal fun AndroidScope.clickFollowError(throwable: Throwable) = ClickFollowErrorHandler(this, throwable)

/**
 * cancelFollowRequest is called first with the intent, and what it returns is then applied to this
 * request.
 */
internal fun BodyRequest.cancelFollowBean(cancelFollow: CancelFollow) = cancelFollowRequest(cancelFollow).invoke(this)

internal fun AndroidScope.cancelFollowError(throwable: Throwable) = dynamicMessengerCancelFollowCatch(this, throwable)

internal fun BodyRequest.dynamicDetailCommentBean(getDynamicCommentList: GetDynamicCommentList) =
    DynamicDetailCommentRequest(getDynamicCommentList).invoke(this)

/**
 * addCommentError uses DynamicMessengerAddCommentCatch while addChildCommentError below uses
 * dynamicMessengerAddCommentCatch. The names differ only in the first letter and are different
 * declarations.
 */
internal fun AndroidScope.addCommentError(throwable: Throwable) = DynamicMessengerAddCommentCatch(this, throwable)

internal fun AndroidScope.addChildCommentError(throwable: Throwable) = dynamicMessengerAddCommentCatch(this, throwable)

/**
 * Applies RecommendUserListBody, built from the GetRecommendUserList intent, to the body request.
 */
internal fun BodyRequest.followUserBean(getRecommendUserList: GetRecommendUserList) =
    RecommendUserListBody(getRecommendUserList).invoke(this)

/**
 * SearchUserListTask is run through execute with this scope rather than through invoke.
 */
internal suspend fun CoroutineScope.getSearUserListBody(getSearchUserList: GetSearchUserList, messenger: DynamicMessenger) =
    SearchUserListTask(getSearchUserList, messenger).execute(this)

internal fun UrlRequest.delDynamicBean(delDynamic: DelDynamic) = DelDynamicRequest(delDynamic).invoke(this)

internal fun UrlRequest.delCommentBean(delComment: DelComment) = DelCommentRequest(delComment).invoke(this)

/**
 * Takes no DynamicMessenger, unlike the list, like and search bodies.
 */
internal suspend fun CoroutineScope.signNewsFeedBody(signNewsFeed: SignNewsFeed) = signNewsFeed(signNewsFeed)

internal suspend fun CoroutineScope.setDynamicStatesBody(setDynamicStates: SetDynamicStates) =
    setDynamicStates(setDynamicStates)

internal fun BodyRequest.userTaskResponse(executeUserTask: ExecuteUserTask) = ExecuteUserTaskBlock(executeUserTask).invoke(this)

internal fun AndroidScope.executeUserTaskError(throwable: Throwable) = ExecuteUserTaskErrorHandler(this, throwable)
