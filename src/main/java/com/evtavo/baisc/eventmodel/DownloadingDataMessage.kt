/*
 * Carries a nullable list of software entries as a message.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.api.user.bean.CarSoftwareBean

class DownloadingDataMessage {
    var data: List<CarSoftwareBean>? = null
}
