/*
 * Groups a scaling factor, unit text, format and conversion function.
 */
package com.belrelix.dollarfix.elm327.resolver.m06resolver

class UnitBean(val scaling: Double, val unit: String, val format: String, val convFunc: (multiplier: Int, scaling: Double) -> Double)
