/*
 * Carries a list position and the software entries to delete.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.api.user.bean.CarSoftwareBean

class DiagnoseSoftDelMessage {
    var postion: Int = -1
    var softs: ArrayList<CarSoftwareBean>? = null
}
