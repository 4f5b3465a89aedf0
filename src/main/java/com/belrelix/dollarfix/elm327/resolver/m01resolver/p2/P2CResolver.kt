/*
 * Resolves Pid.p2C into one percent entry, keyed "a", on the given PIDW, and provides p2CAConfig
 * for showing it on a 0 to 100 scale. The object's init block stores the description resource for
 * "a", so init and resolve can look it up through getDesc. resolve computes the value with a5 from
 * a and writes its text, range and unit.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p2

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

object P2CResolver : BaseResolver(Pid.p2C) {

    override fun init(ctx: Context, pidw: PIDW) {
        // The !! throws if no description is registered for "a" with a null second key; the init
        // block below registers one.
        pidw.initParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val v = M01Algorithm.a5.invoke(a)
        pidw.setParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx) {
            it.value = ResolverUtil.Helper.format(v, "0.##")
            it.raw = v.toString()
            it.minValue = "0"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.##"
        }
    }

    val p2CAConfig = object : Config {
        override val unit: String get() = M01Unit.percentUnit
        override val startScaleValue: Float get() = 0f
        override val endScaleValue: Float get() = 100f
        override val valueTextColor: Int get() = Color.WHITE
        override val unitTextColor: Int get() = Color.WHITE
        override val valueTextSize: Int get() = 100
        override val unitTextSize: Int get() = 20
        override val unitTextFakeBold: Boolean get() = false
        override val smallScaleDividerCount: Int get() = 4
        // An interval of 20 over 0 to 100 gives five big intervals, with marks at 0, 20, 40, 60,
        // 80 and 100.
        override val bigScaleIntervalValue: Float get() = 20f
        override val bigScaleTextFormat: String get() = "0"
        override val valueTextFakeBold: Boolean get() = true
        override val valueFormat: String get() = "0"
    }

    const val eid_a = "a"

    init {
        putDesc(eid_a, null, R.string.obd_p2C_a_desc)
    }
}
