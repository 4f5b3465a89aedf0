package com.evtavo.thinkfile.enums

/**
 * 诊断状态
 */
enum class ThinkFileState {
    // 未设置
    UNDEFINED,
    // 诊断进行中
    BEGIN,
    // 正常完成诊断
    NORMAL_FINISH,
    // 因主页点击退出或其他原因非正常完成诊断
    ABNORMAL_FINISH,
}
