/*
 * Sealed CommonMessage root; its subclasses must share this package and module.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.base.message.CommonMessage

sealed class CarMessage : CommonMessage()
