/*
 * Passes each of the inputs a and b through M01Algorithm.a6 and stores the results as two percent
 * entries keyed "a" and "b". init registers both entries. resolve fills each one with the value
 * formatted with "0.#", the unformatted raw number, declared bounds of -100 to 100 and the percent
 * unit.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p5

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

object P57Resolver: BaseResolver(
        Pid.p57
    ) {
    /**
     * init and resolve share these keys, so each entry is addressed the same way in both methods.
     */
    const val eid_a = "a"
    const val eid_b = "b"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p57_a_desc, ctx, true)
        pidw.initParentPIDV(eid_b, R.string.obd_p57_b_desc, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val va = M01Algorithm.a6(a)
        pidw.setParentPIDV(eid_a, R.string.obd_p57_a_desc, ctx) {
            it.value = ResolverUtil.Helper.format(va, "0.#")
            // Raw holds vb's plain toString(), which is not rounded by the "0.#" pattern.
            it.raw = va.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            // valueFormat records the same "0.#" pattern that was just passed to format.
            it.valueFormat = "0.#"
        }
        val vb = M01Algorithm.a6(b)
        pidw.setParentPIDV(eid_b, R.string.obd_p57_b_desc, ctx) {
            it.value = ResolverUtil.Helper.format(vb, "0.#")
            it.raw = vb.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.#"
        }
    }
}
