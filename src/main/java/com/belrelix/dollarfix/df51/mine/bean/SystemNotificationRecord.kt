package com.belrelix.dollarfix.df51.mine.bean

import kotlinx.serialization.Serializable

/**
 * One system notification. pushType 1 is a picture-only message (msgImgUrl); any other type shows
 * msgTitle and msgSubTitle.
 */
@Serializable
data class SystemNotificationRecord(
    val pushType: Int = 0,
    val msgImgUrl: String = "",
    val msgTitle: String = "",
    val msgSubTitle: String = ""
)
