/*
 * Registers one component-test resolver for each TID that is not a support query, for protocols
 * other than CAN.
 */
package com.belrelix.dollarfix.elm327.util.resolver

import com.belrelix.dollarfix.elm327.resolver.m06resolver.M06UncanResolver
import com.belrelix.dollarfix.elm327.util.StringTools
import java.util.Locale

/**
 * Mode 06 on protocols other than CAN: every TID that is not a support query (00, 20, 40, ...)
 * reports component test values (see M06UncanResolver).
 */
object M06UncanResolverUtil : ResolverUtil() {
    init {
        // Covers 01 to FF; skipping the seven multiples of 0x20 leaves 248 resolvers.
        for (i in 0x01..0xFF) {
            if (i % 0x20 == 0) continue
            putResolver(M06UncanResolver(StringTools.integerToHexStringWithout0x(i).uppercase(Locale.ROOT)))
        }
    }
}
