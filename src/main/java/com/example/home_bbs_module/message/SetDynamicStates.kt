/*
 * Subclass of Event that carries a Long id and an integer type.
 */
package com.example.home_bbs_module.message

import com.belrelix.dollarfix.basic.event.Event

class SetDynamicStates(var id: Long, var type: Int) : Event()
