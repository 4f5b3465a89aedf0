package com.evtavo.baisc.db.entity

import java.io.Serializable

/**
 * Defaults let the class be built with no arguments; onlineId starts at -1 while the other numeric
 * fields start at 0, and data holds the record as a JSON string.
 */
data class SpeedClockEntity(
    var id: Long = 0,//测功机时钟数据ID
    var userId: String = "",// userId
    var time: Long = 0,// 时间
    var data: String = "",// 数据json
    var onlineId: Int = -1,//在线id
    var title: String = "" // 标题
) : Serializable
