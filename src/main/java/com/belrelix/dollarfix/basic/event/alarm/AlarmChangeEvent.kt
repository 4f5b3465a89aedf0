/*
 * Carries optional pid, current and limit values, and an alarm flag defaulting true.
 */
package com.belrelix.dollarfix.basic.event.alarm

import com.belrelix.dollarfix.basic.event.Event

class AlarmChangeEvent( val pid:String? = null ,val currentValue: Int = 0,val limitValue: Int = 0,val alarm:Boolean = true):Event()
