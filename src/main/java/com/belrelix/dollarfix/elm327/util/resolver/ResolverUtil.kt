/*
 * Keeps each mode's pid-to-resolver map, which subclass init blocks fill through putResolver. A
 * PID holder calls init once its PIDWs exist; init binds them and lets each resolver create its
 * entries. Every response then goes through set, which calls setParam before resolve. The
 * companion picks the registry for a mode and formats numbers for display.
 */
package com.belrelix.dollarfix.elm327.util.resolver

import android.content.Context
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.instruction.p.Protocol
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Registry of the resolvers of one OBD mode, keyed by pid. A PIDW gets its resolver in init and
 * each response is handed to it by set.
 */
abstract class ResolverUtil {

    /**
     * Insertion order is kept, and keys are compared exactly, so "0a" and "0A" are different pids.
     */
    private val resolvers = LinkedHashMap<String, BaseResolver>()

    /**
     * A later resolver for the same pid replaces the earlier one.
     */
    protected fun putResolver(resolver: BaseResolver) {
        resolvers[resolver.pid] = resolver
    }

    fun getResolver(pid: String): BaseResolver? = resolvers[pid]

    fun containResolver(pid: String): Boolean = resolvers.containsKey(pid)

    /**
     * Binds each PIDW to the resolver of its pid and lets the resolver register its entries;
     * PIDWs without a resolver are left as they are.
     */
    fun init(ctx: Context, pidws: List<PIDW>) {
        for (pidw in pidws) {
            // A PIDW whose pid has no resolver keeps whatever resolver field it already had.
            val resolver = getResolver(pidw.pid()) ?: continue
            pidw.resolver = resolver
            resolver.init(ctx, pidw)
        }
    }

    /**
     * Resolves the response bytes the PIDW holds (see PIDW.setParam) into its PIDVs.
     */
    fun set(ctx: Context, pidw: PIDW) {
        // A PIDW never passed to init still finds its resolver by pid; if none is found, the
        // response is dropped.
        val resolver = pidw.resolver ?: getResolver(pidw.pid()) ?: return
        // Caches the resolver it found, so later calls skip the lookup.
        if (pidw.resolver == null) pidw.resolver = resolver
        // setParam runs first, so resolve works on the parameters of this response.
        resolver.setParam(pidw)
        resolver.resolve(ctx, pidw)
    }

    companion object Helper {

        /**
         * Formats with a DecimalFormat pattern and a '.' decimal point whatever the device
         * language, so the text parses back with toFloat: format(12.345f, "0.##") gives "12.35".
         */
        fun format(value: Number, pattern: String): String {
            // Each call builds a new formatter with English symbols.
            val decimalFormat = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            // HALF_UP rounds ties away from zero: 0.125 with "0.##" gives "0.13", where the
            // default HALF_EVEN would give "0.12".
            decimalFormat.roundingMode = RoundingMode.HALF_UP
            return decimalFormat.format(value)
        }

        /**
         * The resolvers answering a mode; mode 02 (freeze frame) reuses the mode 01 resolvers and
         * mode 06 depends on whether the protocol is CAN.
         */
        fun getResolverUtil(obdMode: String): ResolverUtil? = when (obdMode) {
            OBDMode.m01, OBDMode.m02 -> M01ResolverUtil
            OBDMode.m05 -> M05ResolverUtil
            // Protocol.isCan is read on every call, so the same mode can get a different registry
            // after the protocol changes.
            OBDMode.m06 -> if (Protocol.isCan()) M06CanResolverUtil else M06UncanResolverUtil
            OBDMode.m09 -> M09ResolverUtil
            else -> null
        }

        /**
         * The device description (AT @1) of a DND adapter names DND.
         */
        fun isDNDDevice(desc: String?): Boolean = desc?.contains("DND", true) == true

        /**
         * The device description (AT @1) of an adapter in diagnose mode names DIAG.
         */
        fun isDiagMode(desc: String?): Boolean = desc?.contains("DIAG", true) == true
    }
}
