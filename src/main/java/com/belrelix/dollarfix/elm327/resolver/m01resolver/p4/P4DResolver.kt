/*
 * Maps Pid.p4D to one entry keyed "ab", built from the result of M01Algorithm.a9 over a and b, and
 * provides a gauge layout for it. The description is stored on first access to the object. init
 * creates the parent entry from it, and resolve rewrites that entry each time with an integer
 * value, limits 0 to 65535, and a minute unit.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p4

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

object P4DResolver : BaseResolver(Pid.p4D) {

    /**
     * This key is used for the description and for both entry calls, so all three must agree.
     */
    const val eid_ab = "ab"

    /**
     * Runs once, when the object is first touched, so getDesc below can find the description.
     */
    init {
        putDesc(eid_ab, null, R.string.obd_p4D_ab_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        // !! throws NullPointerException if no description was stored under this key.
        pidw.initParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Converted to Int, so value and raw are the same plain text, for example 1200 gives
        // "1200" for both.
        val value = (M01Algorithm.a9.invoke(a, b)).toInt()
        pidw.setParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx) {
            it.value = value.toString()
            it.raw = value.toString()
            it.minValue = "0"// low
            // 65535 is the largest unsigned 16-bit number.
            it.maxValue = "65535"
            it.unit = M01Unit.minuteTimeUnit
            it.valueFormat = "0"
        }
    }

    /**
     * The scale ends at 70000, above the entry's 65535 maximum, with 70000 / 14000 = 5 big
     * intervals.
     */
    val p4DABConfig = object : Config {
        override val endScaleValue: Float
            get() = 70000f
        override val startScaleValue: Float
            get() = 0f

        override val bigScaleIntervalValue: Float
            get() = 14000f
        override val unit: String
            get() = M01Unit.minuteTimeUnit
        override val smallScaleDividerCount: Int
            get() = 4

        override val bigScaleTextFormat: String
            get() = "0"

        override val unitTextColor: Int
            get() = Color.WHITE

        override val unitTextFakeBold: Boolean
            get() = false

        override val unitTextSize: Int
            get() = 20

        override val valueFormat: String
            get() = "0"

        override val valueTextColor: Int
            get() = Color.WHITE

        override val valueTextFakeBold: Boolean
            get() = true

        override val valueTextSize: Int
            get() = 100
    }
}
