/*
 * Receives the letter a touch lands on, and a cancel signal.
 */
package com.evtavo.diagnosebase.view

interface OnTouchingLetterChangedListener {
    fun onHit(letter: String)

    fun onCancel()
}
