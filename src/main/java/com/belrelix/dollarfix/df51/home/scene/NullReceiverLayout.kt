/*
 * Returns the same layout id regardless of the model or position.
 */
package com.belrelix.dollarfix.df51.home.scene

internal class NullReceiverLayout(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) = layout
}
