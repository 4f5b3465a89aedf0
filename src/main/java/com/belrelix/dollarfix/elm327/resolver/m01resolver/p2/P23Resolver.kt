/*
 * Turns the inherited a and b values of PID 01 23 into one pressure reading through
 * M01Algorithm.a15 and describes a gauge for it. The description for key "ab" is registered in the
 * init block on first access to the object. init and resolve then look it up with getDesc. init
 * creates the parent entry once, and each resolve call recomputes a15 and writes value, raw,
 * limits, unit and format into that entry.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p2

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

/**
 * PID 01 23：由A、B计算的压力值
 */
object P23Resolver : BaseResolver(Pid.p23) {

    const val eid_ab = "ab"

    init {
        // This runs before any member can be called, so the non-null assertions on getDesc below
        // hold.
        putDesc(eid_ab, null, R.string.obd_p23_ab_desc)
    }

    /**
     * The gauge covers 0 to 700000 with a big mark every 140000: five intervals labelled 0,
     * 140000, 280000, 420000, 560000 and 700000.
     */
    val p23ABConfig = object : Config {
        override val startScaleValue: Float
            get() = 0F
        override val unit: String
            get() = M01Unit.pressureUnit

        override val endScaleValue: Float
            get() = 700000F

        override val bigScaleIntervalValue: Float
            get() = 140000F
        override val smallScaleDividerCount: Int
            get() = 4

        override val bigScaleTextFormat: String
            get() = "0"

        override val unitTextColor: Int
            get() = Color.WHITE
        override val unitTextSize: Int
            get() = 20
        override val unitTextFakeBold: Boolean
            get() = false

        override val valueTextSize: Int
            get() = 100
        override val valueTextFakeBold: Boolean
            get() = true
        override val valueTextColor: Int
            get() = Color.WHITE

        override val valueFormat: String
            get() = "0"
    }


    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx, true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        val a15 = M01Algorithm.a15(a, b)
        pidw.setParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx) {
            // value and raw carry the same unformatted string of a15.
            it.value = a15.toString()
            it.raw = a15.toString()
            it.minValue = "0"
            // The upper limit, as a string, is 655350.
            it.maxValue = "655350"
            it.unit = M01Unit.pressureUnit
            it.valueFormat = "0"
        }
    }
}
