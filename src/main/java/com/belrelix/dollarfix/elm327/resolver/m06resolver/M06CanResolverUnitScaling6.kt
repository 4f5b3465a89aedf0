/*
 * Converts a raw reading by plain multiplication, so raw 0 always yields 0.0.
 */
package com.belrelix.dollarfix.elm327.resolver.m06resolver

internal object M06CanResolverUnitScaling6 : (Int, Double) -> Double {

    override fun invoke(pRaw: Int, pScale: Double): Double = pRaw * pScale

}
