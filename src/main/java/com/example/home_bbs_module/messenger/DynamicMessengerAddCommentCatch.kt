/*
 * Error handlers for the comment requests: each passes the error to the scope's handleError, then
 * uploads a dynamic_interaction click event with "2" under the key that the matching success path
 * writes with "0".
 */
package com.example.home_bbs_module.messenger

import com.drake.net.scope.AndroidScope
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils

internal object DynamicMessengerAddCommentCatch: (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, error: Throwable) {
        scope.handleError(error)
        val map = StatisticsUtils.getInstance().dataJsonBaseParams
        map["comment_input"] = "2"
        StatisticsUtils.getInstance().clickAndUploadNow(
            "dynamic_interaction", map, StatisticsState.CLICK_TYPE
        )
    }
}

/**
 * Same steps as the object above, but marks comment_reply rather than comment_input.
 */
internal val dynamicMessengerAddCommentCatch: AndroidScope.(Throwable) -> Unit = {
    handleError(it)
    StatisticsUtils.getInstance().clickAndUploadNow(
        "dynamic_interaction",
        StatisticsUtils.getInstance().dataJsonBaseParams.apply {
            put("comment_reply", "2")
        }, StatisticsState.CLICK_TYPE
    )
}
