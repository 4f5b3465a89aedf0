/*
 * Holds a list of car logo entities, which stays null until it is set.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.db.entity.CarLogoEntity

class SettingSoftClearMessage {
    var clearSofts:ArrayList<CarLogoEntity>? = null
}
