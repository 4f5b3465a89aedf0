package com.evtavo.baisc.db.entity

import com.evtavo.baisc.api.thinkfile.enums.ThinkFileState
import java.util.Date

/**
 * @param  startTime 任务开始时间
 * @param  endTime 任务结束时间
 * @param  sn 机器Sn
 * @param  softPackageId 安卓APK软件包ID
 * @param  version 安卓APK软件包版本号
 * @param  vin 车辆Vin 一般会存在空的情况
 * @param  vid 车辆Vid 一般会存在空的情况
 * @param  state 当前机器简单状态
 * @param  dataVersion 数据包版本号
 */
data class ThinkFile(
    var id: Long = 0,
    var startTime: Date = Date(),
    var endTime: Date? = null,
    var sn: String = "",
    var softPackageId: String = "",
    var version: String = "",
    var vin: String? = null,
    var vid: String? = null,
    var state: ThinkFileState = ThinkFileState.UNDEFINED,
    var dataJson: String = "",
    var dataVersion: String = "",
)
