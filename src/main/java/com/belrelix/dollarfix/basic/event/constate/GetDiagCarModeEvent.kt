/*
 * Empty Event subclass with no fields; post() sends the instance unchanged.
 */
package com.belrelix.dollarfix.basic.event.constate

import com.belrelix.dollarfix.basic.event.Event

class GetDiagCarModeEvent : Event(){
}
