/*
 * Holds a nullable, mutable list of software detail entities, which stays null until it is set.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.db.entity.SoftDetailEntity

class ShopCartDataMessage {
    var data: MutableList<SoftDetailEntity>? = null
}
