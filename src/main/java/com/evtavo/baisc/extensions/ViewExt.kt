/*
 * Both helpers reach the input method service through the view's context.
 */
package com.evtavo.baisc.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Focuses the view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    // showSoftInput acts only on a focused view, hence the focus request.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Closes the soft keyboard of the view's window. */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding goes by window token, so any view in the window can close the keyboard.
    imm.hideSoftInputFromWindow(windowToken, 0)
}
