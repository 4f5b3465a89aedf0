/*
 * Carries an int error code; each check compares it with one companion constant: 1, 2 or 3.
 */
package com.belrelix.dollarfix.basic.event.constate

import com.belrelix.dollarfix.basic.event.Event

/**
 * 错误信息事件
 */
class SpeedErrMsgEvent(val code: Int): Event() {
    /**
     * Any other code makes all three checks return false.
     */
    companion object{
        val btErr:Int = 1
        val firmwareErr:Int = 2
        val dpnErr:Int = 3
    }

    fun isBtErr():Boolean{
        return code == btErr
    }

    fun isFirmwareErr(): Boolean {
        return code == firmwareErr
    }

    fun isDPNErr(): Boolean {
        return code == dpnErr
    }
}
