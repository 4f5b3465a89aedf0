/*
 * Result of a serial-number list lookup: success flag, entities, message text.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.db.entity.SerialEntity

class GetSerialNoListMessage(
    var isSuccess: Boolean = false,
    var serialNoList: List<SerialEntity>? = null,
    var message: String = ""
) {
}
