/*
 * Decodes PA2 bytes A and B into one fuel-rate entry and holds a gauge configuration for it. The
 * init block stores the description when the object is first used. Both init and resolve read it
 * back with getDesc, so their non-null assertions depend on that registration. resolve writes the
 * Double text as both value and raw, along with range and unit.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.pa

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

object PA2Resolver : BaseResolver(Pid.pA2) {

    init {
        putDesc(eid_ab, null, R.string.obd_pA2_ab_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        //解析Byte A,B
        val fuelRate: String = getFuelRate(a, b)
        pidw.setParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx) {
            it.value = (fuelRate)
            it.raw = (fuelRate)
            it.minValue = ("0")
            it.maxValue = ("2048")
            it.unit = M01Unit.cylinderFuelRateUnit
            it.valueFormat = "0"
        }
    }

    private fun getFuelRate(param1: Int, param2: Int): String {
        // Treats A as the high byte and B as the low byte, then scales by 1/32. A = 1, B = 0 gives
        // 256 * 0.03125 = 8.0, and A = B = 255 gives 2047.96875, just under the 2048 maximum.
        val result: Double = (param1 * 256 + param2).toDouble() * 0.03125
        return result.toString()
    }

    const val eid_ab = "ab"

    /**
     * Gauge scale from 0 to 3000 with big ticks every 600, giving labels at 0, 600, 1200, 1800,
     * 2400 and 3000; each gap is split by 4 small dividers.
     */
    val PA2ABConfig: Config = object : Config {
            override val startScaleValue: Float
                get() = 0f
            override val endScaleValue: Float
                get() = 3000f
            override val smallScaleDividerCount: Int
                get() = 4
            override val bigScaleIntervalValue: Float
                get() = 600f
            override val bigScaleTextFormat: String
                get() = "0"
            override val unit: String
                get() = M01Unit.cylinderFuelRateUnit
            override val unitTextFakeBold: Boolean
                get() = false
            override val unitTextSize: Int
                get() = 20
            override val unitTextColor: Int
                get() = Color.WHITE
            override val valueFormat: String
                get() = "0"
            override val valueTextFakeBold: Boolean
                get() = true
            override val valueTextSize: Int
                get() = 100
            override val valueTextColor: Int
                get() = Color.WHITE
        }
}
