/*
 * Empty subclass of CarMessage; receivers can tell it apart only by its type.
 */
package com.evtavo.baisc.eventmodel

class RefreshPay: CarMessage() {
}
