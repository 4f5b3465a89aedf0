/*
 * Listener with empty defaults that receives the text from `SingleInputDialog`.
 */
package com.belrelix.dollarfix.basic.dialog

abstract class OnSingleInputActionListener {
    open fun onCancel() {}
    open fun onOk(s: String) {}
}
