/*
 * Describes one shopping-cart add or delete request.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.api.user.bean.CarSoftwareBean
import com.evtavo.baisc.db.entity.SoftDetailEntity

class AddOrDelSoftMessage {
    var carSoft: CarSoftwareBean? = null
    var softDetail: SoftDetailEntity? = null

    /**
     * 0 inserts softDetail; any other value deletes carSoft's entry.
     */
    var type = 0
}
