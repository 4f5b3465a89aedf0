/*
 * Turns small integer flags into localized text and, on first use, hands a fixed set of resolver
 * objects to the ResolverUtil base it extends. Each helper takes an Int flag and an Android
 * Context and returns one of the obd_* string resources via Context.getString, so the wording
 * follows the app's current resource configuration. The two three-argument helpers first check an
 * enable flag and only then delegate to their two-argument overloads, which do the actual mapping.
 * Because this is a Kotlin object, its init block runs once, when the object is first accessed, so
 * even a plain helper call also registers every resolver listed below.
 */
package com.belrelix.dollarfix.elm327.util.resolver

import android.content.Context

import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P01Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P02Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P03Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P04Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P05Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P06Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P07Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P08Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P09Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0AResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0BResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P10Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P11Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P12Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P13Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P14Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P15Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P16Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P17Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P18Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P19Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P1AResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P1BResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P1CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P1DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P1EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P1FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p10.P102Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p10.P103Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p10.P104Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p10.P105Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P21Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P22Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P23Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P24Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P25Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P26Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P27Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P28Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P29Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P2AResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P2BResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P2CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P2DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P2EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P2FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P30Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P31Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P32Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P33Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P34Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P35Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P36Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P37Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P38Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P39Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P3AResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P3BResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P3CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P3DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P3EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P3FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P41Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P42Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P43Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P44Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P45Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P46Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P47Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P48Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P49Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4AResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4BResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P50Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P51Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P52Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P53Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P54Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P55Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P56Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P57Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P58Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P59Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P5AResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P5BResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P5CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P5DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P5EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P5FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P61Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P62Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P63Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P64Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P65Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P66Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P67Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P68Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P69Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P6AResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P6BResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P6CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P6DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P6EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P6FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P70Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P71Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P72Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P73Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P74Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P75Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P76Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P77Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P78Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P79Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P7AResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P7BResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P7CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P7DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P7EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p7.P7FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P81Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P82Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P83Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P84Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P85Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P86Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P87Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P88Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P89Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P8AResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P8BResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P8CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P8DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P8EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P8FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P90Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P91Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P92Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P93Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P94Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P98Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P99Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P9AResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P9BResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P9CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P9DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P9EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P9FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.pa.PA1Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.pa.PA2Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.pa.PA3Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.pa.PA4Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.pa.PA5Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.pa.PA6Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.pa.PA7Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.pa.PA8Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.pa.PA9Resolver

/**
 * Singleton holding the flag-to-text helpers and the resolver registration; callers reach it by
 * name and never construct it. The JVM initializes the object's class under a lock, so threads
 * that touch it at the same time for the first time still see the init block run exactly once.
 * They also see its putResolver calls completed before any of them uses the object.
 */
object M01ResolverUtil : ResolverUtil() {
    // Switch: Off -> 0, On -> 1
    fun on1off0(
        state: Int,
        ctx: Context
    ): String = if (state == 1) ctx.getString(R.string.obd_on) else ctx.getString(R.string.obd_off)

    // Support: No -> 0, Yes -> 1
    fun support1notSupport0(
        state: Int,
        ctx: Context
    ): String =
        if (state == 1) ctx.getString(R.string.obd_supported) else ctx.getString(R.string.obd_notsupport)

    // Not supported unless enable == 1, then State: No -> 1, Yes -> 0
    fun no1yes0(
        enable: Int,
        state: Int,
        ctx: Context
    ): String = if (enable == 1) {
        // Kotlin picks the two-argument no1yes0 by argument count, so this is delegation to the
        // other overload, not recursion. With enable 1 and state 1 the result is the obd_no
        // string. With enable 1 and state 0, or any other state such as 2, it is obd_yes, because
        // only the exact value 1 is tested.
        no1yes0(state, ctx)
    } else {
        // Every enable value except exactly 1, for example 0, 2 or -1, lands here and state is
        // never read. So an item that is not enabled reads as not supported rather than yes or no,
        // whatever state holds.
        ctx.getString(R.string.obd_notsupport)
    }

    // State: No -> 1, Yes -> 0
    fun no1yes0(
        state: Int,
        ctx: Context
    ): String = if (state == 1) ctx.getString(R.string.obd_no) else ctx.getString(R.string.obd_yes)

