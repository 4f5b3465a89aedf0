package com.belrelix.dollarfix.basic.event.constate

import com.belrelix.dollarfix.basic.event.Event

/**
 * BlueTooth连接状态发生变化事件
 */
class BTConnectStateChangeEvent(val state:Int):Event() {

    /**
     * States map 0 none, 1 fail, 2 connecting, 3 connected; any other value matches no check.
     */
    fun isStateNone():Boolean{
        return state == 0
    }
    fun isStateFail():Boolean{
        return state == 1
    }
    fun isStateConnecting():Boolean{
        return state == 2
    }
    fun isStateConnected():Boolean{
        return state == 3
    }

}
