/*
 * Posts an Event on the default greenrobot EventBus, delivering it to the subscribers registered
 * there.
 */
package com.belrelix.dollarfix.basic.util

import com.belrelix.dollarfix.basic.event.Event

import org.greenrobot.eventbus.EventBus

class EventBusUtil {
    companion object{
        fun post(event: Event){
            EventBus.getDefault().post(event)
        }
    }
}
