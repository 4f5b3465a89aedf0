/*
 * Shows the value `a` for Pid.p30 unchanged as a whole count, and supplies the dial used to draw
 * it. The init block runs when the object is first accessed, so the getDesc lookups in init and
 * resolve find the description. init sets up the parent entry once. resolve then writes the value,
 * the raw text, the 0–255 bounds and the count unit on each reading.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p3

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

/**
30

显示值: A    (0~255)
 */
internal object P30Resolver : BaseResolver(Pid.p30) {

    const val eid_a = "a"

    init {
        putDesc(eid_a, null, R.string.obd_p30_a_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // No conversion is applied, so value and raw hold the same text; for example, 200 gives
        // "200" in both.
        pidw.setParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx) { obdv ->
            obdv.value = "$a"
            obdv.raw = "$a"
            obdv.minValue = "0"
            obdv.maxValue = "255"
            obdv.unit = M01Unit.countUnit
            obdv.valueFormat = "0"
        }
    }

    /**
     * The dial runs to 300 rather than 255 so that its major marks fall every 60. The top reading
     * of 255 sits at 85 % of the sweep (255 / 300).
     */
    val p30AConfig = object : Config {
        override val startScaleValue: Float
            get() = 0f
        override val endScaleValue: Float
            get() = 300f
        override val smallScaleDividerCount: Int
            get() = 4
        override val bigScaleIntervalValue: Float
            get() = 60f
        override val bigScaleTextFormat: String
            get() = "0"
        override val valueTextSize: Int
            get() = 100
        override val valueTextColor: Int
            get() = Color.WHITE
        override val valueTextFakeBold: Boolean
            get() = true
        override val unit: String
            get() = M01Unit.countUnit
        override val unitTextSize: Int
            get() = 20
        override val unitTextColor: Int
            get() = Color.WHITE
        override val unitTextFakeBold: Boolean
            get() = false
        override val valueFormat: String
            get() = "0"
    }
}
