/*
 * Turns the two data bytes of this PID into readings. Byte a goes through M01Algorithm.a11 to give
 * a voltage, and byte b goes through M01Algorithm.a6 to give a percentage. init registers both
 * entries under the keys eid_a and eid_b, and resolve fills those same entries, so the keys and
 * description resources must match in both methods.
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

object P1BResolver : BaseResolver(Pid.p1B) {

    const val eid_a = "a"

    const val eid_b = "b"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p1B_a_desc, ctx, true)

        pidw.initParentPIDV(eid_b, R.string.obd_p1B_b_desc, ctx, true)
    }

    /**
     * 读取具体业务数值
     */
    override fun resolve(ctx: Context, pidw: PIDW) {
        // raw keeps the computed number unrounded. value holds the same number formatted with the
        // pattern that is also stored in valueFormat, so the two always agree.
        val va = M01Algorithm.a11(a)
        pidw.setParentPIDV(eid_a, R.string.obd_p1B_a_desc, ctx) {
            it.value = ResolverUtil.Helper.format(va, "0.###")
            it.raw = va.toString()
            it.minValue = "0"
            it.maxValue = "1.275"
            it.unit = M01Unit.voltageUnit
            it.valueFormat = "0.###"
        }

        val vb = M01Algorithm.a6(b)
        pidw.setParentPIDV(eid_b, R.string.obd_p1B_b_desc, ctx) {
            it.value = ResolverUtil.Helper.format(vb, "0.#")
            it.raw = vb.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }
    }
}
