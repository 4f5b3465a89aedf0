package com.evtavo.thinkfile.enums

/**
 * 档案类型
 */
enum class ThinkFileType {
    // 未设置
    UNDEFINED,
    // 诊断报告
    REPORT,
    // PDF文件
    PDF,
    // 图片文件
    IMAGE
}
