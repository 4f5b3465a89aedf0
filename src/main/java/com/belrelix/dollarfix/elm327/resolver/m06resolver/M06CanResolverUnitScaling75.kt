package com.belrelix.dollarfix.elm327.resolver.m06resolver

internal object M06CanResolverUnitScaling75 : (Int, Double) -> Double {

    override fun invoke(pRaw: Int, pScale: Double): Double {
        // Interpret the raw 16-bit value as signed
        val lSigned = if (pRaw > 32767) pRaw - 65536 else pRaw

        // Expects raw in 0..65535; raw 65535 at scale 0.5 gives -0.5.
        return lSigned * pScale
    }

}
