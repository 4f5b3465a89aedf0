/*
 * Converts the resolver's byte `a` through M01Algorithm.a5 into a Float with a percent unit and
 * publishes it as one parent value under the key "a". The init block stores the description,
 * init() creates the entry on the PIDW, and resolve() refreshes it on each reading. p52AConfig
 * describes how the gauge draws it.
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

internal object P52Resolver : BaseResolver(Pid.p52) {
    const val eid_a = "a"

    /**
     * Runs on first access to the object, before init() or resolve() can call getDesc for "a".
     */
    init {
        putDesc(eid_a, null, R.string.obd_p52_a_desc)
    }

    /**
     * 0 to 100 with big ticks every 20 gives 100 / 20 = 5 big intervals, and the gauge formats its
     * labels and value with "0".
     */
    val p52AConfig = object : Config {
        override val startScaleValue: Float
            get() = 0f
        override val endScaleValue: Float
            get() = 100f
        override val bigScaleIntervalValue: Float
            get() = 20f
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleTextFormat: String
            get() = "0"
        override val unitTextSize: Int
            get() = 20
        override val unitTextFakeBold: Boolean
            get() = false
        override val unit: String
            get() = M01Unit.percentUnit
        override val unitTextColor: Int
            get() = Color.WHITE
        override val valueTextSize: Int
            get() = 100
        override val valueTextFakeBold: Boolean
            get() = true
        override val valueFormat: String
            get() = "0"
        override val valueTextColor: Int
            get() = Color.WHITE
    }

    override fun init(ctx: Context, pidw: PIDW) {
        // The !! relies on the init block having stored this description; a missing entry throws.
        val desc = getDesc(eid_a, null)!!
        pidw.initParentPIDV(eid_a, desc, ctx,true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val value: Float = M01Algorithm.a5(a)
        val desc = getDesc(eid_a, null)!!
        pidw.setParentPIDV(eid_a, desc, ctx) {
            // The shown value is formatted with the pattern "0.##", which allows up to two
            // fraction digits, while raw keeps the Float's full toString text.
            it.value = ResolverUtil.Helper.format(value, "0.##")
            it.raw = value.toString()
            it.minValue = "0"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.##"
        }
    }

}
