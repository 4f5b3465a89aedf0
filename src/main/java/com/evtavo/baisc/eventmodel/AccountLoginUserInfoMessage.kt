/*
 * Holds an access token with a success flag, message and profile fields; gender defaults to 1,
 * strings to empty.
 */
package com.evtavo.baisc.eventmodel

class AccountLoginUserInfoMessage(
    var accessToken: String,
    var isSuccess: Boolean = false,
    var message: String = "",
    var isChangeInfo: Boolean = false,
    var nickName: String = "",
    var gender: Int = 1,
    var bio: String = "",
    var logoId: String = ""
) {
}
