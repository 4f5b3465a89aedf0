package com.example.home_bbs_module.messenger

import com.drake.net.scope.AndroidScope
import com.evtavo.baisc.utils.statistics.StatisticsState
import com.evtavo.baisc.utils.statistics.StatisticsUtils

/**
 * Runs only when adding a comment throws, after the error has already been handled.
 */
internal val dynamicMessengerAddCommentCatch: AndroidScope.(Throwable) -> Unit = {
    handleError(it)
    StatisticsUtils.getInstance().clickAndUploadNow(
        "dynamic_interaction",
        StatisticsUtils.getInstance().dataJsonBaseParams.apply {
            // "2" marks a failed comment in the same event that reports "0" on success.
            put("comment_reply", "2")
        }, StatisticsState.CLICK_TYPE
    )
}
