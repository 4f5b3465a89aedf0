/*
 * Produces one displayed temperature reading for Pid.p46 under the key eid_a. The object's init
 * block stores its description, and init sets up the entry on pidw. resolve then passes the
 * inherited a through M01Algorithm.a4 and writes the whole-number result into that same entry.
 * p46AConfig separately describes a temperature gauge whose scale is wider than the stored bounds.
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

object P46Resolver : BaseResolver(Pid.p46) {

    const val eid_a = "a"

    init {
        // Runs once, on first use of the object and before init or resolve, so the getDesc(eid_a,
        // null)!! lookups find this text instead of throwing on null.
        putDesc(eid_a, null, R.string.obd_p46_a_desc)
    }

    val p46AConfig = object : Config {
        override val startScaleValue: Float
            get() = -100f
        override val endScaleValue: Float
            get() = 300f
        // The 400-wide span from -100 to 300 splits into five intervals of 80, labelled -100, -20,
        // 60, 140, 220 and 300.
        override val bigScaleIntervalValue: Float
            get() = 80f
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleTextFormat: String
            get() = "0"
        override val unit: String
            get() = M01Unit.temperatureUnit
        override val valueTextFakeBold: Boolean
            get() = true
        override val valueTextColor: Int
            get() = Color.WHITE
        override val valueTextSize: Int
            get() = 100
        override val unitTextSize: Int
            get() = 20
        override val unitTextColor: Int
            get() = Color.WHITE
        override val valueFormat: String
            get() = "0"

        override val unitTextFakeBold: Boolean
            get() = false
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // a4 gives an Int, so value and raw are whole numbers and match exactly.
        val va = M01Algorithm.a4.invoke(a)
        pidw.setParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx) {
            it.value = va.toString()
            it.raw = va.toString()
            // These stored bounds, -40 to 215, lie inside the gauge's -100 to 300 scale rather
            // than matching it.
            it.minValue = "-40"
            it.maxValue = "215"
            it.unit = M01Unit.temperatureUnit
            it.valueFormat = "0"
        }
    }
}
