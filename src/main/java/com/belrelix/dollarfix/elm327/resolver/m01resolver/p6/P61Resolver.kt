/*
 * Reads byte a through M01Algorithm.a30 and shows the whole-number result as a percent on a gauge.
 * The description is put under key "a" in the init block, which runs on first access to the
 * object, so init and resolve can fetch it with getDesc. init sets the parent entry up, and
 * resolve then fills it on each reading.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p6

import android.content.Context
import android.graphics.Color

import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

object P61Resolver : BaseResolver(Pid.p61) {
    const val eid_a = "a"

    init {
        putDesc(eid_a, null, R.string.obd_p61_a_desc)
    }

    /**
     * The scale runs from -200 to 200 in steps of 80, giving labels at -200, -120, -40, 40, 120
     * and 200. That is wider than the -125 to 130 range set in resolve.
     */
    val p61AConfig = object : Config {
        override val startScaleValue: Float = -200f
        override val endScaleValue: Float = 200f
        override val bigScaleIntervalValue: Float = 80f
        override val smallScaleDividerCount: Int = 4

        override val valueFormat: String
            get() = "0"

        override val bigScaleTextFormat: String
            get() = "0"

        override val unit: String
            get() = M01Unit.percentUnit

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
        // The !! throws if the key or the null argument here ever differs from the putDesc call.
        pidw.initParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // a30 gives an integer, so value and raw hold whole numbers.
        val value = M01Algorithm.a30(a)
        pidw.setParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx) {
            it.value = "$value"
            it.raw = "$value"
            it.minValue = "-125"
            it.maxValue = "130"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0"
        }
    }
}
