/*
 * A plain Kotlin function type, usable wherever a per-item layout function is expected.
 */
package com.evtavo.diagnosebase.ui.systopology

/**
 * Layout selector that returns the same layout for every model and position.
 */
class HealthReportInterfaceType(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }

}