    // Not supported unless enable == 1, then State: Yes -> 1, No -> 0
    fun yes1no0(
        enable: Int,
        state: Int,
        ctx: Context
    ): String = if (enable == 1) {
        // Resolves to the two-argument yes1no0 by arity. With enable 1 and state 1 the result is
        // obd_yes, while state 0 or any value other than 1 gives obd_no. This is the mirror image
        // of no1yes0, where 1 means no.
        yes1no0(state, ctx)
    } else {
        // Same fallback as in the three-argument no1yes0: any enable other than 1 returns
        // obd_notsupport without looking at state.
        ctx.getString(R.string.obd_notsupport)
    }

    // State: Yes -> 1, No -> 0
    fun yes1no0(
        state: Int,
        ctx: Context
    ): String = if (state == 1) ctx.getString(R.string.obd_yes) else ctx.getString(R.string.obd_no)

    // Static constructor
    init {
        // Runs once, during the object's first initialization, and passes each resolver to the
        // inherited putResolver in the order written. Each argument is an object name, not a
        // constructor call, so the single shared instance of that resolver is what gets handed
        // over. Naming the object here also forces its own initialization at this point if nothing
        // has triggered it yet.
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
        putResolver(P0BResolver)
        putResolver(P0CResolver)
        putResolver(P0DResolver)
        putResolver(P0EResolver)
        putResolver(P0FResolver)
        // Resolvers imported from package p1 start here. Adding a resolver needs both an import
        // above and a putResolver call in this block. An import alone registers nothing, because
        // only objects passed to putResolver reach the base class.
        putResolver(P10Resolver)
        putResolver(P11Resolver)
        putResolver(P12Resolver)
        putResolver(P13Resolver)
        putResolver(P14Resolver)
        putResolver(P15Resolver)
        putResolver(P16Resolver)
        putResolver(P17Resolver)
        putResolver(P18Resolver)
        putResolver(P19Resolver)
        putResolver(P1AResolver)
        putResolver(P1BResolver)
        putResolver(P1CResolver)
        putResolver(P1DResolver)
        putResolver(P1EResolver)
        putResolver(P1FResolver)
        // Resolvers from package p2 follow and are registered the same way. What putResolver does
        // with each one is defined in ResolverUtil. So whether a later call with a conflicting
        // resolver replaces or adds to an earlier one is decided there, not by the order here.
        putResolver(P21Resolver)
        putResolver(P22Resolver)
        putResolver(P23Resolver)
        putResolver(P24Resolver)
        putResolver(P25Resolver)
        putResolver(P26Resolver)
        putResolver(P27Resolver)
        putResolver(P28Resolver)
        putResolver(P29Resolver)
        putResolver(P2AResolver)
        putResolver(P2BResolver)
        putResolver(P2CResolver)
        putResolver(P2DResolver)
        putResolver(P2EResolver)
        putResolver(P2FResolver)
        // The package p3 group begins; like the groups before it, each call is a plain statement
        // with no return value used. So the success of registration is not checked in this file.
        putResolver(P30Resolver)
        putResolver(P31Resolver)
        putResolver(P32Resolver)
        putResolver(P33Resolver)
        putResolver(P34Resolver)
        putResolver(P35Resolver)
        putResolver(P36Resolver)
        putResolver(P37Resolver)
        putResolver(P38Resolver)
        putResolver(P39Resolver)
        putResolver(P3AResolver)
        putResolver(P3BResolver)
        putResolver(P3CResolver)
        putResolver(P3DResolver)
        putResolver(P3EResolver)
        putResolver(P3FResolver)
        putResolver(P41Resolver)
        putResolver(P42Resolver)
        putResolver(P43Resolver)
        putResolver(P44Resolver)
        putResolver(P45Resolver)
        putResolver(P46Resolver)
        putResolver(P47Resolver)
        putResolver(P48Resolver)
        putResolver(P49Resolver)
        putResolver(P4AResolver)
        putResolver(P4BResolver)
        putResolver(P4CResolver)
        putResolver(P4DResolver)
        putResolver(P4EResolver)
        putResolver(P4FResolver)
        // Package p5 resolvers start here. Moving a call up or down changes only the order in
        // which putResolver receives its argument. Whether that order matters depends on
        // ResolverUtil.
        putResolver(P50Resolver)
        putResolver(P51Resolver)
        putResolver(P52Resolver)
        putResolver(P53Resolver)
        putResolver(P54Resolver)
        putResolver(P55Resolver)
        putResolver(P56Resolver)
        putResolver(P57Resolver)
        putResolver(P58Resolver)
        putResolver(P59Resolver)
        putResolver(P5AResolver)
        putResolver(P5BResolver)
        putResolver(P5CResolver)
        putResolver(P5DResolver)
        putResolver(P5EResolver)
        putResolver(P5FResolver)
        putResolver(P61Resolver)
        putResolver(P62Resolver)
        putResolver(P63Resolver)
        putResolver(P64Resolver)
        putResolver(P65Resolver)
        putResolver(P66Resolver)
        putResolver(P67Resolver)
        putResolver(P68Resolver)
        putResolver(P69Resolver)
        putResolver(P6AResolver)
        putResolver(P6BResolver)
        putResolver(P6CResolver)
        putResolver(P6DResolver)
        putResolver(P6EResolver)
        putResolver(P6FResolver)
        // The package p7 group begins. Every line in this block runs inside the object's
        // initializer, so a resolver that itself reads M01ResolverUtil during its own
        // initialization would be doing so while this object is still being set up.
        putResolver(P70Resolver)
        putResolver(P71Resolver)
        putResolver(P72Resolver)
        putResolver(P73Resolver)
        putResolver(P74Resolver)
        putResolver(P75Resolver)
        putResolver(P76Resolver)
        putResolver(P77Resolver)
        putResolver(P78Resolver)
        putResolver(P79Resolver)
        putResolver(P7AResolver)
        putResolver(P7BResolver)
        putResolver(P7CResolver)
        putResolver(P7DResolver)
        putResolver(P7EResolver)
        putResolver(P7FResolver)
        putResolver(P81Resolver)
        putResolver(P82Resolver)
        putResolver(P83Resolver)
        putResolver(P84Resolver)
        putResolver(P85Resolver)
        putResolver(P86Resolver)
        putResolver(P87Resolver)
        putResolver(P88Resolver)
        putResolver(P89Resolver)
        putResolver(P8AResolver)
        putResolver(P8BResolver)
        putResolver(P8CResolver)
        putResolver(P8DResolver)
        putResolver(P8EResolver)
        putResolver(P8FResolver)
        // Package p9 resolvers follow, then those from package pa. The calls keep the ascending
        // hexadecimal order of the names, so a new entry can be placed by its name next to its
        // neighbours.
        putResolver(P90Resolver)
        putResolver(P91Resolver)
        putResolver(P92Resolver)
        putResolver(P93Resolver)
        putResolver(P94Resolver)
        putResolver(P98Resolver)
        putResolver(P99Resolver)
        putResolver(P9AResolver)
        putResolver(P9BResolver)
        putResolver(P9CResolver)
        putResolver(P9DResolver)
        putResolver(P9EResolver)
        putResolver(P9FResolver)
        // Resolvers from package pa are the last of the two-character names. Each still goes
        // through the same single-argument putResolver, with no extra data passed alongside.
        putResolver(PA1Resolver)
        putResolver(PA2Resolver)
        putResolver(PA3Resolver)
        putResolver(PA4Resolver)
        putResolver(PA5Resolver)
        putResolver(PA6Resolver)
        putResolver(PA7Resolver)
        putResolver(PA8Resolver)
        putResolver(PA9Resolver)

        // The four resolvers from package p10 are registered last, after a blank line, but they
        // use the same putResolver call, so the gap is only visual. If any putResolver call or
        // resolver initialization in this block throws, the object's initialization fails with
        // ExceptionInInitializerError. Every later access to M01ResolverUtil, including the helper
        // methods above, then throws NoClassDefFoundError.
        putResolver(P102Resolver)
        putResolver(P103Resolver)
        putResolver(P104Resolver)
        putResolver(P105Resolver)
    }
}
