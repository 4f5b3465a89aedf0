/*
 * Shows the value `a` for Pid.p33 unchanged in the pressure unit, and supplies the dial used to
 * draw it. The init block registers the description when the object is first accessed, so the
 * getDesc lookups in init and resolve succeed. init creates the parent entry once. resolve
 * rewrites the value, the raw text, the 0–255 bounds and the unit on every reading.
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
33 压力

显示值: A    (0~255)
 */
internal object P33Resolver : BaseResolver(Pid.p33) {

    const val eid_a = "a"

    init {
        putDesc(eid_a, null, R.string.obd_p33_a_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        pidw.setParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx) { obdv ->
            obdv.value = "$a"
            obdv.raw = "$a"
            obdv.minValue = "0"
            obdv.maxValue = "255"
            obdv.unit = M01Unit.pressureUnit
            obdv.valueFormat = "0"
        }
    }

    /**
     * The sweep goes to 300 so that major marks fall every 60, at 0, 60, 120, 180, 240 and 300.
     * The largest possible value, 255, sits at 85 % of it.
     */
    val p33AConfig = object : Config {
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
            get() = M01Unit.pressureUnit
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
