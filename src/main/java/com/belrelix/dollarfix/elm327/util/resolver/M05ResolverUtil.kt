/*
 * Registers every mode 05 resolver once, when the object is first used. Ten shared standard
 * resolvers come first, then one new resolver for each TID from 0B to FF, chosen by the range the
 * TID falls in.
 */
package com.belrelix.dollarfix.elm327.util.resolver

import com.belrelix.dollarfix.elm327.resolver.m05resolver.M05PXXResolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P01Resolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P02Resolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P03Resolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P04Resolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P05Resolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P06Resolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P07Resolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P08Resolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P09Resolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P0AResolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P212FResolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P303FResolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P414FResolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P505FResolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P616FResolver
import com.belrelix.dollarfix.elm327.resolver.m05resolver.P707FResolver
import com.belrelix.dollarfix.elm327.util.StringTools
import java.util.Locale

/**
 * Mode 05 (oxygen sensor monitoring) resolvers: TIDs 01 to 0A are standard; 21 to 7F are
 * manufacturer ranges with a known scaling; every other TID that is not a support query
 * (00, 20, 40, ...) is resolved as plain manufacturer defined.
 */
object M05ResolverUtil : ResolverUtil() {
    /**
     * Runs once, on the first access to the object.
     */
    init {
        putResolver(P01Resolver)
        putResolver(P02Resolver)
        putResolver(P03Resolver)
        putResolver(P04Resolver)
        putResolver(P05Resolver)
        putResolver(P06Resolver)
        putResolver(P07Resolver)
        putResolver(P08Resolver)
        putResolver(P09Resolver)
        putResolver(P0AResolver)
        // Starts at 0B, after the ten standard TIDs.
        for (i in 0x0B..0xFF) {
            // Skips 20, 40, 60, 80, A0, C0 and E0, so 0x20 does not fall into the 21 to 2F range,
            // and 40 and 60 get no resolver.
            if (i % 0x20 == 0) continue
            // Keys are uppercase: 0x2a gives "2a" and then "2A". getResolver compares keys
            // exactly, so a lowercase pid would find nothing.
            val pid = StringTools.integerToHexStringWithout0x(i).uppercase(Locale.ROOT)
            // The ranges leave gaps. 0x2B goes to P212FResolver, while 0x0B to 0x1F and 0x80 to
            // 0xFF fall through to M05PXXResolver.
            putResolver(
                when (i) {
                    in 0x21..0x2F -> P212FResolver(pid)
                    in 0x30..0x3F -> P303FResolver(pid)
                    in 0x41..0x4F -> P414FResolver(pid)
                    in 0x50..0x5F -> P505FResolver(pid)
                    in 0x61..0x6F -> P616FResolver(pid)
                    in 0x70..0x7F -> P707FResolver(pid)
                    else -> M05PXXResolver(pid)
                }
            )
        }
    }
}
