package com.evtavo.thinkfile.entity

import java.io.Serializable

/**
 * 电池包快充信息, 存于报告数据的 bmsFastChargeData 字段 (ThinkReportKey.BMS_FAST_CHARGE_DATA)
 */
class FastChargeBean : Serializable
