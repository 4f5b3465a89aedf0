/*
 * A marker event with no fields; its type is the whole message.
 */
package com.belrelix.dollarfix.basic.event.obd

import com.belrelix.dollarfix.basic.event.Event

class VoltageChangeEvent : Event()
