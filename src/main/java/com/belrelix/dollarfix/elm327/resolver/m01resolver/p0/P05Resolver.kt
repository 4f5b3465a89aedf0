/*
 * Stores one temperature reading from M01Algorithm.a4 in the parent entry eid_a, with a range of
 * -40 to 215 and format 0. The object also holds a fixed scale and text config, P05AConfig. It
 * registers its description when the object is created, so it can be looked up by key.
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

object P05Resolver : BaseResolver(Pid.p05) {
    const val eid_a = "a"
    /**
     * The scale spans -100 to 300, which is wider than the -40 to 215 range set in resolve. With
     * big intervals of 80, that is 400 / 80 = 5 big steps.
     */
    val P05AConfig = object: Config{
        override val startScaleValue: Float
            get() = -100f
        override val endScaleValue: Float
            get() =  300f
        override val smallScaleDividerCount: Int
            get() =  4
        override val bigScaleIntervalValue: Float
            get() =  80f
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
            get() = M01Unit.temperatureUnit
    }

    /**
     * Registering the description here, when the object is created, makes getDesc return a
     * non-null value in init and resolve; otherwise the !! there throws.
     */
    init {
        putDesc(eid_a, null, R.string.obd_p05_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // a4 gives a whole number, shown as is.
        val value = M01Algorithm.a4(a)
        pidw.setParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx) {
            it.value = value.toString()
            it.raw = value.toString()
            // The bounds are stored as strings on the entry, separate from the scale in
            // P05AConfig.
            it.minValue = "-40"
            it.maxValue = "215"
            it.unit = M01Unit.temperatureUnit
            it.valueFormat = "0"
        }
    }
}
