package com.evtavo.baisc.api.thinkfile.enums

/*
 * 维修状态
 *
 * */

enum class RepairState(val state: Int) {
    /**
     * The state number is the value kept and compared, so these numbers must stay fixed; UNDEFINED
     * uses -1 to sit outside the real states 0 to 2.
     */
    UNDEFINED(-1), //未定义
    PRE_REPAIR(0), //维修前
    POST_REPAIR(1), //维修后
    DIAGNOSTIC(2) //诊断
}
