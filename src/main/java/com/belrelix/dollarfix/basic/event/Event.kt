/*
 * Base class for every event; post() hands the instance itself to EventBusUtil.post.
 */
package com.belrelix.dollarfix.basic.event

import com.belrelix.dollarfix.basic.util.EventBusUtil

/**
 * 事件基类
 */
open class Event {
    fun post(){
        EventBusUtil.post(this)
    }
}
