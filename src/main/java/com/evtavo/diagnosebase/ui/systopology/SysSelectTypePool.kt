/*
 * Keeps no state beyond its layout, and both arguments are ignored.
 */
package com.evtavo.diagnosebase.ui.systopology

/**
 * Layout selector that returns the same layout for every model and position.
 */
class SysSelectTypePool(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }

}
