/*
 * Carries a mutable manufacturer, defaulting to "RESETOIL", and a required func string.
 */
package com.belrelix.dollarfix.basic.event.diag

import com.belrelix.dollarfix.basic.event.Event

class ResetOilEvent(

    var manufacturer: String="RESETOIL",
    var func: String



) : Event()
