/*
 * Turns incoming UI intents for the community feed into network requests and sends their outcomes
 * back through sendResult. onHandle matches the intent's runtime type and forwards it to one
 * private handler, and each handler starts its own coroutine, so several requests can be in flight
 * at once and their results arrive in completion order. Every handler except the user-task one
 * sends HideLoading("") from finally, whether its request succeeded or failed. Handlers with a
 * catch block pass failures to a matching error function, while the rest leave failures to the
 * default handling of scopeNetLife.
 */
package com.example.home_bbs_module.messenger

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scope
import com.example.home_bbs_module.bean.DynamicDetailBean
import com.example.home_bbs_module.bean.DynamicDetailCommentBean
import com.example.home_bbs_module.bean.FollowUserBean
import com.example.home_bbs_module.bean.HideLoading
import com.example.home_bbs_module.bean.nBean
import com.example.home_bbs_module.message.AddChildComment
import com.example.home_bbs_module.message.AddComment
import com.example.home_bbs_module.message.CancelFollow
import com.example.home_bbs_module.message.CancelLike
import com.example.home_bbs_module.message.ClickFollow
import com.example.home_bbs_module.message.ClickLike
import com.example.home_bbs_module.message.DelComment
import com.example.home_bbs_module.message.DelDynamic
import com.example.home_bbs_module.message.DelDynamicStates
import com.example.home_bbs_module.message.ExecuteUserTask
import com.example.home_bbs_module.message.FollowState
import com.example.home_bbs_module.message.GetDynamicCommentList
import com.example.home_bbs_module.message.GetDynamicDetail
import com.example.home_bbs_module.message.GetDynamicList
import com.example.home_bbs_module.message.GetDynamicTagList
import com.example.home_bbs_module.message.GetRecommendUserList
import com.example.home_bbs_module.message.GetSearchUserList
import com.example.home_bbs_module.message.SetDynamicStates
import com.example.home_bbs_module.message.SignNewsFeed
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.http.url.BBS_CANCEL_FOLLOW
import com.evtavo.baisc.http.url.BBS_CLICK_FOLLOW
import com.evtavo.baisc.http.url.BBS_DEL_COMMENT
import com.evtavo.baisc.http.url.BBS_DEL_DYNAMIC
import com.evtavo.baisc.http.url.BBS_GET_DYNAMIC_COMMENT_LIST
import com.evtavo.baisc.http.url.BBS_GET_DYNAMIC_DETAIL
import com.evtavo.baisc.http.url.BBS_GET_RECOMMEND_USER
import com.evtavo.baisc.http.url.BBS_USER_TASK

/**
 * Results are typed Any, so beans, state objects and plain strings all go out through the same
 * sendResult.
 */
class DynamicMessenger : MviDispatcher<Any>() {

    /**
     * super.onHandle runs before the dispatch below. The when has no else branch, so an intent of
     * any other type starts no request and sends no HideLoading.
     */
    override fun onHandle(intent: Any) {
        super.onHandle(intent)
        when (intent) {
            is GetDynamicList -> {
                getDynamicList(intent)
            }

            is GetDynamicTagList -> {
                getDynamicTagList(intent)
            }

            is GetDynamicDetail -> {
                getDynamicDetail(intent)
            }

            is ClickLike -> {
                clickLike(intent)
            }

            is CancelLike -> {
                cancelLike(intent)
            }

            is ClickFollow -> {
                clickFollow(intent)
            }

            is CancelFollow -> {
                cancelFollow(intent)
            }

            is GetDynamicCommentList -> {
                getDynamicCommentList(intent)
            }

            is AddComment -> {
                addComment(intent)
            }

            is AddChildComment -> {
                // The smart cast to AddChildComment selects the second addComment overload, which
                // uses the child-comment body and error functions.
                addComment(intent)
            }

            is GetRecommendUserList -> {
                getRecommendUserList(intent)
            }

            is GetSearchUserList -> {
                getSearUserList(intent)
            }

            is DelDynamic -> {
                delDynamic(intent)
            }

            is DelComment -> {
                delComment(intent)
            }

            is SignNewsFeed -> {
                signNewsFeed(intent)
            }

            is SetDynamicStates -> {
                setDynamicStates(intent)
            }
            is ExecuteUserTask -> {
                getExecuteUserTask(intent)
            }
        }
    }

    private fun getDynamicList(getDynamicList: GetDynamicList) {
        scopeNetLife {
            // The request and any result it produces are left to getDynamicListBody, which
            // receives this dispatcher, while this handler itself only adds HideLoading.
            getDynamicListBody(getDynamicList, this@DynamicMessenger)
        }.finally {
            // finally runs on success, failure or cancellation, so HideLoading is sent even when
            // the body throws.
            sendResult(HideLoading(""))
        }
    }

