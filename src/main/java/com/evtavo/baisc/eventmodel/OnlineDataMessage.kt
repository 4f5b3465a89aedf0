/*
 * Holds a list of car logo entities, which stays null until set.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.db.entity.CarLogoEntity

/**
 * @ClassName OnlineDataMessage
 */
class OnlineDataMessage {
    var data: List<CarLogoEntity>? = null
}
