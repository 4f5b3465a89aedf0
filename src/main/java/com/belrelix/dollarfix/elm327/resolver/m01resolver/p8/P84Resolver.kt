/*
 * Resolves a single-value PID into one entry whose value comes from M01Algorithm.a4 applied to a,
 * with a temperature unit. The object's init block stores the description that both init and
 * resolve fetch with getDesc. p84AConfig holds gauge display settings for this value.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p8

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

object P84Resolver : BaseResolver(Pid.p84) {
    const val eid_a = "a"

    /**
     * Runs when the object is first accessed, so the description exists before getDesc is called
     * below; the !! there would throw if it were missing.
     */
    init {
        putDesc(eid_a, null, R.string.obd_p84_a_desc)
    }

    /**
     * The scale spans 400 from -100 to 300, so an 80 interval gives five big intervals.
     */
    val p84AConfig = object : Config {
        override val unit: String = M01Unit.temperatureUnit
        override val bigScaleIntervalValue: Float = 80.0f
        override val bigScaleTextFormat: String = "0"
        override val endScaleValue: Float = 300.0f
        override val smallScaleDividerCount: Int = 4
        override val startScaleValue: Float = -100.0f
        override val unitTextColor: Int = -1
        override val unitTextFakeBold: Boolean = false
        override val unitTextSize: Int = 20
        override val valueFormat: String = "0"
        override val valueTextColor: Int = -1
        override val valueTextFakeBold: Boolean = true
        override val valueTextSize: Int = 100
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, getDesc(eid_a,null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        pidw.setParentPIDV(eid_a, getDesc(eid_a,null)!!, ctx) {
            it.value = M01Algorithm.a4(a).toString()
            it.raw = a.toString()
            // The min and max labels are fixed at -40 and 215, narrower than the -100 to 300 gauge
            // scale. raw keeps the unconverted a.
            it.minValue = "-40"
            it.maxValue = "215"
            it.unit = M01Unit.temperatureUnit
            it.valueFormat = "0"
        }
    }
}
