/*
 * A marker event with no fields; only its class distinguishes it.
 */
package com.belrelix.dollarfix.basic.event.obd

import com.belrelix.dollarfix.basic.event.Event

class FuelChangeEvent : Event()
