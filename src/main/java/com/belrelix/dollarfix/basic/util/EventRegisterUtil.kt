/*
 * Registers and unregisters targets on the default EventBus, checking isRegistered first so
 * repeated or unmatched calls simply do nothing.
 */
package com.belrelix.dollarfix.basic.util

import org.greenrobot.eventbus.EventBus

class EventRegisterUtil {
    companion object{
        fun register(target: Any){
            if(!EventBus.getDefault().isRegistered(target)){
                EventBus.getDefault().register(target)
            }
        }

        fun unregister(target: Any){
            if(EventBus.getDefault().isRegistered(target)){
                EventBus.getDefault().unregister(target)
            }
        }
    }
}
