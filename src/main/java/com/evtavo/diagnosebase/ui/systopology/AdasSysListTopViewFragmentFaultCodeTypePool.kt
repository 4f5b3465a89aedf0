/*
 * Extends Lambda with arity 2 and implements Function2, so an instance works as a layout function
 * that takes model and position.
 */
package com.evtavo.diagnosebase.ui.systopology

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Layout selector that ignores the model and position and always returns the one layout it was
 * built with.
 */
class AdasSysListTopViewFragmentFaultCodeTypePool(private val layout: Int) :
        Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
