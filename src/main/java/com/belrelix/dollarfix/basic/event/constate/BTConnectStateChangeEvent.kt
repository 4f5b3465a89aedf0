/*
 * Carries an int connection state; each check compares it against one IPhysics state constant.
 */
package com.belrelix.dollarfix.basic.event.constate

import com.belrelix.dollarfix.basic.event.Event
import com.evtavo.connect.physics.impl.IPhysics

/**
 * BlueTooth连接状态发生变化事件
 */
class BTConnectStateChangeEvent(val state:Int):Event() {

    /**
     * A state value equal to none of the four constants makes every check return false.
     */
    fun isStateNone():Boolean{
        return state == IPhysics.STATE_NONE
    }
    fun isStateFail():Boolean{
        return state == IPhysics.STATE_FAILED
    }
    fun isStateConnecting():Boolean{
        return state == IPhysics.STATE_CONNECTING
    }
    fun isStateConnected():Boolean{
        return state == IPhysics.STATE_CONNECTED
    }

}
