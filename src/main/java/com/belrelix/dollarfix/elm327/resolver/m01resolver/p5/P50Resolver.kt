/*
 * Turns the resolver's byte `a` into one integer reading with a mass-flow-rate unit and publishes
 * it as a single parent value under the key "a". The object's init block stores the description
 * first. init() then creates the entry on the PIDW, and resolve() refills it with each new
 * reading. p50AConfig holds the gauge styling: scale, tick spacing, text sizes and colours.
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

internal object P50Resolver : BaseResolver(Pid.p50) {
    const val eid_a = "a"

    /**
     * Kotlin runs this block on first access to the object, so the description is stored before
     * init() or resolve() can look it up with getDesc.
     */
    init {
        putDesc(eid_a, null, R.string.obd_p50_a_desc)
    }

    /**
     * The scale runs from 0 to 3000 with a big tick every 600, giving 3000 / 600 = 5 big intervals
     * labelled in whole numbers.
     */
    val p50AConfig = object : Config {
        override val startScaleValue: Float
            get() = 0f
        override val endScaleValue: Float
            get() = 3000f
        override val bigScaleIntervalValue: Float
            get() = 600f
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleTextFormat: String
            get() = "0"
        override val unitTextSize: Int
            get() = 20
        override val unitTextFakeBold: Boolean
            get() = false
        override val unit: String
            get() = M01Unit.massFlowRateUnit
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
        // The !! throws if no description is stored for "a"; the init block above is what keeps it
        // present.
        val desc = getDesc(eid_a, null)!!
        pidw.initParentPIDV(eid_a, desc, ctx,true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // a20 returns an Int, so value and raw below receive the same decimal text.
        val value: Int = M01Algorithm.a20(a)
        val desc = getDesc(eid_a, null)!!
        pidw.setParentPIDV(eid_a, desc, ctx) {
            it.value = value.toString()
            it.raw = value.toString()
            it.minValue = "0"
            it.maxValue = "2550"
            it.unit = M01Unit.massFlowRateUnit
            it.valueFormat = "0"
        }
    }

}
