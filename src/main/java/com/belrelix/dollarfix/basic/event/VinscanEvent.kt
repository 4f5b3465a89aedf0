/*
 * Carries a vin string, published with the post() inherited from Event.
 */
package com.belrelix.dollarfix.basic.event

class VinscanEvent(val vin: String) : Event()
