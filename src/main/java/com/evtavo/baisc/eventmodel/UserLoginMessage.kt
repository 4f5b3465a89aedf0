package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.base.message.CommonMessage

/**
 * 登录类消息的基类，isSuccess 为本次登录是否成功
 */
open class UserLoginMessage : CommonMessage()
