package com.evtavo.thinkfile.enums

/**
 * 报告类型，根据功能来
 */
enum class ThinkReportType {
    // 未定义
    UNDEFINED,
    // 故障码
    FAULT_CODE,
    // 数据流
    DATA_STREAM,
    // 数据流录像
    DATA_STREAM_RECORD,
    // 全车诊断
    ALL_SYSTEM_DIAGNOSE,
    // ADAS校准
    ADAS,
    // OBD报告
    OBD,
    /**
     * OBFCM report, whose data is stored under the OBFCM_INFO key.
     */
    OBFCM,
    // IM Readiness
    IM_READINESS,
    // 汇总报告
    COMBINED,
    // 带ADAS的汇总报告
    COMBINED_ADAS,
    //图片
    IMAGE,
    //视频
    VIDEO,
    //PDF
    PDF,
    // BMS 单体信息
    BMS_SINGLE,
    // BMS PACK信息
    BMS_PACK_INFO,
    // BMS 故障码信息
    BMS_FAULT_CODE,
    // BMS 快充信息
    BMS_FAST_CHARGE,
}
