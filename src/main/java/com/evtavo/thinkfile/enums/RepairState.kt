/*
 * Each repair state carries an integer code, with UNDEFINED at -1.
 */
package com.evtavo.thinkfile.enums

// 修复状态，0修复前1修复后
enum class RepairState(val state : Int) {
    UNDEFINED(-1),
    PRE_REPAIR(0),
    POST_REPAIR(1),
    DIAGNOSTIC(2);
}
