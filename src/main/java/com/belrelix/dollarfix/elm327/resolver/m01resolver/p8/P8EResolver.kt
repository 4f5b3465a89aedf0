/*
 * Builds the single display entry "a" for PID 8E and fills it with a whole-number percentage. The
 * description is registered when the object loads, and then init and resolve both look it up. The
 * entry's value is M01Algorithm.a30 applied to the inherited value a. P8EAConfig holds the gauge
 * settings for this reading: a scale from -200 to 200, white text and the same percent unit and
 * "0" format as the entry.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p8

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

object P8EResolver : BaseResolver(Pid.p8E) {

    const val eid_a = "a"

    init {
        // Runs once, when the object is first used. The getDesc(...)!! calls in init and resolve
        // throw if this registration is missing.
        putDesc(eid_a, null, R.string.obd_p8E_a_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        val desc = getDesc(eid_a, null)!!
        pidw.initParentPIDV(eid_a, desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // a30 gives a whole number, so value and raw always hold the same integer text.
        val result = M01Algorithm.a30(a)

        val desc = getDesc(eid_a, null)!!
        pidw.setParentPIDV(eid_a, desc, ctx) {
            it.value = result.toString()
            it.raw = result.toString()
            it.unit = M01Unit.percentUnit
            // The "0" format matches bigScaleTextFormat in P8EAConfig, so the entry and the gauge
            // labels both show no decimals.
            it.valueFormat = "0"
        }
    }

    /**
     * Counting big marks from -200 in steps of 80 gives -200, -120, -40, 40, 120 and 200, so the
     * 400-wide range splits into five intervals with no remainder. Each interval has four small
     * divisions.
     */
    val P8EAConfig: Config = object : Config {
        override val smallScaleDividerCount: Int
            get() = 4
        override val startScaleValue: Float
            get() = -200f
        override val endScaleValue: Float
            get() = 200f
        override val bigScaleIntervalValue: Float
            get() = 80f
        override val bigScaleTextFormat: String
            get() = "0"
        override val valueTextSize: Int
            get() = 100
        override val unitTextSize: Int
            get() = 20
        override val valueTextFakeBold: Boolean
            get() = true
        override val unitTextFakeBold: Boolean
            get() = false
        override val unit: String
            get() = M01Unit.percentUnit
        override val valueFormat: String
            get() = "0"
        override val valueTextColor: Int
            get() = Color.WHITE
        override val unitTextColor: Int
            get() = Color.WHITE
    }
}
