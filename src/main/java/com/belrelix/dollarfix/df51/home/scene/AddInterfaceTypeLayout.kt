/*
 * Returns the same layout id for every model and position, ignoring both arguments.
 */
package com.belrelix.dollarfix.df51.home.scene

internal class AddInterfaceTypeLayout(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) = layout
}
