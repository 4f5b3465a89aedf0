/*
 * Turns the inherited a and b values of PID 01 21 into one mileage reading and describes a gauge
 * for it. The object's init block registers the description for entry key "ab" on first access,
 * before init or resolve can run. Both methods then read that description back with getDesc. init
 * creates the parent entry, and each resolve call recomputes M01Algorithm.a9 and writes it into
 * that entry with limits, unit and format.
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
 * PID 01 21：由A、B计算的里程值，以里程单位显示
 */
object P21Resolver : BaseResolver(Pid.p21) {

    const val eid_ab = "ab"

    init {
        // This runs when the object is first touched, so the description is already stored when
        // init or resolve call getDesc; the !! in those calls relies on this.
        putDesc(eid_ab, null, R.string.obd_p21_ab_desc)
    }

    /**
     * The gauge runs from 0 to 70000 mileage units with a big mark every 14000, which gives five
     * big intervals labelled 0, 14000, 28000, 42000, 56000 and 70000, printed without decimals.
     */
    val p21ABConfig = object : Config {
        override val startScaleValue: Float
            get() = 0F
        override val unit: String
            get() = M01Unit.mileageUnit

        override val endScaleValue: Float
            get() = 70000F

        override val bigScaleIntervalValue: Float
            get() = 14000F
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
        // a9 is computed on every call from the current a and b; nothing is kept between calls.
        val a9 = M01Algorithm.a9(a, b)
        pidw.setParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx) {
            // value and raw both get the plain string of a9, with no formatting applied.
            it.value = a9.toString()
            it.raw = a9.toString()
            it.minValue = "0"
            // The limits are passed as strings, the same way as the value.
            it.maxValue = "65535"
            it.unit = M01Unit.mileageUnit
            it.valueFormat = "0"
        }
    }
}
