/*
 * Password-reset request data; phone and email may be null, and requestType has no default.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.base.message.CommonMessage

data class ResetPasswordMessage(
    var phone: String? = "",
    var email: String? = "",
    var verificationCode: String = "",
    var newPassword: String = "",
    var requestType: ResetRequestType,
    var message: String = ""
) : CommonMessage()
