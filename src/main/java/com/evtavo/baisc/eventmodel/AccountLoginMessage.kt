/*
 * Holds a login request and its outcome in mutable properties that the init block fills from the
 * constructor arguments. Only userName and pwd must be given; the other fields default to empty,
 * false or zero.
 */
package com.evtavo.baisc.eventmodel

class AccountLoginMessage(
    userName: String,
    accountType: AccountType = AccountType.PHONE_NUMBER,
    pwd: String,
    isSuccess: Boolean = false,
    message: String = "",
    accessToken: String = "",
    errorCode: Long = 0,

    ) {
    var userName: String = ""
    var pwd: String = ""
    var isSuccess = false
    var message: String = ""
    var accessToken: String = ""
    var errorCode: Long = 0

    init {
        this.userName = userName
        this.pwd = pwd
        this.isSuccess = isSuccess
        this.message = message
        this.accessToken = accessToken
        this.errorCode = errorCode
    }
}
