package com.evtavo.thinkim.core.im.net.bean

/**
 * Envelope of every IM HTTP answer; code 0 is success.
 */
data class BaseResponse<out T>(
    val code: Int,
    val message: String?,
    val data: T
)
