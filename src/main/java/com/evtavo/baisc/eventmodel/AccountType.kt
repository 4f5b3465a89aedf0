/*
 * Lists the two account kinds: email address or phone number.
 */
package com.evtavo.baisc.eventmodel

enum class AccountType {
    EMAIL,
    PHONE_NUMBER,
}
