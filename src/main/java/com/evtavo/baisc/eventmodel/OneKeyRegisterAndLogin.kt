/*
 * Login event that carries, besides UserLoginMessage data, the sn passed to its constructor.
 */
package com.evtavo.baisc.eventmodel

/**
 * @ClassName OneKeyRegisterAndLogin
 */
class OneKeyRegisterAndLogin : UserLoginMessage {

    var sn: String = ""

    constructor(sn: String) : super() {
        this@OneKeyRegisterAndLogin.sn = sn
    }
}
