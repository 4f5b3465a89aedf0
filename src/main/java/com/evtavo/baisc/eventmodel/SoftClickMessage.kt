/*
 * Request and reply for a software click: softPackageId goes in, and the messenger fills
 * clickReturnType, data and logoEntity.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.api.user.bean.CarSoftwareBean
import com.evtavo.baisc.db.entity.CarLogoEntity

class SoftClickMessage {
    var clickReturnType = -1
    var data: CarSoftwareBean? = null
    var softPackageId: String? = null
    var logoEntity : CarLogoEntity? = null
    var isAutoDiagnoseInput = false
    var vinCodeString: String = ""
}
