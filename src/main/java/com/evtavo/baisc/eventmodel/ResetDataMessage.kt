/*
 * Same shape as CarSoftDataMessage, with an extra type 3; data starts null until set.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.api.user.bean.CarSoftwareBean

/**
 * 复位(保养)软件列表：type 0 全部，1 已购，2 未购，3 订阅的车型；结果放在 data
 */
class ResetDataMessage(var type: Int = 0) {
    var data: List<CarSoftwareBean>? = null
}