    private fun getDynamicTagList(getDynamicTagList: GetDynamicTagList) {
        scopeNetLife {
            getDynamicTagListBody(getDynamicTagList, this@DynamicMessenger)
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    private fun getDynamicDetail(getDynamicDetail: GetDynamicDetail) {
        scopeNetLife {
            // dynamicDetailBean fills in the GET inside the request block, and await suspends
            // until the parsed DynamicDetailBean returns. Only then is it sent, so a failed
            // request sends no detail bean, just HideLoading.
            val dynamicDetailBean = Get<DynamicDetailBean>(BBS_GET_DYNAMIC_DETAIL) {
                dynamicDetailBean(getDynamicDetail)
            }.await()
            sendResult(dynamicDetailBean)
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    private fun clickLike(clickLike: ClickLike) {
        scopeNetLife {
            clickLikeBody(clickLike, dispatcher = this@DynamicMessenger)
        }.catch {
            clickLikeError(it)
        }.finally { sendResult(HideLoading("")) }
    }

    private fun cancelLike(cancelLike: CancelLike) {
        scopeNetLife {
            cancelLikeBody(cancelLike, dispatcher = this@DynamicMessenger)
        }.catch {
            cancelLikeError(it)
        }.finally { sendResult(HideLoading("")) }
    }

    private fun clickFollow(clickFollow: ClickFollow) {
        scopeNetLife {
            Post<nBean>(BBS_CLICK_FOLLOW) {
                followBean(clickFollow)
            }.await()
            // FollowState is sent only once await returns without throwing, and the nBean response
            // itself is never read. For example, if the follow request fails, no FollowState(true,
            // true) is sent, clickFollowError runs and HideLoading follows.
            sendResult(FollowState(true, true))
        }.catch {
            clickFollowError(it)
        }.finally { sendResult(HideLoading("")) }
    }

    private fun cancelFollow(cancelFollow: CancelFollow) {
        scopeNetLife {
            Post<nBean>(BBS_CANCEL_FOLLOW) {
                cancelFollowBean(cancelFollow)
            }.await()
            // This is the same flow as clickFollow, except the second FollowState argument is
            // false.
            sendResult(FollowState(true, false))
        }.catch {
            cancelFollowError(it)
        }.finally { sendResult(HideLoading("")) }
    }

    private fun getDynamicCommentList(getDynamicCommentList: GetDynamicCommentList) {
        scopeNetLife {
            val dynamicDetailCommentBean =
                Post<DynamicDetailCommentBean>(BBS_GET_DYNAMIC_COMMENT_LIST) {
                    dynamicDetailCommentBean(getDynamicCommentList)
                }.await()
            // There is no catch here, so a failed comment-list request sends no bean and is left
            // to scopeNetLife's default handling before HideLoading.
            sendResult(dynamicDetailCommentBean)
        }.finally { sendResult(HideLoading("")) }
    }

    private fun addComment(addComment: AddComment) {
        scopeNetLife {
            addCommentBody(addComment, this@DynamicMessenger)
        }.catch {
            addCommentError(it)
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    private fun addComment(addChildComment: AddChildComment) {
        scopeNetLife {
            addChildCommentBody(addChildComment, this@DynamicMessenger)
        }.catch {
            addChildCommentError(it)
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    private fun getRecommendUserList(getRecommendUserList: GetRecommendUserList) {
        scopeNetLife {
            val followUserBean =
                Post<FollowUserBean>(BBS_GET_RECOMMEND_USER) {
                    followUserBean(getRecommendUserList)
                }.await()
            sendResult(followUserBean)
        }.finally { sendResult(HideLoading("")) }
    }

    private fun getSearUserList(getSearchUserList: GetSearchUserList) {
        scopeNetLife {
            getSearUserListBody(getSearchUserList, this@DynamicMessenger)
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    private fun delDynamic(delDynamic: DelDynamic) {
        scopeNetLife {
            Get<nBean>(BBS_DEL_DYNAMIC) {
                delDynamicBean(delDynamic)
            }.await()
            // The id comes from the incoming intent, not from the response, and DelDynamicStates
            // is sent only after the GET completes.
            sendResult(DelDynamicStates(delDynamic.id))
        }.finally { sendResult(HideLoading("")) }
    }

    private fun delComment(delComment: DelComment) {
        scopeNetLife {
            Get<nBean>(BBS_DEL_COMMENT) {
                delCommentBean(delComment)
            }.await()
            // The result reuses the DelComment type, rebuilt from the intent's id and position, so
            // whatever observes results receives the same type that was dispatched as the intent.
            sendResult(DelComment(delComment.id, delComment.position))
        }.finally { sendResult(HideLoading("")) }
    }

    private fun signNewsFeed(signNewsFeed: SignNewsFeed) {
        scopeNetLife {
            // No dispatcher reference is passed here, unlike the list and like handlers, and this
            // handler itself only sends HideLoading.
            signNewsFeedBody(signNewsFeed)
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    private fun setDynamicStates(setDynamicStates: SetDynamicStates) {
        scopeNetLife {
            setDynamicStatesBody(setDynamicStates)
        }.finally {
            sendResult(HideLoading(""))
        }
    }

    private fun getExecuteUserTask(executeUserTask: ExecuteUserTask) {
        // This handler uses scope instead of scopeNetLife and has no finally, so no HideLoading
        // follows the request. Post<String> yields the response body as a String, which is sent
        // unchanged on success, and failures go to executeUserTaskError.
        scope {
            val userTaskResponse =
                Post<String>(BBS_USER_TASK) {
                    userTaskResponse(executeUserTask)
                }.await()
            sendResult(userTaskResponse)
        }.catch {
            executeUserTaskError(it)
        }
    }

}
