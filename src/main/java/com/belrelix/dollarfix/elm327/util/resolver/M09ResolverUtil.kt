/*
 * Registers eight shared mode 09 resolver objects, each under the pid it carries, when the object
 * is first used. M09PidUtil builds PIDWs only for supported PIDs found here, so a supported PID
 * with no resolver in this list is never read into a PIDW.
 */
package com.belrelix.dollarfix.elm327.util.resolver

import com.belrelix.dollarfix.elm327.resolver.m09resolver.p0.P02Resolver
import com.belrelix.dollarfix.elm327.resolver.m09resolver.p0.P04Resolver
import com.belrelix.dollarfix.elm327.resolver.m09resolver.p0.P06Resolver
import com.belrelix.dollarfix.elm327.resolver.m09resolver.p0.P08Resolver
import com.belrelix.dollarfix.elm327.resolver.m09resolver.p0.P0AResolver
import com.belrelix.dollarfix.elm327.resolver.m09resolver.p0.P0BResolver
import com.belrelix.dollarfix.elm327.resolver.m09resolver.p0.P0DResolver
import com.belrelix.dollarfix.elm327.resolver.m09resolver.p0.P0FResolver

/**
 * Mode 09 (vehicle information) resolvers.
 */
object M09ResolverUtil : ResolverUtil() {
    init {
        putResolver(P02Resolver)
        putResolver(P04Resolver)
        putResolver(P06Resolver)
        putResolver(P08Resolver)
        putResolver(P0AResolver)
        putResolver(P0BResolver)
        putResolver(P0DResolver)
        putResolver(P0FResolver)
    }
}
