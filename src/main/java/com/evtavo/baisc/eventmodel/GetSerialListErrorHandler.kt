package com.evtavo.baisc.eventmodel

import com.blankj.utilcode.util.LogUtils
import com.drake.net.scope.AndroidScope

/**
 * 序列号列表 错误处理
 */
private fun getSerialListErrorHandler(
    messenger: AccountLoginMessenger,
    intent: GetSerialNoListMessage
) = { scope: AndroidScope, throwable: Throwable ->
    LogUtils.e("AccountLoginMessenger","getSerialList request error")
    intent.isSuccess = false
    messenger.sendResult(intent)
}
