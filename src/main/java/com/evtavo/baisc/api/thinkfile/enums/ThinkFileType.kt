package com.evtavo.baisc.api.thinkfile.enums

/*
 * 自动检测ThinkReport类型中type
 *
 * */

enum class ThinkFileType {
    /**
     * Only the entry name and order identify a type, so renaming or reordering changes what stored
     * values mean.
     */
    UNDEFINED, //未定义
    REPORT, //自动检测
    PDF, //PDF
    IMAGE //图片
}
