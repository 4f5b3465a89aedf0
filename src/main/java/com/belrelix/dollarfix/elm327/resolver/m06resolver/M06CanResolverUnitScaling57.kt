package com.belrelix.dollarfix.elm327.resolver.m06resolver

/**
 * Raw 32768 maps to zero; raw 0 at scale 0.5 gives -16384.0.
 */
internal object M06CanResolverUnitScaling57 : (Int, Double) -> Double {

    // Raw value is offset by 0x8000 around zero
    override fun invoke(pRaw: Int, pScale: Double): Double = (pRaw - 32768) * pScale

}
