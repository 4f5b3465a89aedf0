/*
 * A marker event carrying no data; subscribers match it by class.
 */
package com.belrelix.dollarfix.basic.event.obd

import com.belrelix.dollarfix.basic.event.Event

class MileChangeEvent : Event()
