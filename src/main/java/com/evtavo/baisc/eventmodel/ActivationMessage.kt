/*
 * Mutable result of an activation or IP-address request, unsuccessful by default.
 */
package com.evtavo.baisc.eventmodel

class ActivationMessage {
    var isSuccess: Boolean = false
    var message: String? = null
    var requestType: ActivationMessageRequestType = ActivationMessageRequestType.TYPE_ACTIVATION
}
