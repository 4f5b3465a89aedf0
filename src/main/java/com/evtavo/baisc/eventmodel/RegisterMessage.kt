/*
 * Registration request data passed as a CommonMessage; every field has a default except
 * requestType, which callers must supply.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.base.message.CommonMessage

data class RegisterMessage(
    var userName: String = "",
    var phoneNumber: String = "",
    var email: String = "",

    val verificationCode: String = "",
    val password: String = "",
    var requestType: RequestType,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var serialNo: String = "",
    var deviceActiveCode: String = ""
) : CommonMessage()
