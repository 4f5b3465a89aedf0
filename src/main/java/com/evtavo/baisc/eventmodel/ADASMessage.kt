/*
 * Carries an ADAS request, either fetching the file or activating, together with its inputs and
 * results.
 */
package com.evtavo.baisc.eventmodel

class ADASMessage(
    var actionType: ActionType
) {
    var sn: String = ""
    var isActivated: Boolean = false
    var activateMsg: Int = 0
    var pwd: String = ""
    var adasFileData: String ?= null

    enum class ActionType {
        GET_ADAS_FILE, ACTIVATE_ADAS
    }
}
