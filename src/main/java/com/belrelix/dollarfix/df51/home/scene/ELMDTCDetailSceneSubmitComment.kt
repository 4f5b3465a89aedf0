/*
 * Sends a like or dislike on a fault code to the comment service and applies the reply to the
 * scene's vote state. The POST runs inside coroutineScope and is awaited. If the reply has code
 * "0" and a non-empty data.id, that id becomes mUpId or mDownId. Then either the opposite vote is
 * cancelled through cancelComment, or mCurrentCommentStatus is set and adjustCommentUI runs. Any
 * other code shows the server message as a toast.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.view.View
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.evtavo.baisc.entity.AddCommentParamBean
import com.evtavo.connect.physics.utils.MLog
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/**
 * isNeedCancelAnother chooses, after a successful vote, between cancelling the opposite vote and
 * setting the current status directly.
 */
internal suspend fun ELMDTCDetailScene.submitComment(
    isLike: Boolean,
    isNeedCancelAnother: Boolean,
    paramBean: AddCommentParamBean
) {
    coroutineScope {
        val deferred = Post<String>("https://user.vendor.example/api/fault_code_comment/add") {
            this.setClient {
                // RetryInterceptor(3) is added to this request's client only.
                addInterceptor(RetryInterceptor(3))
            }
            param("fault_code", paramBean.fault_code)
            param("soft_package_id", paramBean.soft_package_id)
            param("status", paramBean.status)
            param("deviceSn", paramBean.deviceSn)
            param("vin", paramBean.vin)
            param("car_model", paramBean.car_model)
            param("car_year", paramBean.car_year)
            param("email", paramBean.email)
            // Comment type and text are only sent with status 2
            if (paramBean.status == 2) {
                paramBean.comment_type.let {
                    param("comment_type", it.id)
                    param("comment", paramBean.comment)
                }
            }
        }
        // Suspends until the body arrives as a string; JSONObject then throws if that body is not
        // valid JSON.
        val result: String = deferred.await()
        JSONObject(result).apply {
            val resultCode = optString("code")
            val msg = optString("message")
            // optString gives an empty string when code is missing, so such a reply takes the
            // toast branch.
            if (resultCode == "0") {
                optJSONObject("data")?.let {
                    val commentId = it.optString("id", "")
                    // A missing data object or an empty id ends the call with no state change and
                    // no toast.
                    if (commentId.isNotEmpty()) {
                        if (isLike) {
                            vibrator()
                            mUpId = commentId
                            MLog.d(TAG, "submitComment STATUS_LIKE mUpId = $mUpId")
                            setCommentCount(true, true)
                            // When replacing the opposite vote, status and adjustCommentUI are not
                            // touched here; cancelComment runs only if the dislike info is valid.
                            if (isNeedCancelAnother) {
                                if (isCommentDisLikeInfoValid()) {
                                    cancelComment(mDownId!!, 1, false)
                                }
                            } else {
                                mCurrentCommentStatus = 1
                                adjustCommentUI()
                            }
                        } else {
                            // Type and text are stored only for a dislike, because the request
                            // sends them only with status 2.
                            mCommentTypeBean = paramBean.comment_type
                            mCommentContent = paramBean.comment
                            mDownId = commentId
                            MLog.d(TAG, "submitComment STATUS_DISLIKE mDownId = $mDownId")
                            setCommentCount(false, true)
                            if (isNeedCancelAnother) {
                                if (isCommentLikeInfoValid()) {
                                    cancelComment(mUpId!!, 2, true)
                                }
                            } else {
                                mCurrentCommentStatus = 2
                                adjustCommentUI()
                            }
                            binding?.tvTipShareResult?.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                showShortToast(msg)
            }
        }
    }
}
