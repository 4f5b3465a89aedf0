/*
 * Registers one description under key "ab", exposes a gauge config, and on each reading turns the
 * inherited bytes a and b into one parent value. The object's init block runs on first access, so
 * putDesc is done before init or resolve look the text up with getDesc. init sets the parent entry
 * up once, and resolve then fills it in on every reading.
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

object P5EResolver : BaseResolver(Pid.p5E) {
    const val eid_ab = "ab"

    init {
        putDesc(eid_ab, null, R.string.obd_p5E_ab_desc)
    }

    /**
     * The gauge runs from 0 to 4000 in steps of 800, giving labels at 0, 800, 1600, 2400, 3200 and
     * 4000. That range is wider than the 3276.75 maxValue set in resolve.
     */
    val p5EABConfig = object : Config {
        override val startScaleValue: Float = 0f
        override val endScaleValue: Float = 4000.0f
        override val bigScaleIntervalValue: Float = 800.0f
        override val smallScaleDividerCount: Int = 4

        override val valueFormat: String
            get() = "0"

        override val bigScaleTextFormat: String
            get() = "0"

        override val unit: String
            get() = M01Unit.largerFuelRateUnit

        override val unitTextSize: Int
            get() = 20

        override val valueTextSize: Int
            get() = 100

        override val valueTextColor: Int
            get() = Color.WHITE

        override val unitTextColor: Int
            get() = Color.WHITE

        override val unitTextFakeBold: Boolean
            get() = false

        override val valueTextFakeBold: Boolean
            get() = true
    }

    override fun init(ctx: Context, pidw: PIDW) {
        // The !! throws if getDesc does not find the text that the init block put under this key
        // with null.
        pidw.initParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // The same formatted string goes into both value and raw, so raw holds the rounded text,
        // not the unrounded a25 result.
        val value = ResolverUtil.Helper.format(M01Algorithm.a25(a, b), "0.##")
        pidw.setParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx) {
            it.value = value
            it.raw = value
            it.minValue = "0"
            it.maxValue = "3276.75"
            it.unit = M01Unit.largerFuelRateUnit
            it.valueFormat = "0.##"
        }
    }
}
