package com.evtavo.baisc.api.thinkfile.enums

/*
 * ThinkFile的状态
 *
 * */

enum class ThinkFileState {
    /**
     * No numbers are attached here, so reordering entries changes each ordinal.
     */
    UNDEFINED, //未定义
    BEGIN, //开始
    NORMAL_FINISH, //正常结束
    ABNORMAL_FINISH //异常结束
}
