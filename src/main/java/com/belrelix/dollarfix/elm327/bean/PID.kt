/*
 * Wraps a hex PID string with mutable flags for its IM, O2 and MIL links, initialisation and
 * support.
 */
package com.belrelix.dollarfix.elm327.bean

class PID(val pid: String,var relateToIM: Boolean = false,var relateToO2: Boolean = false,var relateToMil: Boolean = false,var init: Boolean = false, var support: Boolean = false) {
    fun pidInt(): Int{
        // Parses pid as hexadecimal, so "0C" gives 12. Text that is not hex throws
        // NumberFormatException.
        return Integer.parseInt(pid, 16)
    }

    /**
     * Keeps only pid, so every flag in the copy is reset to false.
     */
    fun copy(): PID{
        return PID(pid)
    }
}
