package com.evtavo.thinkfile.entity

import java.io.Serializable

/**
 * 电池包基础信息, 存于报告数据的 bmsBaseInfo 字段 (ThinkReportKey.BMS_BASE_INFO)
 */
class BatteryPackInfoBean : Serializable
