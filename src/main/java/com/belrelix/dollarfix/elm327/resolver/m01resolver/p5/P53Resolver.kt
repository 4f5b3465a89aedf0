/*
 * Combines the resolver's bytes `a` and `b` through M01Algorithm.a26 into one Float with a
 * pressure unit and publishes it as a parent value under the key "ab". The init block stores the
 * description, init() creates the entry on the PIDW, and resolve() refreshes it. p53ABConfig holds
 * the gauge scale and text styling.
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

internal object P53Resolver : BaseResolver(Pid.p53) {
    /**
     * The same key is used for the stored description, the entry made in init() and each update in
     * resolve(), so all three must stay in step.
     */
    const val eid_ab = "ab"

    init {
        putDesc(eid_ab, null, R.string.obd_p53_ab_desc)
    }

    /**
     * 0 to 400 with big ticks every 80 gives 400 / 80 = 5 big intervals.
     */
    val p53ABConfig = object : Config {
        override val startScaleValue: Float
            get() = 0f
        override val endScaleValue: Float
            get() = 400f
        override val bigScaleIntervalValue: Float
            get() = 80f
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleTextFormat: String
            get() = "0"
        override val unitTextSize: Int
            get() = 20
        override val unitTextFakeBold: Boolean
            get() = false
        override val unit: String
            get() = M01Unit.pressureUnit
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
        val desc = getDesc(eid_ab, null)!!
        pidw.initParentPIDV(eid_ab, desc, ctx,true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // This is the only resolver here that reads two bytes, passing a and then b to a26.
        val value: Float = M01Algorithm.a26(a, b)
        val desc = getDesc(eid_ab, null)!!
        pidw.setParentPIDV(eid_ab, desc, ctx) {
            // The shown value uses up to three fraction digits per "0.###", matching the three
            // digits of maxValue "327.675"; raw keeps the Float's toString text.
            it.value = ResolverUtil.Helper.format(value, "0.###")
            it.raw = value.toString()
            it.minValue = "0"
            it.maxValue = "327.675"
            it.unit = M01Unit.pressureUnit
            it.valueFormat = "0.###"
        }
    }

}
