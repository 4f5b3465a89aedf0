/*
 * Bundles a software record and its detail entity with a success flag and a message.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.api.user.bean.CarSoftwareBean
import com.evtavo.baisc.db.entity.SoftDetailEntity

class SoftDetailMessage {
    var carSoftwareBean: CarSoftwareBean? = null
    var sofiDetailBean: SoftDetailEntity? = null
    var isSuccess = false
    var message: String? = null
}
