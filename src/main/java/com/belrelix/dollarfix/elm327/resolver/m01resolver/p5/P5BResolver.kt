/*
 * Reads the single input a through M01Algorithm.a5 as a Float percentage and writes it to pidw,
 * and provides a gauge Config for the same value. The init block stores the description for eid_a
 * once, on first use of the object. Both init and resolve retrieve it and pass it to pidw under
 * that key, so resolve updates the entry that init set up.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p5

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

object P5BResolver : BaseResolver(Pid.p5B) {

    const val eid_a = "a"

    init {
        // The !! in init and resolve relies on this registration; without it, they would throw
        // NullPointerException.
        putDesc(eid_a, null, R.string.obd_p5B_a_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, getDesc(eid_a)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val valueFloat: Float = (M01Algorithm.a5(a)).toFloat()
        pidw.setParentPIDV(eid_a, getDesc(eid_a)!!, ctx) {
            // Only value is passed through the "0.##" pattern. raw is the plain Float string, so
            // 7.0f gives a raw value of "7.0".
            it.value = ResolverUtil.Helper.format(valueFloat, "0.##")
            it.raw = valueFloat.toString()
            it.minValue = "0"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.##"
        }
    }

    val p5BAConfig: Config = object : Config {
        override val unit: String get() = M01Unit.percentUnit

        // These formats apply to the gauge only and stay at "0" whatever pattern resolve writes.
        override val valueFormat: String get() = "0"
        override val bigScaleTextFormat: String get() = "0"

        override val startScaleValue: Float get() = 0f
        // 0 to 100 in steps of 20 makes five big intervals, the same bounds as the minValue and
        // maxValue in resolve.
        override val endScaleValue: Float get() = 100f
        override val bigScaleIntervalValue: Float get() = 20f
        override val smallScaleDividerCount: Int get() = 4

        override val valueTextFakeBold: Boolean get() = true
        override val valueTextSize: Int get() = 100
        override val valueTextColor: Int get() = Color.WHITE

        override val unitTextColor: Int get() = Color.WHITE
        override val unitTextSize: Int get() = 20
        override val unitTextFakeBold: Boolean get() = false
    }
}
