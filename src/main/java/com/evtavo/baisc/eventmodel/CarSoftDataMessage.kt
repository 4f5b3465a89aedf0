/*
 * data starts null, so an unset result differs from an empty list.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.api.user.bean.CarSoftwareBean

/**
 * 车型软件列表：type 0 全部，1 已购，2 未购；结果放在 data
 */
class CarSoftDataMessage(var type: Int = 0) {
    var data: List<CarSoftwareBean>? = null
}
