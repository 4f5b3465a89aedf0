/*
 * Holds a downloaded software list passed between components; may be null.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.api.user.bean.CarSoftwareBean

class DownloadedDataMessage {
    var data:List<CarSoftwareBean>? = null
}
