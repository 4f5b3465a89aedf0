/*
 * Turns the inherited a and b values of PID 01 22 into one pressure reading through
 * M01Algorithm.a14 and describes a gauge for it. An init block registers the description for key
 * "ab" when the object is first accessed. init and resolve then fetch that description with
 * getDesc. init creates the parent entry, and each resolve call refills it with a formatted value,
 * the unformatted raw string, limits from 0 to 5178, the pressure unit and the pattern.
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
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil

/**
 * PID 01 22：由A、B计算的压力值，最多保留3位小数
 */
object P22Resolver : BaseResolver(Pid.p22) {

    const val eid_ab = "ab"

    init {
        // Because this runs on first access to the object, the getDesc(...)!! calls below always
        // find a description.
        putDesc(eid_ab, null, R.string.obd_p22_ab_desc)
    }

    /**
     * The gauge spans 0 to 6000 with a big mark every 1200, so it has five big intervals labelled
     * 0, 1200, 2400, 3600, 4800 and 6000.
     */
    val p22ABConfig = object : Config {
        override val startScaleValue: Float
            get() = 0F
        override val unit: String
            get() = M01Unit.pressureUnit

        override val endScaleValue: Float
            get() = 6000F

        override val bigScaleIntervalValue: Float
            get() = 1200F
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
        val a14 = M01Algorithm.a14(a, b)
        pidw.setParentPIDV(eid_ab, getDesc(eid_ab, null)!!, ctx) {
            // The shown value goes through the "0.###" pattern, while raw keeps the full string of
            // a14, so a caller that needs the unformatted number should read raw.
            it.value = ResolverUtil.Helper.format(a14, "0.###")
            it.raw = "$a14"
            it.minValue = "0"
            // The limits are strings, and the upper one is 5178.
            it.maxValue = "5178"
            it.unit = M01Unit.pressureUnit
            it.valueFormat = "0.###"
        }
    }
}
