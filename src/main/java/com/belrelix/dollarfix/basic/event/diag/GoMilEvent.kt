/*
 * A marker event with no fields; only its class distinguishes it.
 */
package com.belrelix.dollarfix.basic.event.diag

import com.belrelix.dollarfix.basic.event.Event

class GoMilEvent : Event()
