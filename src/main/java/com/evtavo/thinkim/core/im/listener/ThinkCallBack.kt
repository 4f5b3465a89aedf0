/*
 * Send callback: success carries a logId, while progress and failure carry no data.
 */
package com.evtavo.thinkim.core.im.listener

/**
 * - Description: 回调事件监听 适合send消息
 */
interface ThinkCallBack {

    fun onSuccess(logId: Long)

    fun onProgress()

    fun onFail()

}
