/*
 * Converts the input a through M01Algorithm.a4 into a whole-number temperature, publishes it on
 * pidw, and provides a gauge Config for showing it. The description for eid_a is put in place once
 * by the init block. init and resolve then fetch it and give it to pidw under the same key.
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

object P5CResolver : BaseResolver(Pid.p5C) {

    const val eid_a = "a"

    init {
        // Must exist before init or resolve runs, because their !! lookups throw
        // NullPointerException if it is missing.
        putDesc(eid_a, null, R.string.obd_p5C_a_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, getDesc(eid_a)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // If a4 returns a floating value, toInt cuts the fraction toward zero, so -3.7 becomes -3.
        // value and raw therefore share one string.
        val valueInt: Int = (M01Algorithm.a4(a)).toInt()
        pidw.setParentPIDV(eid_a, getDesc(eid_a)!!, ctx) {
            it.value = valueInt.toString()
            it.raw = valueInt.toString()
            it.minValue = "-40"
            it.maxValue = "215"
            it.unit = M01Unit.temperatureUnit
            it.valueFormat = "0"
        }
    }

    val p5CAConfig: Config = object : Config {
        override val unit: String get() = M01Unit.temperatureUnit

        override val valueFormat: String get() = "0"
        override val bigScaleTextFormat: String get() = "0"

        // (300 - -100) / 80 gives five big intervals, so the gauge extends beyond the -40 to 215
        // range set in resolve.
        override val startScaleValue: Float get() = -100f
        override val endScaleValue: Float get() = 300f
        override val bigScaleIntervalValue: Float get() = 80f
        override val smallScaleDividerCount: Int get() = 4

        override val valueTextFakeBold: Boolean get() = true
        override val valueTextSize: Int get() = 100
        override val valueTextColor: Int get() = Color.WHITE

        override val unitTextColor: Int get() = Color.WHITE
        override val unitTextSize: Int get() = 20
        override val unitTextFakeBold: Boolean get() = false
    }
}
