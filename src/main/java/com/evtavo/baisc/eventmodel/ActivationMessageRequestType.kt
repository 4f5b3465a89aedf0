/*
 * Tells which of two request kinds an ActivationMessage result answers.
 */
package com.evtavo.baisc.eventmodel

enum class ActivationMessageRequestType {
    TYPE_ACTIVATION,
    TYPE_IPADDRESS
}
