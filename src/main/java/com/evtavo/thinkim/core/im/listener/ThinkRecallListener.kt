package com.evtavo.thinkim.core.im.listener

/**
 * - Description: 消息撤回接口
 */
interface ThinkRecallListener {

    /**
     * @param logId 正常撤回
     */
    fun recallSuccess(logId: Long)

    /**
     * @param logId 有用户撤回
     */

    fun recallReceived(logId: Long, conversationId: String)


    /**
     * 撤回失败
     */

    fun recallFail()

}
