/*
 * Returns the layout given at construction for every model and position.
 */
package com.evtavo.diagnosebase.ui.systopology

internal class SysListTopViewFragmentTypePool constructor(private val layout: Int) : Function2<Any, Int, Int> {
  override fun invoke(p1: Any, p2: Int): Int = layout
}
