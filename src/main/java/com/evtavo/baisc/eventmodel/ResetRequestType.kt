/*
 * Selects which step a ResetPasswordMessage performs.
 */
package com.evtavo.baisc.eventmodel

enum class ResetRequestType {
    SEND_VERIFICATION_CODE,
    RESET_PASSWORD,
}
