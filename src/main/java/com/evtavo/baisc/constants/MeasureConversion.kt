/*
 * Unit-system codes held as companion constants, usable without an instance.
 */
package com.evtavo.baisc.constants

/**
 * 0 = 米制
 * 1 = 英制
 */

class MeasureConversion {
    companion object {
        const val METRIC = 0
        const val IMPERIAL = 1
    }
}
