package com.evtavo.baisc.api.thinkfile.enums

/**
 * The first seven ELM entries come before UNDEFINED, so UNDEFINED is not ordinal 0; code that
 * relies on ordinals must not assume it is.
 */
enum class ThinkReportType {
    ELM_OBD_SCAN,
    ELM_Smog_Test,
    ELM_Freeze_Frame,
    ELM_Data_Stream,
    ELM_OnBoard_Monitoring_Test,
    ELM_O2_Sensor_Monitor,
    ELM_Vehicle_Information,
    UNDEFINED, //UNDEFINED  未定义
    FAULT_CODE, //FAULT_CODE  故障码
    DATASTREAMS, //DATASTREAMS  数据流
    DATA_STREAM_RECORD, //DATA_STREAM_RECORD  数据流记录
    ALL_SYSTEM_DIAGNOSE, //ALL_SYSTEM_DIAGNOSE  所有系统诊断 EOBD
    ADAS, //ADAS  美式ADAS功能
    OBD, //OBD
    OBFCM, //OBFCM
    IM_READINESS, //IM_READINESS 尾气检测
    COMBINED, //COMBINED 报告合集
    COMBINED_ADAS, //COMBINED_ADAS  欧标 Adas 功能
    IMAGE, //IMAGE 图片
    VIDEO, //VIDEO 视频
    PDF
}
