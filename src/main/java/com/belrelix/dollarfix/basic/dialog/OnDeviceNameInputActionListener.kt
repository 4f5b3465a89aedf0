/*
 * Listener with empty defaults that receives the entered device name string.
 */
package com.belrelix.dollarfix.basic.dialog

abstract class OnDeviceNameInputActionListener {
    open fun onCancel() {}
    open fun onOk(s: String) {}
}
