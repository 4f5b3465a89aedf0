/*
 * Stores one percent reading for this PID: the result of M01Algorithm.a5 goes into the parent
 * entry eid_a with a range of 0 to 100. The object also exposes P04AConfig, a fixed set of scale
 * and text settings. It registers its description in an init block so that init and resolve can
 * look it up by key.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p0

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

object P04Resolver : BaseResolver(Pid.p04) {
    const val eid_a = "a"

    /**
     * The scale runs from 0 to 100 with big intervals of 20, which gives five big steps. Values
     * and labels use the pattern 0, and the unit matches the one set in resolve.
     */
    val P04AConfig = object: Config{
        override val startScaleValue: Float
            get() = 0f
        override val endScaleValue: Float
            get() =  100f
        override val smallScaleDividerCount: Int
            get() =  4
        override val bigScaleIntervalValue: Float
            get() =  20f
        override val valueTextSize: Int
            get() = 100
        override val unitTextSize: Int
            get() = 20
        override val valueTextColor: Int
            get() = Color.WHITE
        override val unitTextColor: Int
            get() = Color.WHITE
        override val bigScaleTextFormat: String
            get() = "0"
        override val valueTextFakeBold: Boolean
            get() = true
        override val unitTextFakeBold: Boolean
            get() = false
        override val valueFormat: String
            get() = "0"
        override val unit: String
            get() = M01Unit.percentUnit
    }

    /**
     * This runs once, when the object is first used and before any init or resolve call, so the
     * getDesc lookups below find a value. If the description were missing, the !! would throw.
     */
    init {
        putDesc(eid_a, null, R.string.obd_p04_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val value = M01Algorithm.a5(a)
        pidw.setParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx) {
            // The shown text is formatted with pattern 0.##, while raw keeps the unformatted
            // toString of the same value.
            it.value = ResolverUtil.Helper.format(value, "0.##")
            it.raw = value.toString()
            it.minValue = "0"
            it.maxValue = "100"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0.##"
        }
    }
}
