/*
 * Listener for an alarm input, passing the unit system, the value, the unit and the raw value.
 */
package com.belrelix.dollarfix.basic.dialog

abstract class OnAlarmInputActionListener {
    open fun onCancel() {}
    open fun onOk(imperial: Boolean, value: String, unit: String, rawValue: String){}
}
