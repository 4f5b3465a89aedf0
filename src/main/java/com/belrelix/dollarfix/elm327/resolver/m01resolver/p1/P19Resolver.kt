/*
 * Turns a and b for this PID into two PIDW entries keyed "a" and "b", where the first is a voltage
 * shown with "0.###" and bounded 0 to 1.275, and the second is a percentage shown with "0.#" and
 * bounded -100 to 100.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p1

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

// Value A is resolved as a voltage, value B as a percentage
object P19Resolver : BaseResolver(Pid.p19) {

    const val eid_a = "a"
    const val eid_b = "b"

    /**
     * Both entries are declared here with the same keys and description resources that resolve
     * later passes to setParentPIDV; the final argument is true in both calls.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p19_a_desc, ctx, true)
        pidw.initParentPIDV(eid_b, R.string.obd_p19_b_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // The same v1 gives both the formatted and the raw output.
        val v1 = M01Algorithm.a11(a)
        pidw.setParentPIDV(eid_a, R.string.obd_p19_a_desc, ctx) {
            it.value = ResolverUtil.Helper.format(v1, "0.###")
            it.raw = v1.toString()
            // The same bounds, 0 and 1.275, are used for each voltage entry in this package.
            it.minValue = "0"
            it.maxValue = "1.275"
            it.unit = M01Unit.voltageUnit
            it.valueFormat = "0.###"
        }

        val v2 = M01Algorithm.a6(b)
        pidw.setParentPIDV(eid_b, R.string.obd_p19_b_desc, ctx) {
            it.value = ResolverUtil.Helper.format(v2, "0.#")
            it.raw = v2.toString()
            // The lower bound is negative, so this percentage is stored as a signed span around
            // zero.
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }
    }
}
