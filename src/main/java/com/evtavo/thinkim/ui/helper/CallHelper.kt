/*
 * Holds process-wide call state: status, conversation id and remote user.
 */
package com.evtavo.thinkim.ui.helper

import com.evtavo.thinkim.core.im.bean.ThinkIMUser

object CallHelper {
    var callStatus = 0
    var callConversationId = ""
    var callRemoteUser: ThinkIMUser? = null
}
