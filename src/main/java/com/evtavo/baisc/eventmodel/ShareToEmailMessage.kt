package com.evtavo.baisc.eventmodel

/**
 * isSuccess stays null until a reply arrives; errorMsg is set when the send fails.
 */
class ShareToEmailMessage {
    var isSuccess: Boolean? = null
    var email: String = ""
    var title: String = ""
    var msg: String = ""
    var fileUrl: String? = ""
    var errorMsg: String? = null
    var appName: String = ""
    var nickname: String = ""
}
