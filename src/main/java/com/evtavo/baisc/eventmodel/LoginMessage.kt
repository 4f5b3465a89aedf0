/*
 * Login event that adds a message text, empty by default, to UserLoginMessage.
 */
package com.evtavo.baisc.eventmodel

class LoginMessage : UserLoginMessage() {
    var message: String = ""
}
