/*
 * Callback for a registration result: either a user id or a failure message.
 */
package com.evtavo.thinkim.core.im.listener

/**
 * - Description: 注册相应的回调接口
 */
interface RegisterCallback {

    // 注册成功
    fun onSuccess(userId: String)

    fun onFail(msg: String)
}
