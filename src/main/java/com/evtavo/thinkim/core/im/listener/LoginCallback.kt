package com.evtavo.thinkim.core.im.listener

/**
 * - Description: 登录状态回调接口
 */
interface LoginCallback {

    // 登陆成功
    fun onSuccess()

    // 登陆失败
    fun onFail(msg: String,errorCode : Int)

}
