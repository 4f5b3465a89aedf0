/*
 * UserLoginMessage subclass that adds one text field, message, which starts empty.
 */
package com.evtavo.baisc.eventmodel

/**
 * 注册或登录的结果
 */
class RegisterAndLoginMessage: UserLoginMessage() {
    var message = ""
}
