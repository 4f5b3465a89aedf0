/*
 * Carries an optional list of car logo entities, a type string and two flags.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.db.entity.CarLogoEntity

class ScanDataMessage {

    var data: List<CarLogoEntity>? = null
    var type: String? = null
    var isHightFilter:Boolean = true
    var isFromFactory = false
}
