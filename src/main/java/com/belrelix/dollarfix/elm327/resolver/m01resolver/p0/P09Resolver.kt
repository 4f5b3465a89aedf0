/*
 * Builds two percentage readings under ids "a" and "b". init sets up the two parent entries first.
 * resolve computes a6 of a and a6 of b, then writes each one's formatted value, raw text, -100 to
 * 100 range and percent unit into its own entry.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p0

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

/**
 * 两组百分比数据（a、b），取值 -100 到 100
 */
object P09Resolver : BaseResolver(Pid.p09) {
    const val eid_a="a"
    const val eid_b="b"

    override fun init(ctx: Context, pidw: PIDW) {
        // Each id is tied to its own description resource, and resolve repeats the same pair, so
        // the two methods must change together.
        pidw.initParentPIDV(eid_a, R.string.obd_p09_a_desc, ctx,true)
        pidw.initParentPIDV(eid_b, R.string.obd_p09_b_desc, ctx,true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val data=M01Algorithm.a6(a)
        pidw.setParentPIDV(eid_a, R.string.obd_p09_a_desc,ctx){
            // The display string goes through pattern "0.#" but raw is the plain toString of the
            // same number, so the two strings are not guaranteed equal.
            it.value = ResolverUtil.Helper.format(data, "0.#")
            it.raw = data.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat="0"
        }

        val data2=M01Algorithm.a6(b)
        pidw.setParentPIDV(eid_b, R.string.obd_p09_b_desc,ctx){
            it.value = ResolverUtil.Helper.format(data2, "0.#")
            it.raw = data2.toString()
            it.minValue = "-100"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0"
        }
    }
}
