/*
 * Maps every model and position to the single layout it was given.
 */
package com.evtavo.diagnosebase.ui.systopology

internal class SysListTopViewFragmentInterfaceType constructor(private val layout: Int) : Function2<Any, Int, Int> {
  override fun invoke(p1: Any, p2: Int): Int = layout
}
